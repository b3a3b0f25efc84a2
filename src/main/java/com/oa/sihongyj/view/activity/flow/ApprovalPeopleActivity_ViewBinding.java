/*
 * Binds ApprovalPeopleActivity's four views by id into its fields, failing at once if one is
 * missing or has the wrong type. It also routes commit button clicks to onViewClicked; unbind()
 * reverses all of this.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

public class ApprovalPeopleActivity_ViewBinding implements Unbinder {
    private ApprovalPeopleActivity target;

    /**
     * The button is kept so that unbind() can remove its click listener.
     */
    private View commitBtnView;

    @UiThread
    public ApprovalPeopleActivity_ViewBinding(final ApprovalPeopleActivity target, View source) {
        this.target = target;

        View view;
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        // The debouncing listener lets rapid repeat taps through only once, so finish() is not
        // triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalPeopleActivity target = this.target;
        // A second unbind() throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;
        target.searchEt = null;
        target.recyclerView = null;
        target.commitBtn = null;

        // The listener is removed so that it no longer holds the activity after unbinding.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
