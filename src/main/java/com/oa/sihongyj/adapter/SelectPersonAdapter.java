/*
 * Shows a two-level picker in which each row is a department with a header bar and a nested,
 * non-scrolling list of its people. Binding a department row builds a fresh ChildAdapter over that
 * department's person list and records the row's adapter position. Tapping a person flips that
 * person's flag, works out whether the whole department is now selected, refreshes the department
 * row and then reports the department's position to the OnPersonSelectedListener. The department
 * and person beans are changed in place, so their flags survive rebinding.
 */
package com.oa.sihongyj.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ParticipantsBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * <pre>
 * 功能 ：选择人员一级 Adapter
 * </pre>
 */
public class SelectPersonAdapter extends BaseQuickAdapter<ParticipantsBean.DataBean, BaseViewHolder> {
    /**
     * Used only to build the layout manager for each nested list.
     */
    private Context context;
    /**
     * Called from ChildAdapter after every person toggle; the constructor stores it without a null
     * check.
     */
    private OnPersonSelectedListener listener;

    @Override
    protected void convert(BaseViewHolder helper, ParticipantsBean.DataBean item) {
        bindParticipant(helper, item);
    }

    public SelectPersonAdapter(Context context, @Nullable List<ParticipantsBean.DataBean> data, OnPersonSelectedListener listener) {
        super(R.layout.item_select_person_one_adapter, data);
        this.context = context;
        this.listener = listener;
    }

    protected void bindParticipant(BaseViewHolder holder, ParticipantsBean.DataBean item) {
        DefaultMenuBar menuBar = holder.getView(R.id.one_item_bar);
        PRecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // Taps on the select-all view go to the item-child click listener set on this adapter, not
        // to the listener field.
        holder.addOnClickListener(R.id.all_select_view);
        menuBar.setSelected(item.isSelect());
        menuBar.setTitle(item.getDepartment().getName());
        menuBar.getTitleTv().getPaint().setFakeBoldText(true);
        // An open item hides its nested list and turns the arrow to 0 degrees; otherwise the list
        // is shown and the arrow sits at 90. A duration of 0 makes the turn immediate.
        if (item.isOpen()) {
            recyclerView.setVisibility(View.GONE);
            AnimatorUtil.rotation(menuBar.getMoreV(), 90f, 0f, 0);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            AnimatorUtil.rotation(menuBar.getMoreV(), 0f, 90f, 0);
        }
        // With an empty or missing person list, no layout manager or adapter is set here.
        if (EmptyUtil.isNotEmpty(item.getPerson())) {
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the outer list.
            LinearLayoutManager llm = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;// 禁止滚动
                }
            };
            recyclerView.setLayoutManager(llm);
            // The position is read at bind time. Refreshing the parent row later rebinds it and
            // replaces this child adapter.
            recyclerView.setAdapter(new ChildAdapter(this, holder.getAdapterPosition(), item.getPerson()));
        }
    }

    /**
     * Receives the position of the department whose person selection just changed.
     */
    public interface OnPersonSelectedListener {
        void onItemChecked(int parentPosition);
    }

    /**
     * Declared as an inner class so its click handler can reach the outer listener.
     */
    public class ChildAdapter extends BaseQuickAdapter<ParticipantsBean.DataBean.PersonBean, BaseViewHolder> {
        private SelectPersonAdapter parentAdapter;
        private int parentPosition;

        @Override
        protected void convert(BaseViewHolder helper, ParticipantsBean.DataBean.PersonBean item) {
            bindPerson(helper, item);
        }

        public ChildAdapter(SelectPersonAdapter parentAdapter, int parentPosition, @Nullable List<ParticipantsBean.DataBean.PersonBean> data) {
            super(R.layout.item_select_person_two_adapter, data);
            this.parentAdapter = parentAdapter;
            this.parentPosition = parentPosition;
        }

        protected void bindPerson(BaseViewHolder holder, ParticipantsBean.DataBean.PersonBean item) {
            CustomMenuBar menuBar = (CustomMenuBar) holder.itemView;
            menuBar.setTitle(item.getName());
            menuBar.getIconIv().setSelected(item.isSelect());
            holder.itemView.setOnClickListener(v -> onPersonClicked(item, holder, v));
        }

        private void onPersonClicked(ParticipantsBean.DataBean.PersonBean item, BaseViewHolder holder, View v) {
            item.setSelect(!item.isSelect());
            notifyItemChanged(holder.getAdapterPosition());
            // 更新父 adapter 状态
            List<ParticipantsBean.DataBean.PersonBean> data = parentAdapter.getData().get(parentPosition).getPerson();
            int checkedCount = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect())
                    checkedCount++;
            }
            parentAdapter.getData().get(parentPosition).setSelect(checkedCount == data.size());
            // Rebinds the department row so its header shows the new state, which also builds a
            // new ChildAdapter for it.
            parentAdapter.notifyItemChanged(parentPosition);
            // 回调给监听者处理逻辑
            listener.onItemChecked(parentPosition);
        }
    }
}
