package com.oa.sihongyj.view.custom;

import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.oa.sihongyj.R;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TController;

/**
 * Dialog that applies the addDialog window animation each time it starts.
 */
public class AnimatedDialog extends TDialog {
    @Override
    public void onStart() {
        super.onStart();
        // The window can be null here, so the animation is set only when it exists. This runs
        // again on every start.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setWindowAnimations(R.style.addDialog);
    }

    public static class AnimatedDialogBuilder {
        TController.TParams controller = new TController.TParams();

        /**
         * Each setter writes one controller field and returns the builder. create hands the
         * controller to a new dialog each time.
         */
        public AnimatedDialogBuilder(FragmentManager fm) {
            controller.mFragmentManager = fm;
        }

        /**
         * 设置布局文件
         *
         * @param layoutRes 布局文件的id
         * @return Builder
         */
        public AnimatedDialogBuilder setLayoutRes(@LayoutRes int layoutRes) {
            controller.mLayoutRes = layoutRes;
            return this;
        }

        /**
         * Gravity of the dialog window (Gravity.*).
         */
        public AnimatedDialogBuilder setGravity(int gravity) {
            controller.mGravity = gravity;
            return this;
        }

        /**
         * 设置是否点击外部消失
         *
         * @param cancelable 是否点击外部消失
         * @return Builder
         */
        public AnimatedDialogBuilder setCancelable(boolean cancelable) {
            controller.mIsCancelableOutside = cancelable;
            return this;
        }

        /**
         * 设置背景阴影是否为true
         *
         * @param enabled 是否背景阴影
         * @return Builder
         */
        public AnimatedDialogBuilder setDimEnabled(boolean enabled) {
            controller.p = enabled;
            return this;
        }

        /**
         * 设置点击事件,可链式调用
         * 注:重复调用,以最后调用的一次为准
         *
         * @param viewIds 要设置点击事件的view的数组
         * @return Builder
         */
        public AnimatedDialogBuilder setClickViewIds(int... viewIds) {
            controller.ids = viewIds;
            return this;
        }

        /**
         * dialog 的点击回调
         *
         * @param listener view的事件回调
         * @return Builder
         */
        public AnimatedDialogBuilder setOnViewListener(com.timmy.tdialog.listener.OnViewClickListener listener) {
            controller.mOnViewClickListener = listener;
            return this;
        }

        /**
         * 创建一个dialog
         */
        public TDialog create() {
            // The return type is TDialog, so callers that need AnimatedDialog must cast.
            AnimatedDialog timPopDialog = new AnimatedDialog();
            Log.d("TDialog", "create");
            controller.apply(timPopDialog.tController);
            return timPopDialog;
        }
    }
}
