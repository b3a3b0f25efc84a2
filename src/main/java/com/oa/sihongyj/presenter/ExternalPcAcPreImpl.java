/*
 * Presenter for punching the clock away from the office with a photo. It loads the punch rules and
 * today's records, and runs a punch as a chain of asynchronous steps: the photo path goes through
 * a.a() (compressPhoto), then a location fix (locateAndWatermark), then a watermark of time, date
 * and address drawn onto the image file (addWatermark), then an upload (request code 5). Only
 * after a "200" upload reply is the punch itself sent (request code 3). The mLocation field
 * carries the fix from the location step to both the watermark and the final punch, so these steps
 * must run in that order. A failing step hides loading and reports onPcFailed or onLocationFailed.
 */
package com.oa.sihongyj.presenter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.ExternalPcAcContract;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.FileUploadBean;
import com.oa.sihongyj.model.model.PcDayRecordBean;
import com.oa.sihongyj.model.model.PcRulesBean;
import com.oa.sihongyj.model.model.SimpleBean;
import com.oa.sihongyj.util.LocationHelper;

import java.text.SimpleDateFormat;

import top.zibin.luban.a.a;

import win.zwping.plib.natives.utils.ImageUtil;
import win.zwping.plib.natives.utils.TimeUtil;

public class ExternalPcAcPreImpl extends ExternalPcAcContract.IPresenter implements DataView {
    /**
     * Set in onLocationSuccess and read by addWatermark and by the code 5 branch of onSuccess. It
     * stays null until the first successful fix, so neither of those may run before
     * locateAndWatermark succeeds.
     */
    private AMapLocation mLocation;

    @Override
    public void onUnKnownError(int requestCode) {
        getView().hideLoading();
    }

    @Override
    public void loadPunchRules() {
        getView().showLoading();
        PcModelImpl.getInstance().getPcRule(getView().getContext2(), 1, this);
    }

    @Override
    public void loadDayRecords() {
        getView().showLoading();
        // Request code 2; the record date is today's date as eight digits, year then month then
        // day.
        PcModelImpl.getInstance().getPcDayRecord(getView().getContext2(), 2, TimeUtil.getNowString(new SimpleDateFormat("yyyyMMdd")), this);
    }

    @Override
    public void punchClock(String originProPath) {
        // Loading stays visible across compression, location, watermarking and upload; each
        // failure branch of those steps hides it.
        getView().showLoading();
        compressPhoto(originProPath);
    }

    public void compressPhoto(String originProPath) {
        /*压缩*/
        a.a().a(getView().getContext2(), originProPath, new a.a_2() {
            @Override
            public void a_(String compressProPath) {
                locateAndWatermark(compressProPath);
            }

            @Override
            public void f_() {
                getView().hideLoading();
                getView().onPcFailed();
            }
        });
    }

    public void locateAndWatermark(String compressProPath) {
        /*添加水印(先定位)*/
        LocationHelper.getInstance().startLocation(getView().getContext2(), new LocationHelper.LocationListener() {
            @Override
            public void onLocationStart() {
            }

            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // Location is stopped after the first fix, so later fixes do not call addWatermark
                // again for the same photo.
                LocationHelper.getInstance().stopLocation();
                mLocation = aMapLocation;
                addWatermark(compressProPath);
            }

            @Override
            public void onLocationError(int errorCode, String errorMessage) {
                LocationHelper.getInstance().stopLocation();
                getView().hideLoading();
                getView().onLocationFailed();
            }
        });
    }

    public void addWatermark(String compressProPath) {
        // The file at compressProPath is read back into a bitmap. The watermarked result is saved
        // over the same path, so the upload sends the stamped file.
        final Bitmap backgroundBitmap = ImageUtil.getBitmap(compressProPath);
        Bitmap newBack;
        try {
            // The watermark_view layout is inflated off-screen and filled with the current time
            // (HH:mm:ss), the date (yyyy-MM-dd) and the value of mLocation.g() as the address.
            View contentView = LayoutInflater.from(getView().getContext2()).inflate(R.layout.watermark_view, null, false);
            ((TextView) contentView.findViewById(R.id.time_tv)).setText(TimeUtil.getNowString(new SimpleDateFormat("HH:mm:ss")));
            ((TextView) contentView.findViewById(R.id.date_tv)).setText(TimeUtil.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
            ((TextView) contentView.findViewById(R.id.address_tv)).setText(mLocation.g());
            // captureViewBitmap turns the filled layout into a bitmap, which
            // ImageUtil.addImageWatermark combines with the photo.
            newBack = ImageUtil.addImageWatermark(backgroundBitmap, captureViewBitmap(contentView), 0, 0, 136, true);
            if (ImageUtil.save(newBack, compressProPath, Bitmap.CompressFormat.JPEG)) {
                uploadPhoto(compressProPath);
            } else {
                getView().hideLoading();
                getView().onPcFailed();
            }
        } catch (Exception exception) {
            // Any exception thrown while inflating, capturing or saving ends the punch as a
            // failure instead of crashing the screen.
            System.out.println("加水印报错：" + exception.getMessage());
            getView().hideLoading();
            getView().onPcFailed();
        } finally {
            // The source bitmap is recycled in finally, so its memory is freed whether the stamped
            // copy was saved or the step failed.
            if (null != backgroundBitmap && !backgroundBitmap.isRecycled()) backgroundBitmap.recycle();
        }
    }

    /**
     * 将view转化为bitmap
     */
    public static Bitmap captureViewBitmap(View view) {
        // With no view there is nothing to draw, so null is returned.
        if (view == null) return null;
        // Clearing any old cache makes getDrawingCache build a fresh bitmap from the texts just
        // set.
        view.destroyDrawingCache();
        // The inflated view is not attached to a window, so it is measured and laid out by hand.
        // UNSPECIFIED lets it take its natural size, and layout gives it those bounds, so the
        // cache has a real size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //利用bitmap生成缓存
        view.setDrawingCacheEnabled(true);
        //获取缓存bitmap
        return view.getDrawingCache(true);
    }

    public void uploadPhoto(String compressProPath) {
        // Request code 5; the URL in this reply is what the punch in onSuccess submits.
        PcModelImpl.getInstance().pcPhotoUpload(getView().getContext2(), 5, compressProPath, this);
    }


    @Override
    public <T extends BaseBean> void onSuccess(int requestCode, boolean cached, T data) {
        // This runs first for every reply, including code 5, which then starts the code 3 request.
        getView().hideLoading();
        switch (requestCode) {
            case 5:
                // uploadPhoto
                if (data.getCode().equals("200")) {
                    // The photo URL sent with the punch is prefix_url followed by file_url. For
                    // example, prefix "p/" and file "a.jpg" give "p/a.jpg".
                    FileUploadBean uploadBean = (FileUploadBean) data;
                    /*提交考勤*/
                    PcModelImpl.getInstance().externalPc(getView().getContext2(),
                            3,
                            mLocation.getLongitude(),
                            mLocation.getLatitude(), mLocation.g(),
                            uploadBean.getData().getPrefix_url() + uploadBean.getData().getFile_url(),
                            this);
                } else getView().onPcFailed();
                break;
            case 1:
                //loadPunchRules
                if (data.getCode().equals("200"))
                    getView().onPcRulesLoaded((PcRulesBean) data);
                else
                    getView().onPcRulesFailed();
                break;
            case 2:
                // loadDayRecords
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
                    // A failed punch whose info text contains 重复打卡 is reported as a repeated
                    // punch, and any other failure as a plain one. The cast expects the code 3
                    // reply to be a SimpleBean.
                    if (((SimpleBean) data).getInfo().contains("重复打卡"))
                        getView().onPcRepeated();
                    else
                        getView().onPcFailed();
                }
                break;
        }

    }
}
