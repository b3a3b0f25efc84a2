/*
 * View contract that exposes a context plus show and hide hooks for loading.
 */
package com.oa.sihongyj.callback;

import android.content.Context;

import win.zwping.plib.basis.mvp.BaseView;

public interface ContextView extends BaseView {
    Context getContext2();

    void showLoading();

    void hideLoading();
}
