/*
 * Shows the home-page card of bid projects: a RecyclerView list, a "more" link to the full list,
 * and a tap on a row that opens that bid's application detail screen. Both constructors inflate
 * the layout, look up the views and build the single adapter, so setData can be called right after
 * construction. Each row colours a status badge and picks a status label from the item's win
 * value. setData either replaces the rows or, when size and ids match position by position,
 * overwrites them in place and redraws.
 */
package com.oa.sihongyj.view.custom.main_msg;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.activity.job.run.details.BidApplyBillDActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;
import win.zwping.plib.natives.utils.StringUtil;

/**
 * 首页 投标项目列表
 */
public class BidProjectMsg extends RelativeLayout {
    private PRecyclerView recyclerView;
    /**
     * setData writes this title on each call.
     */
    private TextView titleView;

    public BidProjectMsg(Context context) {
        super(context);
        this.initView();
    }

    public BidProjectMsg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.child_bid_project_msg, this);
        recyclerView = findViewById(R.id.rv);
        titleView = findViewById(R.id.title_tv);
        // The "more" handler is a static method reference, so it reads none of this card's state
        // and opens the same list page whatever is shown.
        findViewById(R.id.more_tv).setOnClickListener(BidProjectMsg::onMoreClick);
        initAdapter();
    }

    /**
     * 更多点击
     */
    private static void onMoreClick(View v) {
        // The list page gets 801 as an int; the row tap passes the same number as the string "801"
        // under psTypeKey.
        FlowNavigator.startListPage(801, "all", "投标申请单");
    }

    /**
     * 适配器
     */
    private BidProjectAdapter adapter;

    private void initAdapter() {
        // The null guard keeps a second call from replacing the adapter and dropping its data,
        // empty view and click listener.
        if (adapter == null) {
            // The adapter starts with no data, so rows come only from setData.
            recyclerView.setAdapter(adapter = new BidProjectAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    /**
     * 适配 - 内部类
     */
    private class BidProjectAdapter extends BaseQuickAdapter<MainDataBean.DataBean.ResultBean.BidProjectBean, BaseViewHolder> {

        public BidProjectAdapter(@Nullable List<MainDataBean.DataBean.ResultBean.BidProjectBean> data) {
            super(R.layout.item_bid_project_msg, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainDataBean.DataBean.ResultBean.BidProjectBean item) {
            NiceBackground nbk = holder.getView(R.id.stats_bg_nbk);
            String type = item.getWin();
            // A win of "1" gives green and 中标, "2" gives orange and 未中标, and any other value falls
            // through to blue and 待开标. The label in the next statement repeats the same nested
            // choice, so the two must change together.
            nbk.setRadiusBackgroundColor(Color.parseColor(type.equals("1") ? "#17c295" : type.equals("2") ? "#f7b55e" : "#36A6FF"));
            // ConversionUtil first turns the fee into a string, and StringUtil then formats that
            // string for display.
            holder.setText(R.id.project_name_tv, item.getProject_name())
                    .setText(R.id.money_tv, StringUtil.niceBigMoney(ConversionUtil.covString(item.getBid_fee_temp())))
                    .setText(R.id.stats_tv, type.equals("1") ? "中标" : type.equals("2") ? "未中标" : "待开标");
        }

    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // position indexes the adapter's current data, which is the list last passed to setData.
        MainDataBean.DataBean.ResultBean.BidProjectBean item = adapter.getData().get(position);
        // Opens the detail screen with the row's id, the fixed type key "801" and the item's own
        // psType value.
        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("id", item.getId()),
                new EncasementUtil.BundleBean("psTypeKey", "801"),
                new EncasementUtil.BundleBean("psType", item.getPstype())), BidApplyBillDActivity.class);
    }

    /**
     * 赋值
     *
     * @param list 集合
     */
    public void setData(List<MainDataBean.DataBean.ResultBean.BidProjectBean> list) {
        titleView.setText("投标项目列表");
        // An empty new list, an empty current list or a size change skips the id check and
        // replaces everything. For example, 3 rows on screen and 4 arriving goes straight to
        // setNewData.
        if (!EmptyUtil.isNotEmpty(list) || !EmptyUtil.isNotEmpty(adapter.getData()) || (list.size() != adapter.getData().size())) {
            adapter.setNewData(list);
        } else {
            boolean isReset = false;
            // Compares ids at equal positions. With shown ids [a, b, c], a new [a, c, b] stops at
            // index 1 and sets isReset, while [a, b, c] runs to the end. equals is called on the
            // new item's id, so that id must be non-null.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getId().equals(adapter.getData().get(i).getId())) {
                    isReset = true;
                    break;
                }
            }
            if (isReset) adapter.setNewData(list);
            else {
                // Same ids in the same order: each new item overwrites the row at its index, so
                // edited fields such as the fee or win status show without a full reset.
                for (int i = 0; i < list.size(); i++) adapter.getData().set(i, list.get(i));
                // The set calls alone don't notify the RecyclerView, so one notifyDataSetChanged
                // after the loop rebinds every row.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
