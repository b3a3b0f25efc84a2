/*
 * Binds SealReturnsActivity's annotated fields to views of the given layout and sends clicks on
 * the switch bar and commit button to the activity's onViewClicked. The constructor sets the
 * fields and listeners, and unbind clears them. unbind is valid once, after construction.
 */
package com.oa.sihongyj.view.activity.flow.seal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class SealReturnsActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound. unbind sets it to null, and a null here makes any later unbind throw.
	 */
	private SealReturnsActivity target;

	/**
	 * Saved so unbind can remove their click listeners. The other bound views take no clicks.
	 */
	private View switch1BarView;
	private View commitBtnView;

	@UiThread
	public SealReturnsActivity_ViewBinding(final SealReturnsActivity target, View source) {
		this.target = target;

		View view;
		// A missing view makes this throw, with the field and method named in the message.
		view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
		target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
		switch1BarView = view;
		// Debouncing keeps a rapid double tap from reaching onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
		target.oddNumberBar = Utils.findRequiredViewAsType(source, R.id.odd_number_bar, "field 'oddNumberBar'", DefaultMenuBar.class);
		target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
		target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
		target.commSealV = Utils.findRequiredViewAsType(source, R.id.comm_seal_v, "field 'commSealV'", CommMultiSelectView.class);
		target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
		// The commit button is looked up only for its click listener, since the activity has no
		// field for it.
		view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
		commitBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		SealReturnsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.switch1Bar = null;
		target.titleBar = null;
		target.oddNumberBar = null;
		target.remarksBar = null;
		target.layout1Ll = null;
		target.commSealV = null;
		target.commApV = null;

		// Detaching the listeners stops the views from calling into the activity once its fields
		// are null.
		switch1BarView.setOnClickListener(null);
		switch1BarView = null;
		commitBtnView.setOnClickListener(null);
		commitBtnView = null;
	}
}
