// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.core.ServiceWorker;

import java.io.IOException;
import java.util.List;

/** a(query) finds the address of a point; the listener hears onRegeocodeSearched. */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void a(RegeocodeQuery query) {
        ServiceWorker.run(() -> {
            String city = "";
            int code = ServiceWorker.CODE_OK;
            try {
                if (!Geocoder.isPresent()) throw new IOException("no Geocoder");
                List<Address> list = new Geocoder(context).getFromLocation(query.point.b(), query.point.a(), 1);
                if (list != null && !list.isEmpty()) {
                    city = ServiceWorker.city(list.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                code = ServiceWorker.CODE_FAILED;
            }
            RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(city));
            int rCode = code;
            ServiceWorker.post(() -> {
                if (listener != null) listener.onRegeocodeSearched(result, rCode);
            });
        });
    }
}
