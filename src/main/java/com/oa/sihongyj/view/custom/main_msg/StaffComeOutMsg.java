/*
 * Shows the home-page card of staff appearance records: a RecyclerView of rows with person name,
 * formatted add time and project name, a "more" link to the full appearance screen, and a tap on a
 * row that opens a record's details. The constructors inflate the layout and build one adapter, so
 * setData can run right after construction. This card has no title view. setData replaces the
 * rows, or overwrites them in place when size and ids line up position by position.
 */
package com.oa.sihongyj.view.custom.main_msg;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.view.activity.job.other.StaffComeOutActivity;
import com.oa.sihongyj.view.activity.job.other.details.StaffComeOutDetailsActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

/**
 * 首页 人员出场
 */
public class StaffComeOutMsg extends RelativeLayout {
    private PRecyclerView recyclerView;

    public StaffComeOutMsg(Context context) {
        super(context);
        this.initView();
    }

    public StaffComeOutMsg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.child_staff_come_out_msg, this);
        recyclerView = findViewById(R.id.rv);
        // A static method reference, so it needs none of this card's fields.
        findViewById(R.id.more_tv).setOnClickListener(StaffComeOutMsg::onMoreClick);
        initAdapter();
    }

    /**
     * 更多点击
     */
    private static void onMoreClick(View v) {
        // Opens the full list with no bundle, unlike the row tap, which passes an id.
        ActivityUtil.startActivity(StaffComeOutActivity.class);
    }

    /**
     * 适配器
     */
    private StaffAdapter adapter;

    private void initAdapter() {
        // Creating the adapter only when the field is null keeps one adapter, empty view and
        // listener per card.
        if (adapter == null) {
            recyclerView.setAdapter(adapter = new StaffAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    /**
     * 适配 - 内部类
     */
    private class StaffAdapter extends BaseQuickAdapter<MainDataBean.DataBean.ResultBean.AppearListBean, BaseViewHolder> {

        public StaffAdapter(@Nullable List<MainDataBean.DataBean.ResultBean.AppearListBean> data) {
            super(R.layout.item_staff_come_out_msg, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainDataBean.DataBean.ResultBean.AppearListBean item) {
            // setGone shows name_tv only when the name is non-empty, so a row with no name
            // collapses that view instead of leaving a blank line.
            holder.setText(R.id.name_tv, item.getName()).setGone(R.id.name_tv,EmptyUtil.isNotEmpty(item.getName()))
                    .setText(R.id.date_tv, AppUiUtil.formatDate(item.getAddtime())).setText(R.id.project_name_tv, item.getProject_name());
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // position indexes the list last passed to setData.
        MainDataBean.DataBean.ResultBean.AppearListBean item = adapter.getData().get(position);
        // The detail screen is opened with the record's distribute_id under "id", while setData
        // matches rows by getId, so the two ids play separate roles.
        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("id", item.getDistribute_id())), StaffComeOutDetailsActivity.class);
    }

    /**
     * 赋值
     *
     * @param list 集合
     */
    public void setData(List<MainDataBean.DataBean.ResultBean.AppearListBean> list) {
        // An empty list on either side, or a different length, replaces the rows at once. For
        // example, 4 rows shown and 6 arriving skips the id loop.
        if (!EmptyUtil.isNotEmpty(list) || !EmptyUtil.isNotEmpty(adapter.getData()) || (list.size() != adapter.getData().size())) {
            adapter.setNewData(list);
        } else {
            boolean isReset = false;
            // A positional id mismatch, including a reorder, replaces the list. Equal ids put the
            // new items into the current rows, so changed fields show. Ids must be non-null.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getId().equals(adapter.getData().get(i).getId())) {
                    isReset = true;
                    break;
                }
            }
            if (isReset) adapter.setNewData(list);
            else {
                // Writes each new item into the row at the same index, keeping the list's length.
                for (int i = 0; i < list.size(); i++) adapter.getData().set(i, list.get(i));
                // Needed because the set calls don't notify the RecyclerView; this rebinds all
                // rows, so changed names, times and projects show.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
