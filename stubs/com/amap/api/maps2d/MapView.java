// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d). The registry serves com.amap.api:map2d
// 6.0.0, but it cannot be used here: its classes carry the published member names (onCreate,
// getMap, moveCamera, LatLng.latitude) while the app calls them by other names (a(Bundle), b(),
// a(CameraUpdate), LatLng.a), and it draws map tiles fetched from the map vendor's servers, which
// neither Robolectric nor this network reaches. So this is a plain stand-in: a view that keeps the
// camera and the markers, draws them on a blank grid, pans by touch and tells the camera listener.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/**
 * Draws a blank 256-pixel tile grid in Web Mercator, the markers on it (their picture's bottom
 * centre on the point), and pans the camera when dragged. a(Bundle) is onCreate (the map loads
 * right after it, on the main thread), a() onResume, b() onPause, c() onDestroy, b(Bundle)
 * onSaveInstanceState.
 */
public class MapView extends View {

    private static final String KEY_LAT = "amap.camera.lat";
    private static final String KEY_LNG = "amap.camera.lng";
    private static final String KEY_ZOOM = "amap.camera.zoom";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable load = map::loaded;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /** onCreate: restores the camera saved by b(Bundle) and loads the map. */
    public void a(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAT)) {
            map.moveTo(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)), false);
        }
        mainHandler.post(load);
    }

    /** onResume. */
    public void a() {
        invalidate();
    }

    /** onPause. */
    public void b() {
    }

    /** onDestroy: a load still pending is dropped. */
    public void c() {
        mainHandler.removeCallbacks(load);
    }

    /** onSaveInstanceState: keeps the camera. */
    public void b(Bundle outState) {
        CameraPosition camera = map.camera();
        outState.putDouble(KEY_LAT, camera.target.a);
        outState.putDouble(KEY_LNG, camera.target.b);
        outState.putFloat(KEY_ZOOM, camera.zoom);
    }

    private static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double[] toWorld(LatLng p, float zoom) {
        double size = worldSize(zoom);
        double siny = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.a))));
        return new double[]{(p.b + 180) / 360 * size, (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * size};
    }

    private static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                CameraPosition camera = map.camera();
                double[] c = toWorld(camera.target, camera.zoom);
                LatLng target = fromWorld(c[0] - (event.getX() - lastX), c[1] - (event.getY() - lastY), camera.zoom);
                lastX = event.getX();
                lastY = event.getY();
                map.moveTo(new CameraPosition(target, camera.zoom), event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(242, 239, 233));
        CameraPosition camera = map.camera();
        double[] c = toWorld(camera.target, camera.zoom);
        double left = c[0] - getWidth() / 2.0;
        double top = c[1] - getHeight() / 2.0;
        paint.setColor(Color.rgb(220, 216, 208));
        paint.setStrokeWidth(1f);
        for (double x = Math.ceil(left / 256) * 256; x < left + getWidth(); x += 256) {
            canvas.drawLine((float) (x - left), 0, (float) (x - left), getHeight(), paint);
        }
        for (double y = Math.ceil(top / 256) * 256; y < top + getHeight(); y += 256) {
            canvas.drawLine(0, (float) (y - top), getWidth(), (float) (y - top), paint);
        }
        for (MarkerOptions marker : map.markers()) {
            if (marker.getPosition() == null) continue;
            double[] p = toWorld(marker.getPosition(), camera.zoom);
            float x = (float) (p[0] - left);
            float y = (float) (p[1] - top);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 8, paint);
            }
        }
    }
}
