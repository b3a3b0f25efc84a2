/*
 * Connects CustomerLibraryActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view in source, casts it into the matching activity field, and routes
 * clicks on the add, commit, quality and two switch views to onViewClicked. It keeps those five
 * clickable views so that unbind can detach their listeners and clear every field. The constructor
 * must run before the activity touches its views, and unbind may run only once.
 */
package com.oa.sihongyj.view.activity.flow.run;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.review.PRecyclerView;

public class CustomerLibraryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds null and throws.
     */
    private CustomerLibraryActivity target;

    private View switch1View;
    private View qualityView;
    private View switch3View;
    private View commitView;
    /**
     * The add view has no field in the activity, so this reference is the only way to detach its
     * listener later.
     */
    private View addView;

    @UiThread
    public CustomerLibraryActivity_ViewBinding(CustomerLibraryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the description string if the layout
        // lacks the id, so a layout change that drops a bound view surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
        target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
        switch1View = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being handled, so a quick double tap on commit does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nameBar = Utils.findRequiredViewAsType(source, R.id.name_bar, "field 'nameBar'", DefaultMenuBar.class);
        target.liaisonsBar = Utils.findRequiredViewAsType(source, R.id.liaisons_bar, "field 'liaisonsBar'", DefaultMenuBar.class);
        target.telBar = Utils.findRequiredViewAsType(source, R.id.tel_bar, "field 'telBar'", DefaultMenuBar.class);
        target.addressBar = Utils.findRequiredViewAsType(source, R.id.address_bar, "field 'addressBar'", CommReasonView.class);
        view = Utils.findRequiredView(source, R.id.quality_bar, "field 'qualityBar' and method 'onViewClicked'");
        target.qualityBar = Utils.castView(view, R.id.quality_bar, "field 'qualityBar'", DefaultMenuBar.class);
        qualityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
        target.layout3Ll = Utils.findRequiredViewAsType(source, R.id.layout_3_ll, "field 'layout3Ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_3_bar, "field 'switch3Bar' and method 'onViewClicked'");
        target.switch3Bar = Utils.castView(view, R.id.switch_3_bar, "field 'switch3Bar'", CustomMenuBar.class);
        switch3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
        target.exRv = Utils.findRequiredViewAsType(source, R.id.ex_rv, "field 'exRv'", PRecyclerView.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only to the click method, not to a field, which is why the description mentions
        // just 'onViewClicked'.
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and nulled before the fields are cleared, so any later
        // call fails the null check instead of touching a released activity.
        CustomerLibraryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.switch1Bar = null;
        target.nameBar = null;
        target.liaisonsBar = null;
        target.telBar = null;
        target.addressBar = null;
        target.qualityBar = null;
        target.remarksBar = null;
        target.layout3Ll = null;
        target.switch3Bar = null;
        target.layout1Ll = null;
        target.exRv = null;
        target.bar = null;
        target.commitBtn = null;

        // Listeners are removed as well as fields cleared, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from its views.
        switch1View.setOnClickListener(null);
        switch1View = null;
        qualityView.setOnClickListener(null);
        qualityView = null;
        switch3View.setOnClickListener(null);
        switch3View = null;
        commitView.setOnClickListener(null);
        commitView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
