package com.oa.sihongyj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.oa.sihongyj.util.LocationHelper;

/**
 * Started by the splash once location is granted: asks for one fix so the location client is warm
 * when the punch clock needs it, then stops. The fix itself is not kept.
 */
public class PreLoadLocationService extends Service implements LocationHelper.LocationListener {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocationHelper.getInstance().startLocation(this, this);
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationStart() {
    }

    @Override
    public void onLocationSuccess(AMapLocation location) {
        finishPreload();
    }

    @Override
    public void onLocationError(int errorCode, String errorMsg) {
        finishPreload();
    }

    private void finishPreload() {
        LocationHelper.getInstance().stopLocation();
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
