/*
 * Displays a read-only approval trail: a CBar header showing the approval mode, and a list with
 * one row per approver. setData must be called after construction to fill both, and each call
 * replaces the adapter with a new one over the given list. Each row shows the name with the
 * department, a highlighted status, the approval time and the opinion. The time and opinion views
 * are hidden when those values are empty.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ApproverDetailBean;

import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.SpanUtil;

public class ApprovalRView extends RelativeLayout {

    private PRecyclerView recyclerView;
    private CBar approveBar;

    public ApprovalRView(Context context) {
        super(context);
        initView();
    }

    public ApprovalRView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Both constructors run this, so the child views exist before setData can be called.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_approval_r, this);
        recyclerView = findViewById(R.id.rv);
        approveBar = findViewById(R.id.cbar);
        // Vertical scrolling is turned off on the list's own layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * A null list returns early and leaves the header and list unchanged. Only approveMode "1"
     * gives the "逐级审批" label; null, empty or any other value gives "同步审批".
     */
    public void setData(String approveMode, List<ApproverDetailBean> data) {
        if (data == null) return;
        approveBar.setApproveMode(EmptyUtil.isNotEmpty(approveMode) && approveMode.equals("1") ? "逐级审批" : "同步审批");
        recyclerView.setAdapter(new BaseQuickAdapter<ApproverDetailBean, BaseViewHolder>(R.layout.item_approval_r_adapter, data) {
            @Override
            protected void convert(BaseViewHolder helper, ApproverDetailBean item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder holder, ApproverDetailBean item) {
                // Each visibility setter shows its view when its flag is true. The down arrow
                // appears only in mode "1" and on every row but the last. With three approvers,
                // size minus one is 2, so rows 0 and 1 show the arrow and row 2 does not.
                holder.setText(R.id.name_tv, new SpanUtil()
                        .append(item.getName())
                        .append("(" + item.getDname() + ")")
                        .setFontSize(10, true)
                        .create())
                        .setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus()))
                        .setText(R.id.date_tv, item.getApprove_time())
                        .setText(R.id.opinion_tv, EmptyUtil.isEmpty(item.getOpinion()) ? "" : new SpanUtil()
                                .append("审批意见：")
                                .append(item.getOpinion())
                                .create())
                        .setGone(R.id.date_tv, EmptyUtil.isNotEmpty(item.getApprove_time()))
                        .setGone(R.id.opinion_tv, EmptyUtil.isNotEmpty(item.getOpinion()))
                        .setGone(R.id.down_icon1, EmptyUtil.isNotEmpty(approveMode) && approveMode.equals("1") && ((BaseQuickAdapter) recyclerView.getAdapter()).getData().size() - 1 != holder.getAdapterPosition());
                AppUiUtil.displayImage((PImageView) holder.getView(R.id.head_img_piv), item.getPhoto());
            }
        });
    }
}
