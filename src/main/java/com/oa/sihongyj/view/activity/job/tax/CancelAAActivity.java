/*
 * Closes or restores a bank account, where type 1 means restore, by collecting a reason and
 * passing it to the presenter. parseIntent reads aid, position and type, initView adapts the form
 * for restore, and the commit button calls cancelAuthorization. The presenter answers through
 * onCancelSuccess or onCancelFailed. On success, a sticky ResultEvent carries position and type to
 * subscribers.
 */
package com.oa.sihongyj.view.activity.job.tax;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.CancelAAAcContract;
import com.oa.sihongyj.presenter.CancelAAAcPreImpl;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 银行账户销户、恢复（type 为 1 时为恢复）
 */
@MvpPreImpl(CancelAAAcPreImpl.class)
public class CancelAAActivity extends BaseActivity<CancelAAAcContract.CancelAAView, CancelAAAcContract.IPresenter> implements CancelAAAcContract.CancelAAView {

    private String aid;
    private int position, type;

    @Override
    protected void parseIntent(Intent intent) {
        aid = intent.getStringExtra("aid");
        // When the extras are absent, position defaults to -1 and type to 0 (close).
        position = intent.getIntExtra("position", -1);
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initData2() {}

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.time_bar)
    CommReasonView timeBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_aa;
    }

    @Override
    protected void initView() {
        // finish only schedules closing, so the type-specific setup below still runs.
        if (EmptyUtil.isEmpty(aid)) {
            showToastInfo("参数有误");
            finish();
        }
        // Restore takes no time value, so that bar is hidden and the title and reason label switch
        // to the restore wording.
        if (type == 1) {
            timeBar.setVisibility(View.GONE);
            bar.setTitle("银行账户恢复");
            remarksBar.getBar().setTitle("恢复原因*");
        }
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{remarksBar.getBar()});
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @OnClick({R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit_btn:
                // Only the reason is required, and the time is passed even if it is empty. type ==
                // 0 sends true for closing and false for restoring.
                if (EmptyUtil.isEmpty(remarksBar.getContent()))
                    showToastInfo(type == 1 ? "请输入恢复原因" : "请输入销户原因");
                else getPre().cancelAuthorization(aid, type == 0, timeBar.getContent(), remarksBar.getContent());
                break;
        }
    }

    @Override
    public void onCancelSuccess() {
        // The event is posted sticky, so a subscriber that registers after this activity finishes
        // still receives it.
        EventBusUtil.postSticky(new ResultEvent(position, type));
        showToastInfo(type == 1 ? "恢复成功" : "销户成功");
        finish();
    }

    @Override
    public void onCancelFailed() {
        showToastInfo(type == 1 ? "恢复失败，请重试" : "销户失败，请重试");
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    /**
     * Carries the list position from the intent and the type, so the receiver can update that row.
     */
    public class ResultEvent {
        public int position, type;

        public ResultEvent(int position, int type) {
            this.position = position;
            this.type = type;
        }
    }
}
