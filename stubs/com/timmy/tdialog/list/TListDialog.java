// Stand-in for the TDialog library (com.timmy.tdialog): a TDialog whose layout holds a
// RecyclerView; it shows the items of its adapter (TBaseAdapter) there, in the given orientation,
// and reports the tapped item to the item listener. TListDialog.Builder collects the list
// dialog's layout and list orientation, size, gravity, cancel flag, click ids and listeners, its
// adapter and item listener; create() builds the TListDialog.
package com.timmy.tdialog.list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.TBaseAdapter;
import com.timmy.tdialog.base.TController;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TListDialog extends TDialog {
    TBaseAdapter adapter;
    TBaseAdapter.OnAdapterItemClickListener itemClickListener;
    int orientation = LinearLayoutManager.VERTICAL;

    /** Called by the builder: the dialog's settings, its list adapter and item listener. */
    public void setUp(TController.TParams params, TBaseAdapter adapter, TBaseAdapter.OnAdapterItemClickListener itemClickListener, int orientation) {
        params.apply(tController);
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
        this.orientation = orientation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = findList(view);
        if (list == null || adapter == null) return;
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
        adapter.setOnItemClick(itemClickListener, this);
        list.setAdapter(adapter);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static class Builder {
        private final TController.TParams params = new TController.TParams();
        private TBaseAdapter<?> adapter;
        private TBaseAdapter.OnAdapterItemClickListener<?> itemClickListener;
        private int orientation = LinearLayoutManager.VERTICAL;

        public Builder(FragmentManager fragmentManager) {
            params.mFragmentManager = fragmentManager;
        }

        /** Layout holding the RecyclerView, and the list's orientation (LinearLayoutManager.*). */
        public Builder setListLayoutRes(@LayoutRes int layoutRes, int orientation) {
            params.mLayoutRes = layoutRes;
            this.orientation = orientation;
            return this;
        }

        /** Width as a fraction of the activity's screen width. */
        public Builder setScreenWidthAspect(Activity activity, float widthFraction) {
            params.mWidth = (int) (TDialog.getScreenWidth(activity) * widthFraction);
            return this;
        }

        /** Height as a fraction of the activity's screen height. */
        public Builder setScreenHeightAspect(Activity activity, float heightFraction) {
            params.mHeight = (int) (TDialog.getScreenHeight(activity) * heightFraction);
            return this;
        }

        /** Gravity of the window (Gravity.*). */
        public Builder setGravity(int gravity) {
            params.mGravity = gravity;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            params.mIsCancelableOutside = cancelableOutside;
            return this;
        }

        /** Views whose clicks reach the click listener. */
        public Builder addOnClickListener(@IdRes int[] viewIds) {
            params.ids = viewIds;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            params.mOnViewClickListener = listener;
            return this;
        }

        public Builder setAdapter(TBaseAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnAdapterItemClickListener(TBaseAdapter.OnAdapterItemClickListener<?> itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public TListDialog create() {
            TListDialog dialog = new TListDialog();
            dialog.setUp(params, adapter, itemClickListener, orientation);
            return dialog;
        }
    }
}
