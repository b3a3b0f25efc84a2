/*
 * Binds a list of MultiMultiModuleBean wrappers, each carrying at most one populated nested bean.
 * The adapter picks the first non-empty bean in a fixed order and shows the matching sub-layout
 * for it. In edit mode, rows that are not selected are hidden, and stock-style rows show a
 * quantity input that is clamped to the available count. Edits are written straight back into the
 * bound beans: Ci2PcBean's num through NumEt, and the wrapper's inputValue through a TextWatcher.
 * A TextWatcher kept in the bar's tag is removed before each rebind, so a recycled view never
 * writes into the item it showed before.
 */
package com.oa.sihongyj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MultiMultiModuleBean;
import com.oa.sihongyj.view.custom.comm.NumEt;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.NumericUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class CommMultiAdapter extends BaseQuickAdapter<MultiMultiModuleBean, BaseViewHolder> {
    /**
     * Fixed at construction; decides which icons show, whether unselected rows are hidden, and
     * whether the quantity input appears.
     */
    private boolean editable; //是否编辑模式

    public CommMultiAdapter(@Nullable List<MultiMultiModuleBean> data, boolean editable) {
        super(R.layout.item_comm_multi_adapter, data);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiMultiModuleBean item) {
        bindItem(helper, item);
    }

    /**
     * The else-if chain means only the first non-empty bean is rendered, even if a wrapper holds
     * several.
     */
    protected void bindItem(BaseViewHolder helper, MultiMultiModuleBean item) {
        helper.itemView.setSelected(item.isSelect());
        // setGone(id, true) shows a view and setGone(id, false) hides it, so the state icon shows
        // only outside edit mode and the delete icon only inside it. The delete tap goes to the
        // host's child-click listener.
        helper.setGone(R.id.state_iv, !editable)
                .setGone(R.id.del_iv, editable)
                .addOnClickListener(R.id.del_iv);
        // In edit mode, unselected rows collapse to GONE and skip every content branch.
        if (editable && !item.isSelect())
            helper.itemView.setVisibility(View.GONE);
        else if (EmptyUtil.isNotEmpty(item.getCi2BlBean()))
            helper.setVisible(R.id.bl_bean_tv, true)
                    .setText(R.id.bl_bean_tv, item.getCi2BlBean().getName());
        else if (EmptyUtil.isNotEmpty(item.getCi2PcBean())) {
            // Certificate-count rows use their own layout, with an editable numeric field.
            helper.setVisible(R.id.pc_bean_cl, true)
                    .setText(R.id.pc_name_tv, item.getCi2PcBean().getName());
            NumEt numEt = helper.getView(R.id.pc_num_et);
            // Each number change is written back into Ci2PcBean's num, so the value survives
            // scrolling and rebinding.
            numEt.setOnNumChangeListener(result -> setPcNum(item, result));
            numEt.setNum(item.getCi2PcBean().getNum());
        } else if (EmptyUtil.isNotEmpty(item.getPcBean())) {
            // PcBean shows its date as stored, while the BePcBean branch below formats back_day
            // through AppUiUtil.formatDate.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getPcBean().getName())
                    .setText(R.id.four_date_tv, "证书编号：" + item.getPcBean().getCode())
                    .setText(R.id.four_name_tv, "所属人：" + item.getPcBean().getStaff_name())
                    .setText(R.id.four_money_tv, "有效期：" + item.getPcBean().getDate());
        } else if (EmptyUtil.isNotEmpty(item.getBePcBean())) {
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getBePcBean().getName())
                    .setText(R.id.four_date_tv, "证书编号：" + item.getBePcBean().getCode())
                    .setText(R.id.four_name_tv, "所属人：" + item.getBePcBean().getSname())
                    .setText(R.id.four_money_tv, "有效期：" + AppUiUtil.formatDate(item.getBePcBean().getBack_day()));
        } else if (EmptyUtil.isNotEmpty(item.getBlBean())) {
            // Licence, qualification and seal beans share the three-line layout and differ only in
            // the labels and date handling.
            helper.setVisible(R.id.layout_three, true)
                    .setText(R.id.three_title_tv, item.getBlBean().getName())
                    .setText(R.id.three_name_tv, "执照编号：" + item.getBlBean().getCode())
                    .setText(R.id.three_money_tv, "有效期：" + item.getBlBean().getDate());
        } else if (EmptyUtil.isNotEmpty(item.getBeBcBean())) {
            helper.setVisible(R.id.layout_three, true)
                    .setText(R.id.three_title_tv, item.getBeBcBean().getName())
                    .setText(R.id.three_name_tv, "执照编号：" + item.getBeBcBean().getCode())
                    .setText(R.id.three_money_tv, "有效期：" + AppUiUtil.formatDate(item.getBeBcBean().getBack_day()));
        } else if (EmptyUtil.isNotEmpty(item.getCqBean())) {
            helper.setVisible(R.id.layout_three, true)
                    .setText(R.id.three_title_tv, item.getCqBean().getName())
                    .setText(R.id.three_name_tv, "资质编号：" + item.getCqBean().getCode())
                    .setText(R.id.three_money_tv, "有效期：" + item.getCqBean().getDate());
        } else if (EmptyUtil.isNotEmpty(item.getBeAqBean())) {
            helper.setVisible(R.id.layout_three, true)
                    .setText(R.id.three_title_tv, item.getBeAqBean().getName())
                    .setText(R.id.three_name_tv, "资质编号：" + item.getBeAqBean().getCode())
                    .setText(R.id.three_money_tv, "有效期：" + AppUiUtil.formatDate(item.getBeAqBean().getBack_day()));
        } else if (EmptyUtil.isNotEmpty(item.getWaitSeALBean())) {
            // The third line shows saver_sc_id as the custodian value, without formatting.
            helper.setVisible(R.id.layout_three, true)
                    .setText(R.id.three_title_tv, item.getWaitSeALBean().getName())
                    .setText(R.id.three_name_tv, "编号：" + item.getWaitSeALBean().getCode())
                    .setText(R.id.three_money_tv, "保管人：" + item.getWaitSeALBean().getSaver_sc_id());
        } else if (EmptyUtil.isNotEmpty(item.getReturnSealBean())) {
            // Returned seals reuse the four-line layout, with the saver_sc_id value unlabelled and
            // a formatted return date.
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getReturnSealBean().getName())
                    .setText(R.id.four_date_tv, "编号：" + item.getReturnSealBean().getCode())
                    .setText(R.id.four_name_tv, item.getReturnSealBean().getSaver_sc_id())
                    .setText(R.id.four_money_tv, "归还日期：" + AppUiUtil.formatDate(item.getReturnSealBean().getBack_day()));
        } else if (EmptyUtil.isNotEmpty(item.getmListBean())) {
            // Stock count drives the styling, the enabled state, the state icon and the input
            // limit. For example, num 0 shows "库存：0" in red and the row is disabled.
            int num = item.getmListBean().getNum();
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getmListBean().getName())
                    .setText(R.id.four_date_tv, item.getmListBean().getAsset())
                    .setText(R.id.four_name_tv, "编号：" + item.getmListBean().getCode())
                    .setText(R.id.four_money_tv, num > 0 ?
                            "库存：" + num
                            :
                            new SpanUtil()
                                    .append("库存：" + num)
                                    .setForegroundColor(Color.RED)
                                    .create());
            // Rows with zero or negative stock are disabled, so they cannot be tapped.
            helper.itemView.setEnabled(num > 0);
            // Besides edit mode, an out-of-stock row (num ≤ 0) also hides the state icon.
            helper.setGone(R.id.state_iv, !(editable || !(num > 0)));//若是编辑状态,则一直显示state_iv的gone。
            // The stock count becomes the upper bound for the quantity the user may enter.
            bindInputBar(helper, num, item);
        } else if (EmptyUtil.isNotEmpty(item.getrMBean())) {
            int num = item.getrMBean().getNum();
            helper.setVisible(R.id.layout_four, true)
                    .setText(R.id.four_title_tv, item.getrMBean().getName())
                    .setText(R.id.four_date_tv, item.getrMBean().getAsset())
                    .setText(R.id.four_name_tv, "编号：" + item.getrMBean().getCode())
                    .setText(R.id.four_money_tv, "已领用：" + num);
            // For received items, the upper bound is the count already received, so the entered
            // return quantity is clamped to it.
            CustomMenuBar inputBar = helper.getView(R.id.input_bar);
            // The watcher clears inputValue for blank text, so the default of one applies.
            inputBar.setContentHint("请输入归还数量(不填写为1)");
            inputBar.setTitle("归还数量");
            bindInputBar(helper, num, item);
        } else if (EmptyUtil.isNotEmpty(item.getRequireBean())) {
            helper.setVisible(R.id.one_title_tv, true)
                    .setText(R.id.one_title_tv, item.getRequireBean().getName());
        } else if (EmptyUtil.isNotEmpty(item.getsWCBean()))
            helper.setVisible(R.id.layout_two, true)
                    .setText(R.id.two_name_tv, item.getsWCBean().getName())
                    .setText(R.id.two_title_tv, item.getsWCBean().getCertifications());
    }

    /**
     * Stores NumEt's result string unchanged in Ci2PcBean's num.
     */
    private static void setPcNum(MultiMultiModuleBean item, String result) {
        item.getCi2PcBean().setNum(result);
    }

    /**
     * Shows the input layout only in edit mode. It then reloads the saved inputValue and attaches
     * a fresh watcher that keeps inputValue clamped between 1 and maxNum, for a maxNum of at least
     * one.
     */
    private void bindInputBar(BaseViewHolder helper, final int maxNum, MultiMultiModuleBean item) {
        helper.setGone(R.id.input_layout, editable);
        if (editable) {
            CustomMenuBar inputBar = helper.getView(R.id.input_bar);
            // The old watcher must be removed before setText, or loading this item's value would
            // fire the previous item's watcher and overwrite that item's inputValue.
            clearWatcher(inputBar, null);
            // The text is set while no watcher is attached, so restoring a saved value triggers no
            // clamping or write-back.
            inputBar.getContentEt().setText(item.getInputValue());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String value = s.toString();
                    if (EmptyUtil.isNotEmpty(value)) {
                        // Non-numeric text is cleared. That clear re-enters this watcher with
                        // empty text, which clears inputValue.
                        if (NumericUtil.isNumeric(value)) {
                            // Example with maxNum 10: typing "0" saves "1" and rewrites the field
                            // to "1"; typing "50" saves "10" and rewrites it to "10"; typing "7"
                            // saves "7" and leaves the text as is.
                            int num = ConversionUtil.covInteger(value);
                            int saveNum = num < 1 ? 1 : num > maxNum ? maxNum : num;
                            item.setInputValue(String.valueOf(saveNum));
                            // The corrective setText re-enters the watcher with an in-range value,
                            // which saves the same number again and then stops.
                            if (num < 1) inputBar.getContentEt().setText("1");
                            else if (num > maxNum) inputBar.getContentEt().setText(String.valueOf(maxNum));
                        } else
                            inputBar.getContentEt().setText(null);
                    } else
                        item.setInputValue(null);
                }
            };
            inputBar.getContentEt().addTextChangedListener(watcher);
            // The tag keeps the watcher so the next bind of this view can find and remove it.
            inputBar.setTag(watcher);
        }
    }

    /**
     * Does nothing when the tag holds no TextWatcher, as on a view's first bind. The err argument
     * is not read.
     */
    private void clearWatcher(CustomMenuBar bar, String err) {
        if (bar.getTag() instanceof TextWatcher)
            bar.getContentEt().removeTextChangedListener((TextWatcher) bar.getTag());
    }
}
