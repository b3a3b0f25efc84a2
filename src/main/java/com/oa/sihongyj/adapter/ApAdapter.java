/*
 * Binds approver rows into a list. Each row's menu bar shows the person's name as its title,
 * followed by the department in parentheses when one is present, and reflects the item's selection
 * flag. The convert hook delegates to bindApprover.
 */
package com.oa.sihongyj.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class ApAdapter extends BaseQuickAdapter<ApprovalPeopleBean.DataBean.ApprBean, BaseViewHolder> {
    private int type;

    public ApAdapter(int type, @Nullable List<ApprovalPeopleBean.DataBean.ApprBean> data) {
        super(R.layout.item_ap_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalPeopleBean.DataBean.ApprBean item) {
        bindApprover(helper, item);
    }

    protected void bindApprover(BaseViewHolder helper, ApprovalPeopleBean.DataBean.ApprBean item) {
        CustomMenuBar menuBar = helper.getView(R.id.menu_bar);
        // An empty or missing department appends an empty string, so the title is just the name.
        // The grey colour and 11-size font are set after the department segment is appended.
        menuBar.setTitle(new SpanUtil()
                .append(item.getName())
                .append(EmptyUtil.isEmpty(item.getDepartment_name()) ? "" : ("(" + item.getDepartment_name() + ")"))
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(11, true)
                .create());
        // Selection is pushed on every bind, so a recycled bar never keeps the previous item's
        // state.
        menuBar.setSelected(item.isSelect());
    }

}
