package com.oa.sihongyj.view.custom;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TController;

import win.zwping.plib.natives.utils.KeyboardUtil;

/**
 * Dialog that hides the soft keyboard whenever it pauses.
 */
public class KeyboardDialog extends TDialog {

    @Override
    public void onPause() {
        // Runs before super.onPause, and only while the fragment still has an activity.
        if (getActivity() != null) KeyboardUtil.hideSoftInput(getActivity());
        super.onPause();
    }

    public static class KeyboardDialogBuilder {
        TController.TParams controller = new TController.TParams();

        public KeyboardDialogBuilder(FragmentManager fm) {
            controller.mFragmentManager = fm;
        }

        /**
         * 设置布局文件
         *
         * @param layoutRes 布局文件的id
         * @return Builder
         */
        public KeyboardDialogBuilder setLayoutRes(@LayoutRes int layoutRes) {
            controller.mLayoutRes = layoutRes;
            return this;
        }

        /**
         * 设置宽度占屏幕宽度的 %
         *
         * @param ratio 比例
         * @return Builder
         */
        public KeyboardDialogBuilder setWidthRatio(Activity activity, float ratio) {
            // The result of KeyboardDialog.getScreenWidth(activity) times ratio, truncated to int: 1080 * 0.8
            // gives 864. ratio is not range-checked.
            controller.mWidth = (int) (KeyboardDialog.getScreenWidth(activity) * ratio);
            return this;
        }

        /**
         * 设置是否点击外部消失
         *
         * @param cancelable 是否点击外部消失
         * @return Builder
         */
        public KeyboardDialogBuilder setCancelable(boolean cancelable) {
            controller.mIsCancelableOutside = cancelable;
            return this;
        }

        /**
         * 设置背景阴影
         *
         * @param dimAmount 阴影值
         * @return Builder
         */
        public KeyboardDialogBuilder setDimAmount(float dimAmount) {
            // Passed on unchanged; this builder does no range check.
            controller.mDimAmount = dimAmount;
            return this;
        }

        /**
         * 设置点击事件,可链式调用
         * 注:重复调用,以最后调用的一次为准
         *
         * @param viewIds 要设置点击事件的view的数组
         * @return Builder
         */
        public KeyboardDialogBuilder setClickViewIds(int... viewIds) {
            controller.ids = viewIds;
            return this;
        }

        /**
         * dialog 的点击回调
         *
         * @param listener view的事件回调
         * @return Builder
         */
        public KeyboardDialogBuilder setOnViewListener(com.timmy.tdialog.listener.OnViewClickListener listener) {
            controller.mOnViewClickListener = listener;
            return this;
        }

        /**
         * 创建一个dialog
         *
         * @return KeyboardDialog
         */
        public KeyboardDialog create() {
            // Declared as KeyboardDialog, so callers keep the subclass type without a cast. Each
            // call builds a new dialog from the same controller.
            KeyboardDialog timPopDialog = new KeyboardDialog();
            Log.d("TDialog", "create");
            controller.apply(timPopDialog.tController);
            return timPopDialog;
        }
    }
}
