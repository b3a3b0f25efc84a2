/*
 * Shows the home-page work task card: a RecyclerView of tasks with title and creation time, a
 * "more" link to the task list, and a tap on a row that opens that task's detail page. Both
 * constructors inflate the layout and build the one adapter, so setData may be called right after
 * construction. setData refreshes the title and either swaps in the new list or overwrites the
 * current rows in place and redraws them.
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
import com.oa.sihongyj.view.activity.job.office.WorkTaskListActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

/**
 * 首页 工作任务
 */
public class JobTaskMsg extends RelativeLayout {
    private PRecyclerView recyclerView;
    private TextView titleView;

    public JobTaskMsg(Context context) {
        super(context);
        this.initView();
    }

    public JobTaskMsg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.child_job_task_msg, this);
        recyclerView = findViewById(R.id.rv);
        titleView = findViewById(R.id.title_tv);
        // A static method reference, so the handler needs no instance state.
        findViewById(R.id.more_tv).setOnClickListener(JobTaskMsg::onMoreClick);
        initAdapter();
    }

    /**
     * 更多点击
     */
    private static void onMoreClick(View v) {
        // The list screen gets psTypeKey as the int 101, the same number the row tap passes to
        // FlowNavigator.
        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("psTypeKey", 101)), WorkTaskListActivity.class);
    }

    /**
     * 适配器
     */
    private TaskAdapter adapter;

    private void initAdapter() {
        // The guard makes sure the adapter, its empty view and its click listener are created once
        // per card.
        if (adapter == null) {
            recyclerView.setAdapter(adapter = new TaskAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    /**
     * 适配 - 内部类
     */
    private class TaskAdapter extends BaseQuickAdapter<MainDataBean.DataBean.ResultBean.TaskBean, BaseViewHolder> {

        public TaskAdapter(@Nullable List<MainDataBean.DataBean.ResultBean.TaskBean> data) {
            super(R.layout.item_job_task_msg, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainDataBean.DataBean.ResultBean.TaskBean item) {
            // Rows show the title and the create time string as given; no date formatting happens
            // here.
            holder.setText(R.id.name_tv, item.getTitle())
                    .setText(R.id.date_tv, item.getCreate_time());
        }
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        // position comes from the adapter, so it indexes the list last passed to setData.
        MainDataBean.DataBean.ResultBean.TaskBean item = adapter.getData().get(position);
        // Passes the row position first and the task id second, with null as the third argument
        // and 101 as the type.
        FlowNavigator.startDetailPage(position, item.getId(), null, 101);
    }

    /**
     * 赋值
     *
     * @param list 集合
     */
    public void setData(List<MainDataBean.DataBean.ResultBean.TaskBean> list) {
        // setData rewrites the title on every call.
        titleView.setText("工作任务");
        // An empty list on either side, or a change in length, goes straight to a full replace.
        // For example, 5 rows shown and 4 arriving skips the id loop.
        if (!EmptyUtil.isNotEmpty(list) || !EmptyUtil.isNotEmpty(adapter.getData()) || (list.size() != adapter.getData().size())) {
            adapter.setNewData(list);
        } else {
            boolean isReset = false;
            // This is a positional id check. Any mismatch, including a reorder, replaces the list;
            // otherwise the new items go into the current rows, so changed fields show. Ids must
            // be non-null.
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).getId().equals(adapter.getData().get(i).getId())) {
                    isReset = true;
                    break;
                }
            }
            if (isReset) adapter.setNewData(list);
            else {
                // Each row is overwritten with the new item at the same index, so the adapter's
                // list keeps its length.
                for (int i = 0; i < list.size(); i++) adapter.getData().set(i, list.get(i));
                // set on the backing list does not reach the RecyclerView; this call rebinds all
                // rows so the new titles and times appear.
                adapter.notifyDataSetChanged();
            }
        }
    }

}
