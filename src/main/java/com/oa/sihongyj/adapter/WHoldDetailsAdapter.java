/*
 * Binds editable deduction detail rows. Each row has a numbered title, item and type bars that
 * report taps through the item-child click listener, and money and remarks fields. Text typed into
 * either field is written back into the row's bean at once, so the data list holds what the user
 * entered. Each field keeps its own watcher in its bar's tag. Every bind removes that watcher,
 * shows the bean's value and only then attaches a new watcher for the current item.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.WHoldMoneyDetailsBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;

public class WHoldDetailsAdapter extends BaseQuickAdapter<WHoldMoneyDetailsBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, WHoldMoneyDetailsBean item) {
        bindDetail(helper, item);
    }

    public WHoldDetailsAdapter(@Nullable List<WHoldMoneyDetailsBean> data) {
        super(R.layout.item_w_hold_details_adapter, data);
    }

    protected void bindDetail(BaseViewHolder holder, WHoldMoneyDetailsBean item) {
        CustomMenuBar titleBar = holder.getView(R.id.title_bar);
        // Numbering is one-based, so position 1 shows "(2)".
        titleBar.setTitle("扣款明细(" + (holder.getAdapterPosition() + 1) + ")");
        // The delete button is hidden on the first row and shown on all later ones.
        holder.addOnClickListener(R.id.delete).addOnClickListener(R.id.item_bar)
                .addOnClickListener(R.id.type_bar).setGone(R.id.delete, holder.getAdapterPosition() != 0);
        AppUiUtil.highlightMenuBarTitles((CustomMenuBar) holder.getView(R.id.item_bar)
                , (CustomMenuBar) holder.getView(R.id.type_bar)
                , (CustomMenuBar) holder.getView(R.id.money_bar));
        ((CustomMenuBar) holder.getView(R.id.item_bar)).setContent(item.getItem());
        ((CustomMenuBar) holder.getView(R.id.type_bar)).setContent(item.getType());
        DefaultMenuBar moneyBar = holder.getView(R.id.money_bar);
        // Setting the text before the new watcher is attached keeps the bind from writing into any
        // bean. Removing the old watcher stops a recycled view from updating the item it showed
        // before.
        clearWatcher(moneyBar, item.getMoney());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
            }
        };
        moneyBar.getContentEt().addTextChangedListener(watcher);
        moneyBar.setTag(watcher);

        // Remarks follow the same order of remove, set and attach, using their own tag on a
        // separate bar.
        DefaultMenuBar remarksBar = holder.getView(R.id.remarks_bar);
        clearWatcher(remarksBar, item.getRemarks());
        TextWatcher remarksWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        remarksBar.getContentEt().addTextChangedListener(remarksWatcher);
        remarksBar.setTag(remarksWatcher);
    }

    /**
     * Removes the watcher stored in this bar's tag, then shows the item's value.
     */
    private void clearWatcher(DefaultMenuBar menuBar, String val) {
        if (menuBar.getTag() instanceof TextWatcher)
            menuBar.getContentEt().removeTextChangedListener((TextWatcher) menuBar.getTag());
        menuBar.getContentEt().setText(val);
    }
}
