// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * a() searches the places near the bound's centre (by the query's keyword within the bound when it
 * has one); the listener hears onPoiSearched with code 1000 and at most a page of places. The
 * Geocoder knows no categories, so the query's category is kept only.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        final String category;
        int pageSize = 20;
        int pageNum;

        public Query(String query, String category) {
            this.query = query;
            this.category = category;
        }

        /** Places per page. */
        public void b(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Page asked for, from 0; the Geocoder has one page only, so later pages are empty. */
        public void a(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    @SuppressWarnings("deprecation")
    public void a() {
        SearchBound b = bound;
        int pageSize = query.pageSize;
        int pageNum = query.pageNum;
        String keyword = query.query;
        ServiceWorker.run(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            int code = ServiceWorker.CODE_OK;
            try {
                if (!Geocoder.isPresent() || b == null) throw new IOException("no Geocoder or no bound");
                List<Address> list;
                if (keyword == null || keyword.trim().isEmpty()) {
                    list = new Geocoder(context).getFromLocation(b.center.b(), b.center.a(), pageSize);
                } else {
                    // About 111 km to a degree of latitude; longitude degrees shrink with cos(lat).
                    double dLat = b.radiusInMeters / 111000d;
                    double dLon = dLat / Math.max(0.01, Math.cos(Math.toRadians(b.center.b())));
                    list = new Geocoder(context).getFromLocationName(keyword, pageSize, b.center.b() - dLat,
                            b.center.a() - dLon, b.center.b() + dLat, b.center.a() + dLon);
                }
                if (list != null && pageNum == 0) {
                    for (Address a : list) {
                        LatLonPoint point = a.hasLatitude() && a.hasLongitude()
                                ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : b.center;
                        items.add(new PoiItem("", point, ServiceWorker.name(a), ServiceWorker.fullAddress(a)));
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                code = ServiceWorker.CODE_FAILED;
            }
            PoiResult result = code == ServiceWorker.CODE_OK ? new PoiResult(items) : null;
            int rCode = code;
            ServiceWorker.post(() -> {
                if (listener != null) listener.onPoiSearched(result, rCode);
            });
        });
    }
}
