/*
 * Binds one day's punch records into a timeline where each row is a RecordBean. The result code
 * drives which views appear. Result "9" swaps the punch time for the standard time and shows
 * none_pc_rl, "2" shows later_rl and "3" shows leave_early_rl. A non-empty budeng_id shows
 * add_pc_rl. After layout, bindBottomLine sizes the connector line from the row's measured height,
 * using the list kept from the constructor to find the last row.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.PcDayRecordBean;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 打卡记录
 */
public class PunchClockRecordAdapter extends BaseQuickAdapter<PcDayRecordBean.DataBean.RecordBean, BaseViewHolder> {
    /**
     * The list given to the constructor; bindBottomLine reads only its size.
     */
    private List<PcDayRecordBean.DataBean.RecordBean> records;
    public PunchClockRecordAdapter(@Nullable List<PcDayRecordBean.DataBean.RecordBean> data) {
        super(R.layout.item_punch_clock_record_adapter, data);
        records = data;
    }
    @Override
    protected void convert(BaseViewHolder helper, PcDayRecordBean.DataBean.RecordBean item) {
        bindRecord(helper, item);
    }
    protected void bindRecord(final BaseViewHolder helper, PcDayRecordBean.DataBean.RecordBean item) {
        // Type 2 labels the row 下 and every other type labels it 上, in state_tv and both time
        // lines. With result "9", only pc_stand_time_tv and none_pc_rl show and the address text
        // is set empty, though address_tv stays visible if an address exists. Any other result
        // shows pc_time_tv, plus external_pc_rl when in_out is "1".
        helper.setGone(R.id.line_top_v, helper.getLayoutPosition() != 0)
                .setText(R.id.state_tv, item.getType() == 2 ? "下" : "上")
                .setText(R.id.pc_time_tv, (item.getType() == 2 ? "下" : "上") + "班打卡时间 " + AppUiUtil.formatHourMinute(item.getRecord()))
                .setText(R.id.pc_stand_time_tv, (item.getType() == 2 ? "下" : "上") + "班时间 " + AppUiUtil.formatHourMinute(item.getStand()))
                .setGone(R.id.pc_time_tv, !item.getResult().equals("9"))
                .setGone(R.id.pc_stand_time_tv, item.getResult().equals("9"))
                .setGone(R.id.none_pc_rl, item.getResult().equals("9"))
                .setGone(R.id.address_tv, EmptyUtil.isNotEmpty(item.getAddress()))
                .setText(R.id.address_tv, !item.getResult().equals("9") ? item.getAddress() : "")
                .setGone(R.id.external_pc_rl, !item.getResult().equals("9") && item.getIn_out().equals("1"))
                .setGone(R.id.pc_photo_iv, EmptyUtil.isNotEmpty(item.getPicture()))
                .setGone(R.id.later_rl, item.getResult().equals("2"))
                .setGone(R.id.leave_early_rl, item.getResult().equals("3"))
                .setGone(R.id.add_pc_rl, EmptyUtil.isNotEmpty(item.getBudeng_id()))
                .addOnClickListener(R.id.pc_photo_iv);
        // 图片
        if (EmptyUtil.isNotEmpty(item.getPicture())) {
            PImageView photoIv = helper.getView(R.id.pc_photo_iv);
            AppUiUtil.displayImage(photoIv, item.getPicture());
        }
        // Posted so the row has been laid out before its height is read.
        helper.getConvertView().post(() -> bindBottomLine(helper));
    }
    /**
     * The line height is the row height minus 15dp, so a 100dp row gets an 85dp line. The line
     * stays visible unless the row is the last of several. With 3 records, position 2 hides it,
     * while a single record keeps it.
     */
    private void bindBottomLine(BaseViewHolder helper) {// 底部大头针线
        View line = helper.getView(R.id.line_bottom_v);
        line.getLayoutParams().height = helper.getConvertView().getHeight()
                - ConversionUtil.dp2px(15f);
        line.setLayoutParams(line.getLayoutParams());
        helper.setGone(R.id.line_bottom_v, records.size() == 1
                || helper.getLayoutPosition() != records.size() - 1);
    }
}
