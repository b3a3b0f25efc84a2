/*
 * Binds a list of work groups, each showing a title and, when it has sub-entries, a four-column
 * grid of image-and-name tiles that can be folded away. The outer adapter sets up each row's
 * toggle and grid, then posts creation of an inner SubAdapter for that row's sub-entries. Taps on
 * a tile are forwarded through the single ClickListener held by the outer adapter, which the inner
 * adapter reads directly because it is a non-static inner class.
 */
package com.oa.sihongyj.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.JobListBean;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

public class JobAdapter extends BaseQuickAdapter<JobListBean.DataBean.WorkListBean,BaseViewHolder > {

    @Override
    protected void convert(BaseViewHolder helper, JobListBean.DataBean.WorkListBean item) {
        bindWorkItem(helper, item);
    }

    private Context context;
    public JobAdapter(Context context, @Nullable List<JobListBean.DataBean.WorkListBean> data) {
        super(R.layout.item_job_fm, data);
        this.context = context;
    }

    protected void bindWorkItem(BaseViewHolder helper, JobListBean.DataBean.WorkListBean item) {
        // setGone shows the whole row only when the group has sub-entries; the title text is set
        // either way.
        helper.setGone(R.id.root_layout,EmptyUtil.isNotEmpty(item.getSub()))
                .setText(R.id.title_tv, item.getSort());
        if(EmptyUtil.isNotEmpty(item.getSub())) {
            TextView switchTv = helper.getView(R.id.switch_tv);
            PRecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // The toggle reads its own current label rather than separate state, so tapping while
            // it shows the collapse label hides the grid and switches to the expand label, and any
            // other label shows the grid again.
            helper.getView(R.id.switch_tv).setOnClickListener(v -> {
                if (switchTv.getText().toString().equals("收起")) {
                    switchTv.setText("展开");
                    recyclerView.setVisibility(View.GONE);
                } else {
                    switchTv.setText("收起");
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });
            // Vertical scrolling is switched off so the grid does not take vertical scroll
            // gestures itself.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The sub adapter is attached through the view's message queue, after this bind call
            // returns, and a new one is made each time the row is bound.
            recyclerView.post(() -> setupSubList(recyclerView, item));
        }
    }

    private void setupSubList(PRecyclerView recyclerView, JobListBean.DataBean.WorkListBean item) {
        recyclerView.setAdapter(new SubAdapter(item.getSub()));
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onCLickListener(int index);
    }


    private class SubAdapter extends BaseQuickAdapter<JobListBean.DataBean.WorkListBean.SubBean, BaseViewHolder> {
        @Override
        protected void convert(BaseViewHolder helper, JobListBean.DataBean.WorkListBean.SubBean item) {
            bindSubItem(helper, item);
        }

        public SubAdapter(@Nullable List<JobListBean.DataBean.WorkListBean.SubBean> data) {
            super(R.layout.item_job_fm_item, data);
        }

        protected void bindSubItem(BaseViewHolder helper, JobListBean.DataBean.WorkListBean.SubBean item) {
            AppUiUtil.displayImage((PImageView) helper.getView(R.id.img_iv), item.getImg());
            helper.setText(R.id.title_tv, item.getName());
            helper.getConvertView().setOnClickListener(v -> onSubItemClick(item, v));
        }

        private void onSubItemClick(JobListBean.DataBean.WorkListBean.SubBean item, View v) {
            // Sends the tile's key, not its position, and does nothing while no listener is set.
            if (clickListener != null) clickListener.onCLickListener(item.getKey());
        }
    }
}
