/*
 * Binds editable reimbursement rows, each backed by a ReimbursementBean. The type bar shows a
 * picked value and reports clicks, while three text fields (money, number, remarks) write edits
 * back into the bean. For each field the steps run in a fixed order: detach the previous watcher
 * from the tag while showing the bean's value, attach a watcher bound to this item, then store it
 * in the tag. Reordering them would copy a value into the wrong bean or leave watchers stacking on
 * recycled EditTexts.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ReimbursementBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;

public class ReimbursementAdapter extends BaseQuickAdapter<ReimbursementBean, BaseViewHolder> {
    public ReimbursementAdapter(@Nullable List<ReimbursementBean> data) {
        super(R.layout.item_reimbursement_adapter, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReimbursementBean item) {
        bindReimbursement(helper, item);
    }
    protected void bindReimbursement(BaseViewHolder helper, ReimbursementBean item) {
        CustomMenuBar tb = helper.getView(R.id.title_bar);
        // The row title counts from 1 via the adapter position; delete is visible on every row but
        // the first.
        tb.setTitle("报销明细(" + (helper.getAdapterPosition() + 1) + ")");
        helper.addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.type_bar)
                .setGone(R.id.delete, helper.getAdapterPosition() != 0);
        DefaultMenuBar bar1 = helper.getView(R.id.money_bar);
        DefaultMenuBar bar2 = helper.getView(R.id.number_bar);
        DefaultMenuBar bar3 = helper.getView(R.id.remarks_bar);
        // Only the money and type bars are passed to the highlight helper; number and remarks are
        // not.
        AppUiUtil.highlightMenuBarTitles(bar1, (CustomMenuBar) helper.getView(R.id.type_bar));
        ((CustomMenuBar) helper.getView(R.id.type_bar)).setContent(item.getType());
        // This runs before the new watcher is added, so setting the money text here reaches
        // neither this item's setter nor the previous item's.
        removeWatcher(bar1, item.getMoney());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
            }
        };
        bar1.getContentEt().addTextChangedListener(watcher);
        bar1.setTag(watcher);
        // The number field follows the same detach, set, attach, tag sequence; each bar carries
        // its own watcher in its own tag.
        removeWatcher(bar2, item.getNumber());
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString());
            }
        };
        bar2.getContentEt().addTextChangedListener(watcher1);
        bar2.setTag(watcher1);
        // Remarks follow the same sequence; an item with null remarks shows an empty field.
        removeWatcher(bar3, item.getRemarks());
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setRemarks(s.toString());
            }
        };
        bar3.getContentEt().addTextChangedListener(watcher2);
        bar3.setTag(watcher2);
    }
    /**
     * Detaches only what the tag holds, so the tag must be set right after each watcher is added.
     * Then shows the item's value in the bar.
     */
    private void removeWatcher(DefaultMenuBar item, String content) {
        // A tag holding anything other than a TextWatcher is skipped, and only the text is set.
        if (item.getTag() instanceof TextWatcher)
            item.getContentEt().removeTextChangedListener((TextWatcher) item.getTag());
        item.getContentEt().setText(content);
    }
}
