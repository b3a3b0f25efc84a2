/*
 * Binds an editable list of payment-detail rows, each row a set of menu bars backed by one
 * PaymentDetailsBean. The picker bars (invoice, comm_c, big and small type) only show the bean's
 * value and report clicks to the adapter's child-click listener. The four text bars (money, payee,
 * account, bank) write every edit straight back into the bean through a TextWatcher. Each watcher
 * is kept in its bar's tag so the next bind of that recycled view can detach it. The order in
 * bindDetails is: detach, set content, then attach.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.PaymentDetailsBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;

public class PaymentDetailsAdapter extends BaseQuickAdapter<PaymentDetailsBean, BaseViewHolder> {
    public PaymentDetailsAdapter(@Nullable List<PaymentDetailsBean> data) {
        super(R.layout.item_payment_details_adapter, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailsBean item) {
        bindDetails(helper, item);
    }
    protected void bindDetails(BaseViewHolder helper, PaymentDetailsBean item) {
        CustomMenuBar tb = helper.getView(R.id.title_bar);
        // Numbering is 1-based from the adapter position, so the third row reads 付款明细(3).
        tb.setTitle("付款明细(" + (helper.getAdapterPosition() + 1) + ")");
        // setGone shows a view when its flag is true, so delete1 is visible on every row except
        // the first, and the first detail cannot be removed from here.
        helper.addOnClickListener(R.id.delete1)
                .addOnClickListener(R.id.invoice_bar)
                .addOnClickListener(R.id.comm_c_bar)
                .addOnClickListener(R.id.big_type_bar)
                .addOnClickListener(R.id.small_type_bar)
                .setGone(R.id.delete1, helper.getAdapterPosition() != 0);
        // Each edit field keeps its current watcher in the bar's tag. A recycled row must drop
        // that watcher first, or setting or typing its content would also write into the bean
        // the row showed before.
        removeWatcher((DefaultMenuBar) helper.getView(R.id.money_bar), null);
        removeWatcher((DefaultMenuBar) helper.getView(R.id.payee_bar), null);
        removeWatcher((DefaultMenuBar) helper.getView(R.id.account_bar), null);
        removeWatcher((DefaultMenuBar) helper.getView(R.id.bank_bar), null);
        DefaultMenuBar b0 = helper.getView(R.id.invoice_bar);
        b0.setContent(item.getInvoice());
        b0 = helper.getView(R.id.comm_c_bar);
        b0.setContent(item.getCommC());
        // The four watched bars get their content while no watcher is attached, so these calls
        // write nothing into either this item's bean or the previous one.
        DefaultMenuBar b1 = helper.getView(R.id.money_bar);
        b1.setContent(item.getMoney());
        b1 = helper.getView(R.id.payee_bar);
        b1.setContent(item.getPayee());
        b1 = helper.getView(R.id.account_bar);
        b1.setContent(item.getAccount());
        b1 = helper.getView(R.id.bank_bar);
        b1.setContent(item.getBank());
        b1 = helper.getView(R.id.big_type_bar);
        b1.setContent(item.getBigType());
        b1 = helper.getView(R.id.small_type_bar);
        b1.setContent(item.getSmallType());
        AppUiUtil.highlightMenuBarTitles((CustomMenuBar) helper.getView(R.id.money_bar),
                (CustomMenuBar) helper.getView(R.id.payee_bar),
                (CustomMenuBar) helper.getView(R.id.account_bar),
                (CustomMenuBar) helper.getView(R.id.bank_bar));
        final DefaultMenuBar dmb0 = helper.getView(R.id.money_bar);
        // The watcher closes over this row's item, so it may stay attached only while the view
        // shows that item. afterTextChanged copies the whole text, so an emptied field stores an
        // empty string.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
            }
        };
        dmb0.getContentEt().addTextChangedListener(watcher);
        // Storing the watcher in the tag is what lets removeWatcher find and detach it on the next
        // bind. Without that, listeners would pile up on the recycled EditText.
        dmb0.setTag(watcher);
        final DefaultMenuBar dmb1 = helper.getView(R.id.payee_bar);
        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPayee(s.toString());
            }
        };
        dmb1.getContentEt().addTextChangedListener(watcher1);
        dmb1.setTag(watcher1);
        final DefaultMenuBar dmb2 = helper.getView(R.id.account_bar);
        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setAccount(s.toString());
            }
        };
        dmb2.getContentEt().addTextChangedListener(watcher2);
        dmb2.setTag(watcher2);
        final DefaultMenuBar dmb3 = helper.getView(R.id.bank_bar);
        TextWatcher watcher3 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setBank(s.toString());
            }
        };
        dmb3.getContentEt().addTextChangedListener(watcher3);
        dmb3.setTag(watcher3);
    }
    /**
     * Only detaches the tagged watcher. The text is left as it is and is then overwritten by the
     * setContent calls that follow in bindDetails.
     */
    private void removeWatcher(DefaultMenuBar item, String content) {
        if (item.getTag() instanceof TextWatcher)
            item.getContentEt().removeTextChangedListener((TextWatcher) item.getTag());
    }
}
