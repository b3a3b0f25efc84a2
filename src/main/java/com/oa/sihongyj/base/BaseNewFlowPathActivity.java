package com.oa.sihongyj.base;

import android.content.Intent;

import win.zwping.plib.basis.mvp.BasePresenter;
import win.zwping.plib.basis.mvp.BaseView;

public abstract class BaseNewFlowPathActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
    protected String pstype;
    protected String approveId;

    @Override
    protected void parseIntent(Intent intent) {
        // Callers must use these exact keys, which differ from "psType"; a missing extra gives
        // null.
        pstype = intent.getStringExtra("pstype");
        approveId = intent.getStringExtra("approve_id");
    }
}
