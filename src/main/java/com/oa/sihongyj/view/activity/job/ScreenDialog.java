package com.oa.sihongyj.view.activity.job;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;

/**
 * The filter dialog of a job list: an ImmersionDialog (sized, placed and animated as that one)
 * built with the builder names its list screen uses.
 */
public class ScreenDialog extends ImmersionDialog {

    public static class Builder {
        private final ImmersionDialog.Builder builder;

        public Builder(Activity context, FragmentManager fragmentManager) {
            builder = new ImmersionDialog.Builder(context, fragmentManager);
        }

        public Builder layout(@LayoutRes int layoutId) {
            builder.setLayoutId(layoutId);
            return this;
        }

        public Builder clickIds(int... viewIds) {
            builder.setViewIds(viewIds);
            return this;
        }

        public Builder onViewClick(com.timmy.tdialog.listener.OnViewClickListener clickListener) {
            builder.setBindListener(clickListener);
            return this;
        }

        public ScreenDialog build() {
            ScreenDialog dialog = new ScreenDialog();
            builder.controller.apply(dialog.tController);
            return dialog;
        }
    }
}
