/*
 * Shows the home-page notices card: a RecyclerView of messages with title and creation time, a
 * "more" link to the notice list, and a tap on a row that opens the message's detail page. The
 * constructors inflate the layout, find the views and attach one adapter, so setData works
 * straight after construction. setData sets the title, then decides between replacing the rows and
 * updating them in place by comparing sizes and ids.
 */
package com.oa.sihongyj.view.custom.main_msg;

import android.content.Context;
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
import com.oa.sihongyj.view.activity.job.office.NotifyOrSendMsgListActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

/**
 * 首页 通知和公告
 */
public class NoticeMsg extends RelativeLayout {
    private PRecyclerView recyclerView;
    private TextView titleView;

    public NoticeMsg(Context context) {
        super(context);
        this.initView();
    }

    public NoticeMsg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.child_notice_msg, this);
        recyclerView = findViewById(R.id.rv);
        titleView = findViewById(R.id.title_tv);
        // A static method reference, so the click works the same however much data the card holds.
        findViewById(R.id.more_tv).setOnClickListener(NoticeMsg::onMoreClick);
        initAdapter();
    }

    /**
     * 更多点击
     */
    private static void onMoreClick(View v) {
        // Sends psTypeKey 103 as an int, the same value the row tap gives FlowNavigator.
        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("psTypeKey", 103)), NotifyOrSendMsgListActivity.class);
    }

    /**
     * 适配器
     */
    private NoticeAdapter adapter;

    private void initAdapter() {
        // Builds the adapter once. A repeated call leaves the existing adapter, empty view and
        // listener as they are.
        if (adapter == null) {
            recyclerView.setAdapter(adapter = new NoticeAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    /**
     * 适配 - 内部类
     */
    private class NoticeAdapter extends BaseQuickAdapter<MainDataBean.DataBean.ResultBean.MessageBean, BaseViewHolder> {

        public NoticeAdapter(@Nullable List<MainDataBean.DataBean.ResultBean.MessageBean> data) {
            // Uses the same row layout as the work task card, so the name_tv and date_tv ids bound
            // below must exist there.
            super(R.layout.item_job_task_msg, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainDataBean.DataBean.ResultBean.MessageBean item) {
            // Title and create time are shown exactly as the bean holds them.
            holder.setText(R.id.name_tv, item.getTitle())
                    .setText(R.id.date_tv, item.getCreate_time());
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // Reads from the adapter's data, which is whatever setData last supplied.
        MainDataBean.DataBean.ResultBean.MessageBean item = adapter.getData().get(position);
        // Passes the row position, the message id, null and the type 103.
        FlowNavigator.startDetailPage(position, item.getId(), null, 103);
    }

    /**
     * 赋值
     *
     * @param list 集合
     */
    public void setData(List<MainDataBean.DataBean.ResultBean.MessageBean> list) {
        // setData sets the title text on each call.
        titleView.setText("通知公告");
        // Takes the full-replace path when either list is empty or the lengths differ. For
        // example, 2 notices shown and 3 arriving never reaches the id loop.
        if (!EmptyUtil.isNotEmpty(list) || !EmptyUtil.isNotEmpty(adapter.getData()) || (list.size() != adapter.getData().size())) {
            adapter.setNewData(list);
        } else {
            boolean isReset = false;
            // Ids are matched position by position. One mismatch, such as a reorder, resets the
            // list; otherwise the new items go into the current rows, so changed fields show. Ids
            // must be non-null.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getId().equals(adapter.getData().get(i).getId())) {
                    isReset = true;
                    break;
                }
            }
            if (isReset) adapter.setNewData(list);
            else {
                // Replaces each row's item at the same index without changing the list's size.
                for (int i = 0; i < list.size(); i++) adapter.getData().set(i, list.get(i));
                // The RecyclerView learns of the in-place edits only through this call, which
                // rebinds every row.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
