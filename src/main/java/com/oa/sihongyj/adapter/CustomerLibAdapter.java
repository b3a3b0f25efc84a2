/*
 * Binds editable project-experience cards, titled by position as 1, 2, and so on. Name, money and
 * owner are free-text fields whose watchers write each change into the item. A yes/no radio group
 * writes the state string. Type, dates and delete are only registered as child clicks, so the host
 * handles those; this adapter never writes them back. Before new content is set, the watchers and
 * the radio listener from the view's previous item are detached through the views' tags.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.CustomCLibBean;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.cut.TextWatcher;
import win.zwping.plib.natives.utils.EmptyUtil;

public class CustomerLibAdapter extends BaseQuickAdapter<CustomCLibBean, BaseViewHolder> {
    public CustomerLibAdapter(@Nullable List<CustomCLibBean> data) {
        super(R.layout.item_customer_lib_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomCLibBean item) {
        bindCustomer(helper, item);
    }

    protected void bindCustomer(BaseViewHolder helper, CustomCLibBean item) {
        RadioGroup radioGroup = helper.getView(R.id.radio_group);
        RadioButton radioGroupYes = helper.getView(R.id.radio_group_yes);
        RadioButton radioGroupNo = helper.getView(R.id.radio_group_no);
        ((CustomMenuBar) helper.getView(R.id.title_bar)).setTitle("项目经验(" + (helper.getAdapterPosition() + 1) + ")");
        // The host's child-click listener receives these four taps, for example to open pickers or
        // remove the card.
        helper.addOnClickListener(R.id.type_bar)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.end_date_bar)
                .addOnClickListener(R.id.start_date_bar);

        DefaultMenuBar nameBar = helper.getView(R.id.name_bar);
        // Detaching first keeps setContent and later typing from reaching the previous item's bean
        // when the view is recycled.
        clearWatcher(nameBar, null);
        nameBar.setContent(item.getName());
        DefaultMenuBar typeBar = helper.getView(R.id.type_bar);
        typeBar.setContent(item.getType());
        DefaultMenuBar moneyBar = helper.getView(R.id.money_bar);
        clearWatcher(moneyBar, null);
        moneyBar.setContent(item.getMoney());
        DefaultMenuBar startDateBar = helper.getView(R.id.start_date_bar);
        startDateBar.setContent(item.getStartDate());
        DefaultMenuBar endDateBar = helper.getView(R.id.end_date_bar);
        endDateBar.setContent(item.getEndDate());
        DefaultMenuBar ownerBar = helper.getView(R.id.owner_bar);
        clearWatcher(ownerBar, null);
        ownerBar.setContent(item.getOwner());
        // The owner bar is not in this array, so only the first five bars get the title
        // highlighting.
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{
                nameBar,
                typeBar,
                moneyBar,
                startDateBar,
                endDateBar});
        // Clearing the listener before check() stops the programmatic check from running the old
        // listener against the previous item.
        if (radioGroup.getTag() instanceof RadioGroup.OnCheckedChangeListener)
            radioGroup.setOnCheckedChangeListener(null);
        // Only the exact string "是" checks yes; a null, empty or any other state checks no.
        radioGroup.check(EmptyUtil.isNotEmpty(item.getState()) && item.getState().equals("是") ? radioGroupYes.getId() : radioGroupNo.getId());
        RadioGroup.OnCheckedChangeListener listener = (group, checkedId) -> updateState(item, radioGroupYes, group, checkedId);
        radioGroup.setOnCheckedChangeListener(listener);
        // The listener is stored in the tag so the next bind can recognise and detach it.
        radioGroup.setTag(listener);

        // The name is saved as raw text on every change, including empty text; no trimming or
        // validation is done.
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setName(s.toString());
            }
        };
        nameBar.getContentEt().addTextChangedListener(nameWatcher);
        nameBar.setTag(nameWatcher);

        // Money is stored as the raw string; nothing here checks that it is numeric.
        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setMoney(s.toString());
            }
        };
        moneyBar.getContentEt().addTextChangedListener(moneyWatcher);
        moneyBar.setTag(moneyWatcher);

        TextWatcher ownerWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setOwner(s.toString());
            }
        };
        ownerBar.getContentEt().addTextChangedListener(ownerWatcher);
        ownerBar.setTag(ownerWatcher);
    }

    /**
     * Maps the yes button's id to "是" and any other checked id to "否".
     */
    private static void updateState(CustomCLibBean item, RadioButton radioGroupYes, RadioGroup group, int checkedId) {
        item.setState(checkedId == radioGroupYes.getId() ? "是" : "否");
    }

    /**
     * Removes only a TextWatcher found in the tag. The err argument is unused.
     */
    private void clearWatcher(CustomMenuBar bar, String err) {
        if (bar.getTag() instanceof TextWatcher)
            bar.getContentEt().removeTextChangedListener((TextWatcher) bar.getTag());
    }
}
