/*
 * Row of operation choices. setItems lays the strings out in a grid whose span count equals the
 * item count. It creates OperationAdapter on the first call and swaps its data on later calls.
 * setItemsWithCallback adapts a list and a text callback onto setItems.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;

import java.util.Arrays;
import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * description: 简单操作选择框
 */
public class OperationRV extends PRecyclerView {

    private String[] items = new String[]{};
    private OperationAdapter adapter;

    public OperationRV(Context context) {
        super(context);
        initView2();
    }

    public OperationRV(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView2();
    }

    private void initView2() {

    }

    /**
     * Shows the view only when AppUiUtil.isStaffCompany accepts the given value; otherwise it
     * becomes GONE.
     */
    public void setVisibility(String companyFunction) {
        setVisibility(AppUiUtil.isStaffCompany(companyFunction) ? VISIBLE : GONE);
    }

    /**
     * true makes the view VISIBLE, false makes it GONE.
     */
    public void setGone(boolean isVisibility) {
        setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public void setItems
            (BaseQuickAdapter.OnItemClickListener onItemClickListener, String... datas) {
        // An empty array hides the view and leaves adapter and items as they were; a later
        // non-empty call does not set the view visible again.
        if (EmptyUtil.isEmpty(datas)) {
            setVisibility(GONE);
            return;
        }
        setGridLayoutManager(datas.length, true, true);
        items = datas;
        if (adapter == null) {
            adapter = new OperationAdapter(Arrays.asList(datas));
            setAdapter(adapter);
            // The listener is attached only when the adapter is created, so a listener passed on a
            // later call is not installed.
            adapter.setOnItemClickListener(onItemClickListener);
        } else adapter.setNewData(Arrays.asList(datas));
    }

    public void setItemsWithCallback(List<String> datas, OnItemTextClickListener listener) {
        String[] items = new String[datas.size()];
        datas.toArray(items);
        setItems((adapter, view, position) -> handleItemClick(listener, adapter, view, position), items);
    }

    private static void handleItemClick(OnItemTextClickListener listener, BaseQuickAdapter adapter, View view, int position) {
        // The callback receives the text read back from the clicked row's tv view, not the entry
        // from the data list.
        TextView tv = view.findViewById(R.id.tv);
        listener.onClickListener(tv.getText().toString());
    }

    private class OperationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public OperationAdapter(@Nullable List<String> data) {
            super(R.layout.item_operation_rv, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, String text) {
            // 删除 items are red, the rest #37a6ff. line_v is visible on every row except the last:
            // with three items it shows on positions 0 and 1 and is hidden on 2. This reads the
            // outer adapter field, which is assigned before setAdapter.
            holder.setText(R.id.tv, text)
                    .setTextColor(R.id.tv, text.contains("删除") ? Color.RED
                            : Color.parseColor("#37a6ff"))
                    .setGone(R.id.line_v, adapter.getData().size() - 1 != holder.getAdapterPosition());
        }


    }

    public interface OnItemTextClickListener {
        void onClickListener(String text);
    }
}
