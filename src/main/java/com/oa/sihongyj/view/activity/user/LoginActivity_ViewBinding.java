/*
 * Connects LoginActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, stores it on the activity and routes the four clickable
 * views to onViewClicked. unbind reverses this once, clearing the activity's fields and detaching
 * every listener; a second call throws.
 */
package com.oa.sihongyj.view.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.xw.repo.XEditText;

import win.zwping.plib.frame.review.PImageView;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    /**
     * Each clickable view is held here so unbind can still remove its listener after the
     * activity's fields are nulled.
     */
    private View loginBtnView;
    private View rootLayoutView;
    private View registerTvView;
    private View forgetPswTvView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing from the layout or the view has another
        // type. A layout change therefore fails at bind time rather than later as a null field.
        target.userEt = Utils.findRequiredViewAsType(source, R.id.user_et, "field 'userEt'", XEditText.class);
        target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", XEditText.class);
        target.logoPiv = Utils.findRequiredViewAsType(source, R.id.logo_piv, "field 'logoPiv'", PImageView.class);
        // The login button is both a field and a click source, so it is found once, cast for the
        // field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        // The debouncing listener ignores clicks that follow while one is being handled, so a fast
        // double tap sends a single login attempt.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClicked'");
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
        registerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw_tv, "method 'onViewClicked'");
        forgetPswTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A null target means unbind already ran, and the exception stops a second cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, then fields and listeners, so afterwards the
            // binding holds nothing tied to the activity.
            this.target = null;
            target.userEt = null;
            target.pswEt = null;
            target.logoPiv = null;
            target.loginBtn = null;
            this.loginBtnView.setOnClickListener(null);
            this.loginBtnView = null;
            this.rootLayoutView.setOnClickListener(null);
            this.rootLayoutView = null;
            this.registerTvView.setOnClickListener(null);
            this.registerTvView = null;
            this.forgetPswTvView.setOnClickListener(null);
            this.forgetPswTvView = null;
        }
    }
}
