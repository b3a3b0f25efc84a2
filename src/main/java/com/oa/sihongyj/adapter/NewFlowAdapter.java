/*
 * Binds flow-path data into two list adapters that share the same one-text-view row layout.
 * Adapter shows a process entry's sort value and sets the row's selected state from its
 * curSelectPosition flag, so the selector background marks the chosen step. BranchAdapter shows
 * only a sub entry's name. Each convert call hands off to a protected bind method that a subclass
 * can override.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.FlowPathListBean;

import java.util.List;

public class NewFlowAdapter {
    public static class Adapter extends BaseQuickAdapter<FlowPathListBean.DataBean.ProcessListBean, BaseViewHolder> {
        public Adapter(@Nullable List<FlowPathListBean.DataBean.ProcessListBean> data) {
            super(R.layout.item_simple_tv_adadper, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, FlowPathListBean.DataBean.ProcessListBean item) {
            bindProcess(helper, item);
        }
        /**
         * The selector background is set before setSelected so the root layout's drawable follows
         * the flag. Because rows are recycled, the selected state is set on every bind, true or
         * false, not only when the item is selected.
         */
        protected void bindProcess(BaseViewHolder helper, FlowPathListBean.DataBean.ProcessListBean item) {
            helper.setBackgroundRes(R.id.root_layout, R.drawable.select_new_flow_path_adapter_bg);
            helper.setText(R.id.tv, item.getSort());
            RelativeLayout r = helper.getView(R.id.root_layout);
            r.setSelected(item.isCurSelectPosition());
        }
    }
    public static class BranchAdapter extends BaseQuickAdapter<FlowPathListBean.DataBean.ProcessListBean.SubBean, BaseViewHolder> {
        public BranchAdapter(@Nullable List<FlowPathListBean.DataBean.ProcessListBean.SubBean> data) {
            super(R.layout.item_simple_tv_adadper, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, FlowPathListBean.DataBean.ProcessListBean.SubBean item) {
            bindSub(helper, item);
        }
        /**
         * Only the name is bound; branch rows get no background or selection state from code.
         */
        protected void bindSub(BaseViewHolder helper, FlowPathListBean.DataBean.ProcessListBean.SubBean item) {
            helper.setText(R.id.tv, item.getName());
        }
    }
}
