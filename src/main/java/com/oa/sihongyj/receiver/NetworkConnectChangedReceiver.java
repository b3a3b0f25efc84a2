package com.oa.sihongyj.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import win.zwping.plib.frame.utils.EventBusUtil;

/**
 * Registered by UpdateNetWorkService for connectivity and wifi changes: each change that leaves
 * the device connected posts a NetworkChangedEvent.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected())
            EventBusUtil.post(new NetworkChangedEvent());
    }

    /**
     * The network is (back) up.
     */
    public static class NetworkChangedEvent {
    }
}
