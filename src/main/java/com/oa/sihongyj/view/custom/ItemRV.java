/*
 * Vertical text list. setData builds a fresh BaseQuickAdapter over the given strings, binding each
 * into item_text_view's tv. It also keeps the array in items so the divider decoration can find
 * the last row. The decoration is added on the first setData and reads items each time it is asked
 * for a divider, so it follows the latest array.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import java.util.Arrays;

import win.zwping.plib.natives.review.PRecyclerView;

/**
 * description: 基类文本item控件
 */
public class ItemRV extends PRecyclerView {

    private String[] items = new String[]{};
    private ItemDividerDecoration divider;

    public ItemRV(Context context) {
        super(context);
        initLayout();
    }

    public ItemRV(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        setLinearLayoutManager(true, false);
    }

    /*
     * 设置数据
     * */
    public void setData(@NonNull String... datas) {
        setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text_view, Arrays.asList(datas)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                bindText(helper, item);
            }

            protected void bindText(BaseViewHolder holder, String text) {
                // Rows whose text contains 删除 or 注销 are drawn red, every other row black.
                holder.setText(R.id.tv, text)
                        .setTextColor(R.id.tv, text.contains("删除") ||
                                text.contains("注销") ? Color.RED : Color.BLACK);
            }
        });
        // Kept for ItemDividerDecoration, which compares each position with items.length - 1.
        items = datas;
        // The null check keeps repeated setData calls from stacking a second decoration on the
        // list.
        if (divider == null) addItemDecoration(divider = new ItemDividerDecoration(getContext()));
    }

    private class ItemDividerDecoration extends Y_DividerItemDecoration {
        private ItemDividerDecoration(Context context) {
            super(context);
        }

        @Override
        public Y_Divider getDivider(int position) {
            // Every row but the last gets a 1-unit bottom line in 0xfff5f5f5. With three items,
            // positions 0 and 1 get the line and position 2 gets an empty divider.
            if (items.length - 1 == position)
                return new Y_DividerBuilder().create();
            else return new Y_DividerBuilder().setBottomSideLine(true, 0xfff5f5f5, 1.0f, 0.0f, 0.0f).create();
        }
    }
}
