/*
 * Binds editable tax-amount detail rows. Each row gets a numbered title, an item bar and a money
 * field whose edits are written straight back into the row's bean and reported to an optional
 * change listener. Because views are recycled, the money field's watcher is kept in the bar's tag
 * and swapped out on every bind before the new value is shown.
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

public class TaxQuotaAdapter extends BaseQuickAdapter<WHoldMoneyDetailsBean, BaseViewHolder> {
    /**
     * Optional and set after construction. When it is null, edits are still stored in the bean.
     */
    private MoneySourceAdapter.ChangeListener listener;
    @Override
    protected void convert(BaseViewHolder helper, WHoldMoneyDetailsBean item) {
        bindQuota(helper, item);
    }

    public TaxQuotaAdapter(@Nullable List<WHoldMoneyDetailsBean> data) {
        super(R.layout.item_tax_quota_adapter, data);
    }

    public void setChangedListener(MoneySourceAdapter.ChangeListener listener) {
        this.listener = listener;
    }

    protected void bindQuota(BaseViewHolder holder, WHoldMoneyDetailsBean item) {
        CustomMenuBar titleBar = holder.getView(R.id.title_bar);
        // Numbering is one-based, so position 0 shows "(1)" and position 2 shows "(3)".
        titleBar.setTitle("税额明细(" + (holder.getAdapterPosition() + 1) + ")");
        // Delete is visible on every row except the first, so the first detail offers no delete.
        holder.addOnClickListener(R.id.delete).addOnClickListener(R.id.item_bar)
                .setGone(R.id.delete, holder.getAdapterPosition() != 0);
        AppUiUtil.highlightMenuBarTitles((CustomMenuBar) holder.getView(R.id.item_bar), (CustomMenuBar) holder.getView(R.id.money_bar));
        ((CustomMenuBar) holder.getView(R.id.item_bar)).setContent(item.getItem());
        DefaultMenuBar moneyBar = holder.getView(R.id.money_bar);
        // The old watcher must be removed and the text set before the new watcher is added.
        // Otherwise setText would write this value into a previous item's bean or fire the change
        // listener during binding.
        clearWatcher(moneyBar, item.getMoney());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
                if (null != listener)
                    listener.onChangedListener();
            }
        };
        moneyBar.getContentEt().addTextChangedListener(watcher);
        // The tag is how the next bind finds this watcher in order to remove it.
        moneyBar.setTag(watcher);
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
