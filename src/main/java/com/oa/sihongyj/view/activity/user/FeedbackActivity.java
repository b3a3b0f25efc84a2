/*
 * Collects free-text feedback and submits it through UserInfoModelImpl. The submit button runs
 * onViewClicked, which rejects blank text, shows a progress indicator and sends the trimmed text.
 * The DataView callback hides the indicator, then either closes the screen on a "200" code or
 * treats any other result as a failure.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.plib.natives.review.PEditText;
import win.zwping.plib.natives.utils.EmptyUtil;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.type_mb)
    DefaultMenuBar typeMb;
    @BindView(R.id.contact_mode_mb)
    DefaultMenuBar contactModeMb;
    @BindView(R.id.content_pet)
    PEditText contentPet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        // getContent trims, so input made only of spaces counts as empty and is never sent.
        if (EmptyUtil.isEmpty(getContent())) {
            showToastInfo("请输入反馈意见");
        } else {
            showProLoading();
            UserInfoModelImpl.getInstance().feedback(this, 1, getContent(), new DataView() {
                @Override
                public <T extends BaseBean> void onSuccess(int what, boolean cache, T t) {
                    hideProLoading();
                    // Any code other than "200" goes through onUnKnownError(1), so the user sees
                    // the same retry toast as for a failed request.
                    if (t.getCode().equals("200")) {
                        showToastInfo("感谢您反馈的意见");
                        finish();
                    } else {
                        onUnKnownError(1);
                    }
                }

                @Override
                public void onUnKnownError(int what) {
                    hideProLoading();
                    showToastInfo("保存失败，请重试");
                }
            });
        }
    }

    /**
     * Reads the text box on every call, so the submitted text is read again after the emptiness
     * check.
     */
    private String getContent() {
        return contentPet.getText().toString().trim();
    }
}
