/*
 * A type selector made of a header bar and a list of child types. Tapping the bar shows a list
 * picker over the children of data, or a toast when data is null. Picking an entry hides the bar.
 * Each list row is a DefaultMenuBar that shows the child's name and stores its id as the title
 * hint. The row title is bold when the child is an end node.
 */
package com.oa.sihongyj.view.custom.comm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.comm.TypeBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ToastUtil;

// 类型选择
// 点击弹出类型
// 当无下级菜单时子级字体加粗
@Deprecated
public class TypeView extends RelativeLayout {
    private PRecyclerView recyclerView;
    private DefaultMenuBar menuBar;
    private ChildAdapter adapter;
    /**
     * The source of the picker entries. While it is null, tapping the bar shows only a toast.
     */
    private TypeBean.DataBean data;

    public TypeView(Context context) {
        super(context);
        initView();
    }

    public TypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.comm_type_view, this);
        recyclerView = findViewById(R.id.prv);
        menuBar = findViewById(R.id.default_bar);
        menuBar.setOnClickListener(v -> onMenuBarClick(v));

        // The adapter starts with a null list, so the empty view set next is what appears until
        // items are supplied.
        recyclerView.setAdapter(adapter = new ChildAdapter(null));
        adapter.setEmptyView(new EmptyView(getContext()));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onMenuBarClick(View v) {
        if (data == null) ToastUtil.showShort("数据为空");
        else showTypePicker();
    }

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void showTypePicker() {
        // Casts getContext() to Activity, so this view must sit directly in an Activity context.
        // Otherwise the cast throws.
        PickerUtil.showListPicker((Activity) getContext(), data.getChild(), null, (index, item) -> onTypePicked(index, item));
    }

    private void onTypePicked(int index, TypeBean.ChildBean item) {
        // Any pick hides the bar.
        menuBar.setVisibility(GONE);
    }

    private class ChildAdapter extends BaseQuickAdapter<TypeBean.ChildBean, BaseViewHolder> {

        public ChildAdapter(@Nullable List<TypeBean.ChildBean> data) {
            super(R.layout.comm_item_type_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TypeBean.ChildBean item) {
            convertChild(helper, item);
        }

        protected void convertChild(BaseViewHolder helper, TypeBean.ChildBean item) {
            // The row layout's root view must be a DefaultMenuBar, or this cast throws.
            DefaultMenuBar defaultBar = (DefaultMenuBar) helper.itemView;
            defaultBar.setTitle(item.getName());
            // The id is stored as the title hint, so it travels with the row without being shown
            // as its text.
            defaultBar.getTitleTv().setHint(item.getId());
            // End nodes, which have no further level, get bold text. All other rows use the
            // default typeface.
            defaultBar.getTitleTv().setTypeface(item.isEnd() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
