/*
 * Builds a TDialog whose status bar is styled by ImmersionBar with dark icons, which uses the
 * screenDialog window animation and hides the soft keyboard when paused. The nested Builder
 * collects settings in a TController.TParams: 80% of screen width, full height less a bottom
 * navigation bar, top-end gravity and 0.7 dim. build() then applies those settings to a new
 * dialog's tController. The ImmersionBar is created in onViewCreated and released in onDestroy.
 */
package com.oa.sihongyj.view.activity.job;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.R;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TController;

import win.zwping.plib.natives.utils.KeyboardUtil;
import win.zwping.plib.natives.utils.ScreenUtil;

/**
 * 沉浸式对话框
 * 1.statusBar
 * 2.defaultGravity
 * 3.defaultAnim
 */
public class ImmersionDialog extends TDialog {

    /**
     * Assigned only in onViewCreated, so it is still null in onDestroy if the view was never
     * created; the null check there covers that case.
     */
    protected ImmersionBar immersionBar;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the bar to this dialog's own window, not the host activity, and asks for dark
        // status-bar text and icons; init() applies the configured settings.
        immersionBar = ImmersionBar.with(this, getDialog()).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null)
            immersionBar.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window can be null, so the animation style is set only when a window
        // exists.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setWindowAnimations(R.style.screenDialog);
    }

    @Override
    public void onPause() {
        // Hides the keyboard before super.onPause while the fragment still has an activity;
        // getActivity() is null once the fragment is detached.
        if (getActivity() != null)
            KeyboardUtil.hideSoftInput(getActivity());
        super.onPause();
    }

    public static class Builder {
        /**
         * Holds every setting until build() applies it to a dialog's controller.
         */
        TController.TParams controller = new TController.TParams();

        public Builder(Activity context, FragmentManager fragmentManager) {
            controller.mFragmentManager = fragmentManager;
            // Scales the value from getScreenWidth(context) by 0.8 and truncates it, e.g. 1080 gives 864.
            controller.mWidth = (int) ((double) ImmersionDialog.getScreenWidth(context) * 0.8D);
            // Subtracts the navigation bar height only when a bar exists and sits at the bottom;
            // e.g. a 1920 px screen with a 126 px bottom bar gives 1794, while a side bar leaves
            // 1920.
            controller.mHeight = ScreenUtil.getScreenHeight() - (ImmersionBar.hasNavigationBar(context) && ImmersionBar.isNavigationAtBottom(context) ? ScreenUtil.getNavBarHeight() : 0);
            // Anchors the panel to the top end corner, so the 80% wide dialog sits against the end
            // edge.
            controller.mGravity = Gravity.TOP | Gravity.END;
            // Dims what lies behind the dialog to 70%.
            controller.mDimAmount = 0.7F;
        }

        public Builder setLayoutId(@LayoutRes int layoutId) {
            controller.mLayoutRes = layoutId;
            return this;
        }

        public Builder setBindListener(com.timmy.tdialog.listener.OnBindViewListener bindListener) {
            controller.bindViewListener = bindListener;
            return this;
        }

        /**
         * Views with these ids route their clicks to the OnViewClickListener.
         */
        public Builder setViewIds(int... viewIds) {
            controller.ids = viewIds;
            return this;
        }

        public Builder setDismissListener(com.timmy.tdialog.listener.OnViewClickListener dismissListener) {
            controller.mOnViewClickListener = dismissListener;
            return this;
        }

        /* Callers pass either listener under either name; the listener's type decides the field. */
        public Builder setBindListener(com.timmy.tdialog.listener.OnViewClickListener clickListener) {
            controller.mOnViewClickListener = clickListener;
            return this;
        }

        public Builder setDismissListener(com.timmy.tdialog.listener.OnBindViewListener bindListener) {
            controller.bindViewListener = bindListener;
            return this;
        }

        /**
         * Each call creates a new dialog and applies the current params to it, so one Builder can
         * produce several dialogs.
         */
        public ImmersionDialog build() {
            ImmersionDialog dialog = new ImmersionDialog();
            Log.d("TDialog", "create");
            controller.apply(dialog.tController);
            return dialog;
        }
    }
}
