// Stand-in for the AMap search SDK (com.amap.api.services), a server: answers come from the
// platform Geocoder, asked on a background thread, and reach the listener on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceWorker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** a() asks for up to ten places matching the keyword (in the city); the listener hears them. */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void a() {
        String name = (query.city == null || query.city.isEmpty() ? "" : query.city + " ") + query.keyword;
        ServiceWorker.run(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = ServiceWorker.CODE_OK;
            try {
                if (!Geocoder.isPresent()) throw new IOException("no Geocoder");
                List<Address> list = new Geocoder(context).getFromLocationName(name, 10);
                if (list != null) {
                    for (Address a : list) {
                        LatLonPoint point = a.hasLatitude() && a.hasLongitude() ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : null;
                        String district = a.getSubLocality() != null ? a.getSubLocality() : ServiceWorker.city(a);
                        tips.add(new Tip(point, ServiceWorker.name(a), district));
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                code = ServiceWorker.CODE_FAILED;
            }
            int rCode = code;
            ServiceWorker.post(() -> {
                if (listener != null) listener.onGetInputtips(tips, rCode);
            });
        });
    }
}
