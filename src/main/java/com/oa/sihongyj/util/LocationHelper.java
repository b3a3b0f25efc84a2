/*
 * Wraps an AMapLocationClient behind a lazily created single instance and forwards its results to
 * one LocationListener. startLocation first calls stopLocation, which discards the old client. So
 * every start builds a new client, while one option object is created once and reused. Results
 * arrive in onLocationChanged, which branches on whether location.c() is 0.
 */
package com.oa.sihongyj.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import win.zwping.plib.natives.utils.TimeUtil;

/**
 * 位置服务辅助器
 */

public class LocationHelper implements AMapLocationListener {

    // 定位客户端
    private AMapLocationClient locationClient = null;

    // 客户端参数配置
    private AMapLocationClientOption locationOption = null;

    // 定位监听器
    private LocationListener listener = null;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static LocationHelper instance = null;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    private LocationHelper() {
    }


    // 开始定位
    public void startLocation(Context ctx, LocationListener listener) {
        // With a null context nothing changes: a running client keeps running and the old listener
        // stays.
        if (ctx == null) {
            return;
        }

        // 先停止定位
        stopLocation();

        // Replaces any earlier listener, so only the most recent caller receives results.
        this.listener = listener;

        // 初始化定位配置
        if (locationClient == null) {
            locationClient = new AMapLocationClient(ctx);
            // This helper is handed to the new client, since it implements AMapLocationListener.
            locationClient.a(this);
        }
        // stopLocation never clears locationOption, so these values are set only on the first
        // start and reused afterwards.
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
            locationOption.a(5000L);
            locationOption.b(10000L);
            locationOption.a(false);
            locationOption.d(false);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        locationClient.setLocationOption(locationOption);

        // 启动定位
        locationClient.b();
        locationClient.a();
        System.out.println("开始定位：" + TimeUtil.getNowString());

        // Called synchronously before startLocation returns, before any result can arrive through
        // onLocationChanged.
        if (this.listener != null) {
            this.listener.onLocationStart();
        }
    }


    // 停止定位
    public void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            locationClient.b();
            locationClient.c();
            // Dropping the reference makes the next startLocation create a new client.
            locationClient = null;
            System.out.println("定位暂停");
        }
    }


    // 位置接收
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Without a listener, results are dropped.
        if (listener == null) {
            return;
        }
        // Zero takes the success path; any other value is passed to onLocationError as the code,
        // with location.d() as the message.
        if (location.c() == 0) {
            System.out.println("定位成功：" + location.g() + "----" + location.getLongitude() + "-----" + location.getLatitude());
            listener.onLocationSuccess(location);
            System.out.println("定位成功：" + TimeUtil.getNowString());
        } else {
            System.out.println("高德定位失败：" + location.c() + "--" + location.d());
            listener.onLocationError(location.c(), location.d());
            System.out.println("高德定位失败：" + TimeUtil.getNowString());
        }
    }


    // 定位监听器
    public interface LocationListener {
        /**
         * Called once for each startLocation call that gets past the null-context check.
         */
        void onLocationStart();

        void onLocationSuccess(AMapLocation location);

        void onLocationError(int errorCode, String errorMsg);
    }
}
