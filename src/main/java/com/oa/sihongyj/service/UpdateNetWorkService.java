/*
 * Watches for network changes so it can run one update check once the network changes, then stop.
 * onCreate registers a receiver for connectivity and Wi-Fi state actions on a background thread
 * and subscribes the service to the event bus. A NetworkChangedEvent, delivered on the main
 * thread, triggers LoginModelImpl.update. A forced update that AppUiUtil.isVersionOutdated accepts
 * shows a toast and opens SplashActivity. Both callbacks end in stopSelf, so onDestroy then
 * unregisters the receiver and the bus subscription.
 */
package com.oa.sihongyj.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.LoginModelImpl;
import com.oa.sihongyj.model.model.UpDateBean;
import com.oa.sihongyj.receiver.NetworkConnectChangedReceiver;
import com.oa.sihongyj.view.activity.SplashActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class UpdateNetWorkService extends Service {
    private NetworkConnectChangedReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration runs off the main thread, so receiver can still be null if the service is
        // destroyed quickly, which is why onDestroy checks it.
        new Thread(this::registerNetworkReceiver).start();
    }

    private void registerNetworkReceiver() {
        receiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // 注册网络变化监听器
        this.registerReceiver(receiver, filter);
        sendBroadcast(new Intent());
        // The subscription is not sticky, so events posted before this line are never delivered
        // here.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(NetworkConnectChangedReceiver.NetworkChangedEvent event) {
        // Action code 1 is passed in and handed back to the callbacks as action.
        LoginModelImpl.getInstance().update(UpdateNetWorkService.this, 1, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int action, boolean fromRemote, T data) {
                // The cast assumes update always returns an UpDateBean, and getData() must not be
                // null.
                UpDateBean bean = (UpDateBean) data;
                // Both checks must hold, and force_update is compared as the string "1"; if
                // getForce_update() returns null, equals throws a NullPointerException.
                if (AppUiUtil.isVersionOutdated(bean.getData().getNew_version(), bean.getData().getMin_support_version())
                        && bean.getData().getForce_update().equals("1")) {
                    ToastUtil.showShort("网络恢复，应用需要升级~~");
                    ActivityUtil.startActivity(SplashActivity.class);
                }
                // Stopping after the first reply limits the service to a single check per start.
                UpdateNetWorkService.this.stopSelf();
            }

            @Override
            public void onUnKnownError(int action) {
                UpdateNetWorkService.this.stopSelf();
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
        EventBusUtil.unregister(this);
    }
}
