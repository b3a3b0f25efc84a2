/*
 * Base for detail screens that read a list position, an id and a process type from the launch
 * intent and report a result when they close. A subclass signals a result by changing resultCode
 * from its default of 99. On destroy, any other value is posted on the event bus together with the
 * position. Loading calls map onto the base dialog methods, and the activity serves as its own
 * context.
 */
package com.oa.sihongyj.base;

import android.content.Context;
import android.content.Intent;

import com.oa.sihongyj.callback.ContextView;

import java.util.List;

import win.zwping.plib.basis.mvp.BasePresenter;
import win.zwping.plib.basis.mvp.BaseView;
import win.zwping.plib.frame.utils.EventBusUtil;

public abstract class BaseJobDActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> implements ContextView {
    protected List<String> items;
    protected int position;/* 哪个 item */
    protected int resultCode = 99;/* 默认为 99，不传，自己处理 */
    protected int psTypeKey;/* 流程 Key */
    protected String id;
    protected String psType;/* 流程 name */

    @Override
    protected void parseIntent(Intent intent) {
        // Missing int extras fall back to -1.
        position = intent.getIntExtra("position", -1);
        id = intent.getStringExtra("id");
        psType = intent.getStringExtra("psType");
        psTypeKey = intent.getIntExtra("psTypeKey", -1);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For example, a subclass that sets resultCode to 1 on position 3 sends an event carrying
        // 3 and 1, while leaving it at 99 sends nothing.
        if (resultCode != 99)
            EventBusUtil.post(new PositionResultEvent(position, resultCode));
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
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    public class PositionResultEvent {
        public PositionResultEvent(int position, int resultCode) {
            this.position = position;
            this.resultCode = resultCode;
        }
        public int position;
        public int resultCode;
    }
}
