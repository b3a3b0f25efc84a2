/*
 * Binds performance-bond refund rows using the bid-deposit row layout: account, receiver and bank
 * as text, and a refund amount field. The field's watcher clamps input to between 0 and the
 * whole-number part of the bond's source money. It writes the clamped value back into the detail's
 * source_money as the user types. Each bind clears the field and detaches the previous watcher
 * found in the bar's tag, then attaches the new one and stores it there.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.BePerformanceBondDepositBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.NumericUtil;

public class ReturnPerformanceBondAdapter extends BaseQuickAdapter<BePerformanceBondDepositBean.DataBean.DetailBean, BaseViewHolder> {
    public ReturnPerformanceBondAdapter(@Nullable List<BePerformanceBondDepositBean.DataBean.DetailBean> data) {
        super(R.layout.item_return_bid_deposit_adapter, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BePerformanceBondDepositBean.DataBean.DetailBean item) {
        bindDetail(helper, item);
    }
    protected void bindDetail(BaseViewHolder helper, BePerformanceBondDepositBean.DataBean.DetailBean item) {
        helper.setText(R.id.account_tv, "收款人账号：" + item.getSource_account())
                .setText(R.id.payee_people_tv, "项目接收人：" + item.getSource())
                .setText(R.id.bank_tv, "退款人开户行：" + item.getSource_bank());
        DefaultMenuBar refundBar = helper.getView(R.id.refund_money_bar);
        // Only the part before the decimal point sets the bound. For example, "1234.56" splits on
        // the escaped dot into "1234", giving 1234, while a value without a dot is converted
        // whole.
        int maxMoney = ConversionUtil.covInteger(item.getSource_money().contains(".") ? item.getSource_money().split("\\.")[0] : item.getSource_money());
        refundBar.setContentHint("请输入退款金额(不填写为" + item.getSource_money() + ")");
        // Removes the watcher and text a recycled row kept before this watcher is added.
        removeWatcher(refundBar, null);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped. With maxMoney 1234, typing 2000 stores "1234" and
                // rewrites the field, which re-runs this watcher once with an in-range value.
                // Non-numeric text is wiped, and the re-run sees empty text.
                String content = s.toString();
                if (EmptyUtil.isNotEmpty(content)) {
                    if (NumericUtil.isNumeric(content)) {
                        long lc = Long.valueOf(content);
                        // The int bound widens to long in these comparisons, so a typed value
                        // above the int range still clamps to maxMoney.
                        item.setSource_money(String.valueOf(lc < 0L ? 0L : lc > maxMoney ? maxMoney : lc));
                        if (lc < 0) refundBar.getContentEt().setText("0");
                        else if (lc > maxMoney) refundBar.getContentEt().setText(String.valueOf(maxMoney));
                    } else refundBar.getContentEt().setText(null);
                }
            }
        };
        refundBar.getContentEt().addTextChangedListener(watcher);
        refundBar.setTag(watcher);
    }
    /**
     * The tagged watcher is detached before setText, so the clearing setText(null) in bindDetail
     * does not write into the previous row's item.
     */
    private void removeWatcher(CustomMenuBar item, String content) {
        if (item.getTag() instanceof TextWatcher)
            item.getContentEt().removeTextChangedListener((TextWatcher) item.getTag());
        item.getContentEt().setText(content);
    }
}
