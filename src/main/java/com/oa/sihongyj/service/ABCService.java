package com.oa.sihongyj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Address book service, started by the Me tab once contacts may be read, just before the address
 * list opens. Nothing in the app binds to it or reads anything it would produce, so it has no work
 * of its own: each start ends at once.
 */
public class ABCService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
