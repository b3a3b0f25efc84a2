/*
 * Binds punch-clock entries into a vertical timeline, one CustomPcBean per row. Each bind shows
 * the standard and punch times, the address and an optional photo, and toggles the late,
 * early-leave, external and none badges from the bean's flags. It then colours the node by
 * currentPosition. After layout, it sizes the bottom connector line to the row. The adapter keeps
 * its own reference to the constructor's list to find the last row.
 */
package com.oa.sihongyj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.CustomPcBean;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 打卡记录
 */
public class PunchClockAdapter extends BaseQuickAdapter<CustomPcBean, BaseViewHolder> {
    /**
     * This is the same list passed to the constructor; its size decides which row counts as last
     * when the bottom line is hidden.
     */
    private List<CustomPcBean> beans;
    public PunchClockAdapter(@Nullable List<CustomPcBean> data) {
        super(R.layout.item_punch_clock_adapter, data);
        beans = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomPcBean item) {
        bindPunch(helper, item);
    }
    protected void bindPunch(final BaseViewHolder helper, CustomPcBean item) {
        // setGone shows a view when its flag is true. The top connector appears on every row but
        // the first, later_rl and leave_early_rl appear only when isPcState is also true, and the
        // address appears only when it is non-empty.
        helper.setGone(R.id.line_top_v, helper.getLayoutPosition() != 0)
                .setText(R.id.work_time_tv, item.getStandardTime())
                .setText(R.id.pc_time_tv, item.getPcTime())
                .setText(R.id.pc_time_tv, item.getPcTime())
                .setText(R.id.address_tv, item.getPcAddress())
                .setGone(R.id.address_tv, EmptyUtil.isNotEmpty(item.getPcAddress()))
                .setGone(R.id.later_rl, item.isPcState() && item.isLater())
                .setGone(R.id.leave_early_rl, item.isPcState() && item.isLeaveEarly())
                .setGone(R.id.external_pc_rl, item.isExternal())
                .setGone(R.id.none_pc_rl, item.isNone())
                .setGone(R.id.pc_photo_iv, EmptyUtil.isNotEmpty(item.getPcPhoto()))
                .addOnClickListener(R.id.pc_photo_iv);
        PImageView photoIv = helper.getView(R.id.pc_photo_iv);
        // The image is loaded only when a photo path exists; taps on it reach the child-click
        // listener registered above.
        if (EmptyUtil.isNotEmpty(item.getPcPhoto())) {
            photoIv.setVisibility(View.VISIBLE);
            AppUiUtil.displayImage(photoIv, item.getPcPhoto());
        } else photoIv.setVisibility(View.GONE);
        NiceBackground nb = helper.getView(R.id.icon);
        // currentPosition 2 picks the first colour string, 1 picks the second, and any other value
        // falls back to the third.
        nb.setRadiusBackgroundColor(Color.parseColor(item.getCurrentPosition() == 2 ? "#dd2726"
                : item.getCurrentPosition() == 1 ? "#36a6ff" : "#cccccc"));
        // 底部大头针线
        helper.getConvertView().post(new Runnable() {
            @Override
            public void run() {
                View line = helper.getView(R.id.line_bottom_v);
                // The line spans the row height less 10dp, so a 90dp row gets an 80dp line. It is
                // shown on every row except the last position in beans.
                line.getLayoutParams().height = helper.getConvertView().getHeight()
                        - ConversionUtil.dp2px(10f);
                line.setLayoutParams(line.getLayoutParams());
                helper.setGone(R.id.line_bottom_v, helper.getLayoutPosition() != beans.size() - 1);
            }
        });
    }
}
