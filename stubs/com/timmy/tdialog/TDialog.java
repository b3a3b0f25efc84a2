// Stand-in for the TDialog library (com.timmy.tdialog): TDialog is a support-library
// DialogFragment that inflates the layout its controller (tController) names, sizes, dims and
// places its window, runs the bind listener with a holder of the layout, and reports clicks on the
// registered view ids to the click listener. TDialog.Builder collects the settings; create()
// builds, and the dialog's show() shows it.
package com.timmy.tdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    protected TController tController = new TController();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        setCancelable(tController.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(tController.layoutRes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BindViewHolder holder = new BindViewHolder(view);
        if (tController.bindListener != null) tController.bindListener.bindView(holder);
        if (tController.clickIds != null) {
            for (int id : tController.clickIds) {
                View clickable = view.findViewById(id);
                if (clickable == null) continue;
                clickable.setOnClickListener(v -> {
                    if (tController.clickListener != null) tController.clickListener.onViewClick(holder, v, this);
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(tController.cancelableOutside && tController.cancelable);
        Window window = dialog.getWindow();
        if (window == null) return;
        // The layout draws its own background; the window adds none.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getDialogWidth() > 0 ? getDialogWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = getGravity();
        if (tController.dimEnabled) {
            lp.dimAmount = getDimAmount();
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (tController.dismissListener != null) tController.dismissListener.onDismiss(dialog);
    }

    /** Shows the dialog in the builder's fragment manager; allowed after the state is saved. */
    public TDialog show() {
        FragmentManager fm = tController.fragmentManager;
        fm.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        return this;
    }

    /** The anchor view the dialog is placed against, or null. */
    public View c() {
        return tController.anchor;
    }

    /** Gravity of the window. */
    public int getGravity() {
        return tController.gravity;
    }

    /** Dim amount behind the window. */
    public float getDimAmount() {
        return tController.dimAmount;
    }

    /** Height in px; zero or below means WRAP_CONTENT. */
    public int getDialogHeight() {
        return tController.height;
    }

    /** Width in px; zero or below means WRAP_CONTENT. */
    public int getDialogWidth() {
        return tController.width;
    }

    /** Screen width of the activity in px. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Screen height of the activity in px. */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static class Builder {
        protected final TController.TParams params = new TController.TParams();

        public Builder(FragmentManager fragmentManager) {
            params.mFragmentManager = fragmentManager;
        }

        /** Layout of the dialog's content. */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            params.mLayoutRes = layoutRes;
            return this;
        }

        /** Width as a fraction of the activity's screen width. */
        public Builder setScreenWidthAspect(Activity activity, float widthFraction) {
            params.mWidth = (int) (getScreenWidth(activity) * widthFraction);
            return this;
        }

        /** Height in px. */
        public Builder setHeight(int height) {
            params.mHeight = height;
            return this;
        }

        /** Width in px. */
        public Builder setWidth(int width) {
            params.mWidth = width;
            return this;
        }

        /** Gravity of the window (Gravity.*). */
        public Builder setGravity(int gravity) {
            params.mGravity = gravity;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            params.mDimAmount = dimAmount;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            params.mIsCancelableOutside = cancelableOutside;
            return this;
        }

        /** Whether the dialog can be closed at all (back key, outside touch). */
        public Builder b(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        /** Views whose clicks reach the click listener. */
        public Builder addOnClickListener(@IdRes int... viewIds) {
            params.ids = viewIds;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            params.mOnViewClickListener = listener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            params.bindViewListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            params.apply(dialog.tController);
            return dialog;
        }
    }
}
