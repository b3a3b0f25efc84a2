/*
 * Presenter for punching in at the office by location. It loads the punch rules (code 1) and
 * today's records (code 2), and acts as the location listener itself. mFunction, set before each
 * location start, decides what a fix means. In mode 0 the fix is passed to the view for display.
 * In mode 1 location is stopped and the punch is submitted (code 3) with the fix's longitude,
 * latitude and g() value. Replies are routed by request code, and a failed punch is split into a
 * repeated or a plain failure by its info text.
 */
package com.oa.sihongyj.presenter;

import com.amap.api.location.AMapLocation;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.InternalPcAcContract;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;
import com.oa.sihongyj.model.model.SimpleBean;
import com.oa.sihongyj.util.LocationHelper;

import java.text.SimpleDateFormat;

import win.zwping.plib.natives.utils.TimeUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * 考勤
 */
public class InternalPcAcPreImpl extends InternalPcAcContract.IPresenter implements DataView, LocationHelper.LocationListener {
    // 0: only show the location, 1: punch with the latest location
    private int mFunction;

    @Override
    public void loadPcRules() {
        getView().showLoading();
        PcModelImpl.getInstance().getPcRule(getView().getContext2(), 1, this);
    }

    @Override
    public void requestLocation() {
        mFunction = 0;
        // This presenter does not stop location in mode 0 on success or on error, so fixes keep
        // reaching onLocationLoaded.
        LocationHelper.getInstance().startLocation(getView().getContext2(), this);
    }

    @Override
    public void loadDayRecord() {
        getView().showLoading();
        PcModelImpl.getInstance().getPcDayRecord(getView().getContext2(), 2, TimeUtil.getNowString(new SimpleDateFormat("yyyyMMdd")), this);
    }

    @Override
    public void requestLatestLocation() {
        /*提交考勤*/
        mFunction = 1;
        getView().showLoading();
        ToastUtil.showShort("正在获取最新位置...");
        // In mode 1, loading stays visible until the punch reply arrives or onLocationError hides
        // it.
        LocationHelper.getInstance().startLocation(getView().getContext2(), this);
    }

    @Override
    public void onLocationStart() {
    }

    @Override
    public void onLocationSuccess(AMapLocation aMapLocation) {

        if (mFunction == 0)
            /*定位结果*/
            getView().onLocationLoaded(aMapLocation);
        else {
            // Stopped before submitting, so a further fix cannot send a second punch.
            LocationHelper.getInstance().stopLocation();
            PcModelImpl.getInstance().internalPc(getView().getContext2(), 3, aMapLocation.getLongitude(), aMapLocation.getLatitude(), aMapLocation.g(), this);
        }
    }

    @Override
    public void onLocationError(int errorCode, String errorMessage) {
        if (mFunction == 0)
            getView().onLocationFailed();
        else {
            LocationHelper.getInstance().stopLocation();
            getView().hideLoading();
            getView().onLatestLocationFailed();
        }
    }

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // Hidden for every reply, which also ends the loading started by requestLatestLocation.
        getView().hideLoading();
        switch (requestCode) {
            case 1:
                //loadPcRules
                if (data.getCode().equals("200"))
                    getView().onPcRulesLoaded((PcRulesBean) data);
                else
                    getView().onPcRulesFailed();
                break;
            case 2:
                // loadDayRecord
                if (data.getCode().equals("200"))
                    getView().onDayRecordLoaded((PcDayRecordBean) data);
                else
                    getView().onDayRecordFailed();
                break;
            case 3:
                // 打卡
                if (data.getCode().equals("200"))
                    getView().onPcSuccess();
                else {
                    // Info containing 重复打卡 leads to onPcRepeated, and anything else leads to
                    // onPcFailed; the cast expects a SimpleBean reply.
                    if (((SimpleBean) data).getInfo().contains("重复打卡"))
                        getView().onPcRepeated();
                    else
                        getView().onPcFailed();
                }
                break;
        }
    }

}
