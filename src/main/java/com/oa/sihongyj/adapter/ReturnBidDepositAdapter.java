/*
 * Binds bid-deposit refund rows, each showing a detail's account, receiver and bank as plain text
 * plus an editable refund amount. The amount field's watcher clamps typed input to between 0 and
 * the detail's source money, read once as a long at bind time. It writes the clamped value back
 * into that detail's source_money. Each bind clears the field and detaches the previous watcher
 * kept in the bar's tag before attaching a new one.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.BeBidDepositDetailsBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.NumericUtil;

public class ReturnBidDepositAdapter extends BaseQuickAdapter<BeBidDepositDetailsBean.DataBean.DetailBean, BaseViewHolder> {
    public ReturnBidDepositAdapter(@Nullable List<BeBidDepositDetailsBean.DataBean.DetailBean> data) {
        super(R.layout.item_return_bid_deposit_adapter, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BeBidDepositDetailsBean.DataBean.DetailBean item) {
        bindDetail(helper, item);
    }
    protected void bindDetail(BaseViewHolder helper, BeBidDepositDetailsBean.DataBean.DetailBean item) {
        helper.setText(R.id.account_tv, "收款人账号：" + item.getSource_account())
                .setText(R.id.payee_people_tv, "项目接收人：" + item.getSource())
                .setText(R.id.bank_tv, "退款人开户行：" + item.getSource_bank());
        DefaultMenuBar refundBar = helper.getView(R.id.refund_money_bar);
        // This is the upper bound for the refund, captured at bind time; the hint shows the same
        // amount as what an empty field stands for.
        long maxMoney = ConversionUtil.covLong(item.getSource_money());
        refundBar.setContentHint("请输入退款金额(不填写为" + item.getSource_money() + ")");
        // Drops the watcher and text a recycled row kept, so edits do not reach the previously
        // bound item.
        removeWatcher(refundBar, null);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves source_money as it was.
                // Numeric text is clamped: with maxMoney 500, typing 800 stores "500" and rewrites
                // the field to 500. That setText fires this watcher again with 500, which is in
                // range, so it stops. Non-numeric text is wiped, and the re-fired call sees empty
                // text and returns.
                String content = s.toString();
                if (EmptyUtil.isNotEmpty(content)) {
                    if (NumericUtil.isNumeric(content)) {
                        long lc = Long.valueOf(content);
                        item.setSource_money(String.valueOf(lc < 0L ? 0L : lc > maxMoney ? maxMoney : lc));
                        // After a rewrite the cursor is moved to the end, so further typing
                        // appends after the clamped value.
                        if (lc < 0) {
                            refundBar.getContentEt().setText("0");
                            refundBar.moveCursorToEnd();
                        } else if (lc > maxMoney) {
                            refundBar.getContentEt().setText(String.valueOf(maxMoney));
                            refundBar.moveCursorToEnd();
                        }
                    } else refundBar.getContentEt().setText(null);
                }
            }
        };
        refundBar.getContentEt().addTextChangedListener(watcher);
        refundBar.setTag(watcher);
    }
    /**
     * Accepts any CustomMenuBar. Passing null content empties the field after the old watcher is
     * detached, so the clearing does not reach the previous row's item.
     */
    private void removeWatcher(CustomMenuBar item, String content) {
        if (item.getTag() instanceof TextWatcher)
            item.getContentEt().removeTextChangedListener((TextWatcher) item.getTag());
        item.getContentEt().setText(content);
    }
}
