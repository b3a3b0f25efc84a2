/*
 * Binds approver beans to rows that show a photo and a name. Each row has a delete icon whose taps
 * reach the adapter's item-child click listener. Whether a row is visible follows the approver's
 * select flag.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;

/**
 * <pre>
 * 功能 ：选人名称适配器
 * </pre>
 */
public class SelectPersonNameAdapter extends BaseQuickAdapter<ApprovalPeopleBean.DataBean.ApprBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, ApprovalPeopleBean.DataBean.ApprBean item) {
        bindApprover(helper, item);
    }

    public SelectPersonNameAdapter(@Nullable List<ApprovalPeopleBean.DataBean.ApprBean> data) {
        super(R.layout.item_approval_people_custom_view, data);
    }

    protected void bindApprover(BaseViewHolder holder, ApprovalPeopleBean.DataBean.ApprBean item) {
        // 用户头像图片
        AppUiUtil.displayImage((PImageView) holder.getView(R.id.head_img_piv), item.getPhoto());
        // In this library's view holder, setGone keeps the view visible when the flag is true and
        // hides it when false, so only approvers marked selected show their row.
        holder.setGone(R.id.root_layout, item.isSelect())
                .setText(R.id.name_tv, item.getName())
                .addOnClickListener(R.id.del_iv);
    }
}
