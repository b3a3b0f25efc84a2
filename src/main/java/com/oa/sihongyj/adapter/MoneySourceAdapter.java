/*
 * Binds a list of editable money-source entries, each with four text fields that write back into
 * its MoneySourceBean as the user types. Because rows are recycled, each field's current
 * TextWatcher is kept in the field's view tag so the next bind can remove it before loading new
 * text. Only edits to the amount notify the ChangeListener.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MoneySourceBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;

/**
 * 来源款适配器
 */
public class MoneySourceAdapter extends BaseQuickAdapter<MoneySourceBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MoneySourceBean item) {
        bindMoneySource(helper, item);
    }

    public MoneySourceAdapter(@Nullable List<MoneySourceBean> data) {
        super(R.layout.item_money_source_adapter, data);
    }

    protected void bindMoneySource(BaseViewHolder helper, MoneySourceBean item) {
        CustomMenuBar titleBar = helper.getView(R.id.title_bar);
        // Adapter positions start at zero, so the first row is titled with 1, the second with 2.
        titleBar.setTitle("来源人("+(helper.getAdapterPosition() + 1)+")");
        // Delete clicks go to the base adapter's child-click listener, and setGone shows the
        // button on every row except the first, so the first entry has no delete button.
        helper.addOnClickListener(R.id.delete)
                .setGone(R.id.delete, helper.getAdapterPosition() != 0);
        // 来源款
        DefaultMenuBar menuBarMoney = helper.getView(R.id.source_money_bar);
        // Order matters: the old watcher is removed and the text loaded before the new watcher is
        // added, so loading this item's value neither writes into the previously bound bean nor
        // calls the listener.
        clearWatcher(menuBarMoney, item.getSourceMoney());
        TextWatcher watcherMoney = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setSourceMoney(s.toString());
                // Runs on every edit of the amount, deletions included, and the text is stored
                // without parsing.
                if(changeListener != null) changeListener.onChangedListener();
            }
        };
        menuBarMoney.getContentEt().addTextChangedListener(watcherMoney);
        // clearWatcher reads this tag on the next bind; without it the old watcher would stay
        // attached and keep writing into the old bean.
        menuBarMoney.setTag(watcherMoney);
        // 来源账号
        DefaultMenuBar menuBarAccount = helper.getView(R.id.source_account_bar);
        clearWatcher(menuBarAccount, item.getSourceAccount());
        TextWatcher watcherAccount = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setSourceAccount(s.toString());
            }
        };
        menuBarAccount.getContentEt().addTextChangedListener(watcherAccount);
        menuBarAccount.setTag(watcherAccount);
        // 来源银行
        DefaultMenuBar menuBarBank = helper.getView(R.id.source_bank_bar);
        clearWatcher(menuBarBank, item.getSourceBank());
        TextWatcher watcherBank = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setSourceBank(s.toString());
            }
        };
        menuBarBank.getContentEt().addTextChangedListener(watcherBank);
        menuBarBank.setTag(watcherBank);
        // 来源人
        DefaultMenuBar menuBarPerson = helper.getView(R.id.source_person_bar);
        clearWatcher(menuBarPerson, item.getSourcePerson());
        TextWatcher watcherPerson = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setSourcePerson(s.toString());
            }
        };
        menuBarPerson.getContentEt().addTextChangedListener(watcherPerson);
        menuBarPerson.setTag(watcherPerson);
        // Passes only the amount and person bars to AppUiUtil.highlightMenuBarTitles, not the
        // account or bank bars.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{ menuBarMoney, menuBarPerson });
    }

    /**
     * Removes the watcher stored in the tag, if any, then shows the item's value in the field.
     */
    private void clearWatcher(DefaultMenuBar menuBar, String money) {
        // A tag that is not a TextWatcher, including null on a row's first bind, leaves the
        // field's watchers as they are.
        if (menuBar.getTag() instanceof TextWatcher)
            menuBar.getContentEt().removeTextChangedListener((TextWatcher) menuBar.getTag());
        // The parameter named money carries whichever of the four field values the caller passes.
        menuBar.getContentEt().setText(money);
    }

    private ChangeListener changeListener;

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }
    public interface ChangeListener {
        void onChangedListener();
    }
}
