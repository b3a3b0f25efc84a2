// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d). The registry serves com.amap.api:map2d
// 6.0.0, but it cannot be used here: its classes carry the published member names (onCreate,
// getMap, moveCamera, LatLng.latitude) while the app calls them by other names (a(Bundle), b(),
// a(CameraUpdate), LatLng.a), and it draws map tiles fetched from the map vendor's servers, which
// neither Robolectric nor this network reaches. So this is a plain stand-in: a view that keeps the
// camera and the markers, draws them on a blank grid, pans by touch and tells the camera listener.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: its camera and markers. Every camera move tells the listener a(position)
 * and then b(position) (move finished); so does the map's first load, with the starting camera,
 * just before the loaded listener hears a().
 */
public final class AMap {

    public interface OnCameraChangeListener {
        void a(CameraPosition position);

        void b(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void a();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> markers = new ArrayList<>();
    /** The map opens over Beijing at zoom 10, as the vendor's map does. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnCameraChangeListener cameraListener;
    private OnMapLoadedListener loadedListener;
    private String language;
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    /** The UI settings. */
    public UiSettings b() {
        return uiSettings;
    }

    /** Map language, e.g. "zh_cn"; kept only. */
    public void a(String language) {
        this.language = language;
    }

    /** Shows the device's location; kept only. */
    public void a(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        moveTo(update.applyTo(camera), true);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraListener = listener;
    }

    /** Heard once the map has loaded. */
    public void a(OnMapLoadedListener listener) {
        this.loadedListener = listener;
    }

    /** Removes every marker. */
    public void a() {
        markers.clear();
        view.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    CameraPosition camera() {
        return camera;
    }

    List<MarkerOptions> markers() {
        return markers;
    }

    /** Sets the camera; finished says whether the move is over (b) or still going (a only). */
    void moveTo(CameraPosition position, boolean finished) {
        float zoom = Math.max(3f, Math.min(19f, position.zoom));
        camera = new CameraPosition(position.target, zoom);
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.a(camera);
            if (finished) cameraListener.b(camera);
        }
    }

    void loaded() {
        if (cameraListener != null) {
            cameraListener.a(camera);
            cameraListener.b(camera);
        }
        if (loadedListener != null) loadedListener.a();
    }
}
