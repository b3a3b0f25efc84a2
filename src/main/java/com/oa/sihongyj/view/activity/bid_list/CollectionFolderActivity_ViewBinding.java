/*
 * The constructor binds the activity's view fields by id and routes clicks on the two tab views to
 * onViewClicked. It keeps those two views so that unbind can remove their listeners after clearing
 * the fields.
 */
package com.oa.sihongyj.view.activity.bid_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFolderActivity_ViewBinding implements Unbinder {
    private CollectionFolderActivity target;

    /**
     * Kept only so unbind can detach the click listener; viewSTv serves the same purpose.
     */
    private View viewCTv;

    private View viewSTv;

    @UiThread
    public CollectionFolderActivity_ViewBinding(final CollectionFolderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Found as a plain View first, because the same view is both cast into the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.c_tv, "field 'cTv' and method 'onViewClicked'");
        target.cTv = Utils.castView(view, R.id.c_tv, "field 'cTv'", TextView.class);
        viewCTv = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.s_tv, "field 'sTv' and method 'onViewClicked'");
        target.sTv = Utils.castView(view, R.id.s_tv, "field 'sTv'", TextView.class);
        viewSTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFolderActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.cTv = null;
        target.sTv = null;
        target.bar = null;
        target.typeLl = null;

        // Listeners are removed so the views no longer hold the inner listener, which keeps a
        // reference to the activity.
        viewCTv.setOnClickListener(null);
        viewCTv = null;
        viewSTv.setOnClickListener(null);
        viewSTv = null;
    }
}
