/*
 * Edits one profile field chosen by the "key" intent extra, with the field's current text passed
 * in "value". The key picks the title and the input rules, and for the two telephone keys it
 * switches to phone input limited to 11 characters. On submit the trimmed text is checked and
 * passed to the presenter along with the key. Success posts a ModifyUserInfoEvent carrying the key
 * and new text through EventBusUtil, then closes the screen; failure only shows a toast so the
 * user can retry.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.ModifyUserInfoAcContract;
import com.oa.sihongyj.model.model.event.ModifyUserInfoEvent;
import com.oa.sihongyj.presenter.ModifyUserInfoAcPreImpl;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

@MvpPreImpl(ModifyUserInfoAcPreImpl.class)
public class ModifyUserInfoActivity extends BaseActivity<ModifyUserInfoAcContract.ModifyUserInfoView, ModifyUserInfoAcContract.IPresenter>
        implements ModifyUserInfoAcContract.ModifyUserInfoView {

    /**
     * key is read from the intent in parseIntent and compared with string literals in initView and
     * on every submit.
     */
    private String key, value;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.modify_et)
    EditText modifyEt;
    private String title;

    @Override
    protected void parseIntent(Intent intent) {
        key = intent.getStringExtra("key");
        value = intent.getStringExtra("value");
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        if (key.equals("telephone") || key.equals("emergent_telephone")) {
            modifyEt.setInputType(InputType.TYPE_CLASS_PHONE);
            modifyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        // Maps each of the six supported keys to a title. Any other key gives an empty title,
        // which makes initView call finish.
        title = key.equals("name") ? "姓名" :
                key.equals("jiguan") ? "籍贯" :
                        key.equals("telephone") ? "联系方式" :
                                key.equals("address") ? "地址" :
                                        key.equals("emergent_man") ? "紧急联系人" :
                                                key.equals("emergent_telephone") ? "紧急联系人电话" :
                                                        "";
        if (EmptyUtil.isEmpty(title)) {
            finish();
        }
        bar.setTitle("修改" + title);
        // The current value, when present, serves as the hint, so the field starts empty and the
        // user types the full new text.
        modifyEt.setHint(EmptyUtil.isNotEmpty(value) ? value : "请输入" + title);
    }

    @OnClick({R.id.modify_psw_btn, R.id.root_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.modify_psw_btn) {
            if (EmptyUtil.isEmpty(getNickname())) showToastInfo("请输入" + title);
            else if (key.equals("telephone") || key.equals("emergent_telephone")) {
                // Telephone values must be exactly 11 characters starting with "1". "13812345678"
                // passes, while "23812345678" and "1381234567" get the "enter a correct" toast.
                if (getNickname().length() != 11 || !getNickname().substring(0, 1).equals("1"))
                    showToastInfo("请输入正确的" + title);
                else getPre().modifyUserInfo(key);
            } else getPre().modifyUserInfo(key);
        }
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public String getNickname() {
        return modifyEt.getText().toString().trim();
    }

    @Override
    public void onModifySuccess() {
        showToastInfo(title + "修改成功");
        // getNickname is read again after success, so the event carries whatever the field holds
        // at that moment.
        EventBusUtil.post(new ModifyUserInfoEvent(key, getNickname()));
        finish();
    }

    @Override
    public void onModifyFailed() {
        showToastInfo(title + "修改失败，请重试！");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    @Override
    public Context getContext2() {
        return this;
    }
}
