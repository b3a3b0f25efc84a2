/*
 * Shows a plain list of strings, one per row, by writing each string into the row's single text
 * view. The data list is handed to the base adapter as given.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;

import java.util.List;

/**
 * <pre>
 * 功能 ：考勤统计适配器
 * </pre>
 */
public class StatisticsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindText(helper, item);
    }

    public StatisticsAdapter(@Nullable List<String> data) {
        super(R.layout.item_statistics_adadpter, data);
    }

    protected void bindText(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
