/*
 * Shows a day's leave, business-trip or overtime records. The state value picks the icon and
 * prefixes every label, and the duration and start and end times are formatted per row.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.PcDayRecordBean;

import java.util.List;

public class DayAbnormalAdapter extends BaseQuickAdapter<PcDayRecordBean.DataBean.LeaveBean, BaseViewHolder> {
    public DayAbnormalAdapter(@Nullable List<PcDayRecordBean.DataBean.LeaveBean> data) {
        super(R.layout.item_day_abnormal_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PcDayRecordBean.DataBean.LeaveBean item) {
        bindLeave(helper, item);
    }

    protected void bindLeave(BaseViewHolder helper, PcDayRecordBean.DataBean.LeaveBean item) {
        // Icon choice: "请假" gives the leave icon, "出差" the trip icon, and any other value falls
        // through to the overtime icon. Duration is shown with an hours suffix, and both times go
        // through formatDateTime.
        helper.setImageResource(R.id.icon_iv, item.getStateValue().equals("请假") ? R.mipmap.qingjia_icon : item.getStateValue().equals("出差") ? R.mipmap.chuchai_icon : R.mipmap.jiaban_icon)
                .setText(R.id.title_tv, item.getStateValue() + "申请")
                .setText(R.id.time_tv, item.getStateValue() + "时长：" + item.getLong_time() + "小时")
                .setText(R.id.start_time_tv, item.getStateValue() + "开始时间：" + AppUiUtil.formatDateTime(item.getStime()))
                .setText(R.id.end_time_tv, item.getStateValue() + "结束时间：" + AppUiUtil.formatDateTime(item.getEtime()));
    }
}
