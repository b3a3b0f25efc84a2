/*
 * Binds editable receivable-detail rows, each backed by a WHoldMoneyDetailsBean. The type bar only
 * shows the bean's type and reports clicks. The money and remarks fields push each edit back into
 * the bean through TextWatchers. Each bind first detaches the watcher kept in the bar's tag and
 * sets the bean's text. It then attaches a new watcher bound to this item and stores it in the tag
 * for the next bind.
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

public class ReceivablesAdapter extends BaseQuickAdapter<WHoldMoneyDetailsBean, BaseViewHolder> {
    public ReceivablesAdapter(@Nullable List<WHoldMoneyDetailsBean> data) {
        super(R.layout.item_receivables_adapter, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WHoldMoneyDetailsBean item) {
        bindReceivable(helper, item);
    }
    protected void bindReceivable(BaseViewHolder helper, WHoldMoneyDetailsBean item) {
        // 处理标题栏
        CustomMenuBar tb = helper.getView(R.id.title_bar);
        // Numbering is 1-based, and the delete button is visible on every row except the first.
        tb.setTitle("收款明细(" + (helper.getAdapterPosition() + 1) + ")");
        helper.addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.type_bar)
                .setGone(R.id.delete, helper.getAdapterPosition() != 0);
        AppUiUtil.highlightMenuBarTitles((CustomMenuBar) helper.getView(R.id.type_bar),
                (CustomMenuBar) helper.getView(R.id.money_bar));
        ((CustomMenuBar) helper.getView(R.id.type_bar)).setContent(item.getType());
        // 收款金额
        DefaultMenuBar money = helper.getView(R.id.money_bar);
        // Detaching before setText keeps the old watcher from copying this item's money into the
        // bean the row showed before. Attaching afterwards keeps the new watcher from firing on
        // the initial text.
        removeWatcher(money, item.getMoney());
        // afterTextChanged stores the whole text on every change, so clearing the field stores an
        // empty string.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
            }
        };
        money.getContentEt().addTextChangedListener(watcher);
        // The tag is the only place removeWatcher looks for the watcher on the next bind.
        money.setTag(watcher);
        // 备注
        DefaultMenuBar remarks = helper.getView(R.id.remarks_bar);
        removeWatcher(remarks, item.getRemarks());
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        remarks.getContentEt().addTextChangedListener(watcher1);
        remarks.setTag(watcher1);
    }
    /**
     * Removes a watcher found in the tag, then shows the item's value in the bar.
     */
    private void removeWatcher(DefaultMenuBar item, String content) {
        // With no tagged watcher, as on a freshly inflated row, only the text is set.
        if (item.getTag() instanceof TextWatcher)
            item.getContentEt().removeTextChangedListener((TextWatcher) item.getTag());
        item.getContentEt().setText(content);
    }
}
