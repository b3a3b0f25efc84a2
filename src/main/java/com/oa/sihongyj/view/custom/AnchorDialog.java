/*
 * Shows a dialog placed next to the view returned by c(). The Builder gathers the layout, width,
 * dim and callback settings into TController parameters with top-left gravity, and create() passes
 * them to a new dialog. onStart() sizes the window. Once the content is laid out, alignToAnchor
 * puts the dialog above that view when the view sits in the lower half of the screen, and below it
 * otherwise. The dialog slides in from that side and, if enabled, shows the matching arrow icon.
 */
package com.oa.sihongyj.view.custom;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.oa.sihongyj.R;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TController;

import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.ScreenUtil;

/**
 * 依附锚点 View 定位显示的弹窗，锚点在屏幕下半部分时显示在其上方，否则显示在其下方
 */
public class AnchorDialog extends TDialog {

    /**
     * When true, the layout must contain top_icon and down_icon. When false, their visibility is
     * left as inflated.
     */
    private boolean iconsVisible = true;

    public AnchorDialog setIconsVisible(boolean iconsVisible) {
        this.iconsVisible = iconsVisible;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null == window) return;
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        // A width or height of zero or less falls back to WRAP_CONTENT.
        if (getDialogWidth() > 0) {
            lp.width = getDialogWidth();
        } else {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (getDialogHeight() > 0) {
            lp.height = getDialogHeight();
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.dimAmount = getDimAmount();
        lp.gravity = getGravity();

        // Alignment is posted so that it runs after layout, when getView().getHeight() has its
        // measured value. Without c(), the content view or a context, the window keeps only the
        // size, dim and gravity set above.
        if (null != c() && null != getView() && null != getContext()) {
            getView().post(() -> alignToAnchor(lp, window));
        } else
            window.setAttributes(lp);
    }

    private void alignToAnchor(WindowManager.LayoutParams params, Window window) {
        int[] location = new int[2];
        // Screen coordinates include the status bar, which is why its height is subtracted from y.
        // With START|TOP gravity, x and y count from the top-left corner.
        c().getLocationOnScreen(location);

        int anchorX = location[0];
        int anchorY = location[1];

        params.x = anchorX;
        // 调整锚点位置
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        // Example: screen 1920 high, status bar 60, anchorY 1200 (> 960), dialog 300 high gives y
        // = 1200 - 60 - 300 = 840, so the dialog's bottom meets the anchor's top. The content
        // starts one height below and slides up to 0.
        if (anchorY > ScreenUtil.getScreenHeight() / 2) {
            if (iconsVisible) {
                getView().findViewById(R.id.top_icon).setVisibility(View.GONE);
                getView().findViewById(R.id.down_icon).setVisibility(View.VISIBLE);
            }
            params.y = anchorY - statusBarHeight - this.getView().getHeight();
            AnimatorUtil.translationY(this.getView(), this.getView().getHeight(), 0, 200);
        } else {
            if (iconsVisible) {
                getView().findViewById(R.id.top_icon).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.down_icon).setVisibility(View.GONE);
            }
            // Example: anchorY 400, anchor 100 high, status bar 60 gives y = 400 - 60 + 100 = 440,
            // just under the anchor. The content starts one height above and slides down to 0.
            params.y = anchorY - statusBarHeight + c().getHeight();
            AnimatorUtil.translationY(this.getView(), -this.getView().getHeight(), 0, 200);
        }
        window.setAttributes(params);
    }

    public static class Builder {
        TController.TParams controller;

        public Builder(FragmentManager fm) {
            controller = new TController.TParams();
            controller.mFragmentManager = fm;
            // START|TOP gravity makes the x and y set in alignToAnchor offsets from the top-left
            // corner rather than from the centre.
            controller.mGravity = Gravity.START | Gravity.TOP;
        }

        public AnchorDialog.Builder setLayoutRes(@LayoutRes int layoutRes) {
            controller.mLayoutRes = layoutRes;
            return this;
        }

        public AnchorDialog.Builder setCustomView(@NonNull View view) {
            controller.r = view;
            return this;
        }

        public AnchorDialog.Builder setWidthPercent(Activity appComponent, float widthPercent) {
            // Example: a screen 1080 wide with widthPercent 0.8 gives 864; the cast drops any
            // fraction.
            controller.mWidth = (int) (getScreenWidth(appComponent) * widthPercent);
            return this;
        }

        public AnchorDialog.Builder setWidth(int width) {
            controller.mWidth = width;
            return this;
        }

        public AnchorDialog.Builder setDimAmount(float dimAmount) {
            controller.mDimAmount = dimAmount;
            return this;
        }

        public AnchorDialog.Builder setCallback(com.timmy.tdialog.listener.OnBindViewListener callback) {
            controller.bindViewListener = callback;
            return this;
        }

        public AnchorDialog create() {
            final AnchorDialog dialog = new AnchorDialog();
            Log.d("TDialog", "create");
            controller.apply(dialog.tController);
            return dialog;
        }

    }
}
