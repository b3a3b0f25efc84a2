/*
 * Base for new-process screens. It reads a process type and an approval id from the launch intent
 * and opens picker screens with the shared slide animations. Missing extras leave both strings
 * null.
 */
package com.oa.sihongyj.base;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.oa.sihongyj.R;

import win.zwping.plib.basis.mvp.BasePresenter;
import win.zwping.plib.basis.mvp.BaseView;
import win.zwping.plib.natives.utils.ActivityUtil;

public abstract class BaseNewFlowPathActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    protected String pstype;
    protected String approveId;

    @Override
    protected void parseIntent(Intent intent) {
        pstype = intent.getStringExtra("pstype");
        approveId = intent.getStringExtra("approve_id");
    }

    /**
     * 打开 activity（选择页），与 BaseFragment.startActivity2 相同
     */
    public void startActivity2(@NonNull Class<?> clazz) {
        // The current activity stays open underneath.
        ActivityUtil.startActivity(clazz, R.anim.push_left_in, R.anim.push_left_out);
    }
}
