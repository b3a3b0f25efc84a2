/*
 * Wires SealBorrowsActivity's annotated fields to views from the given layout. It routes clicks on
 * the switch bar, date bar and commit button into the activity's onViewClicked. The constructor
 * fills the fields and attaches the listeners, and unbind reverses both, so unbind is valid once
 * after construction.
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
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommMultiSelectView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

import win.zwping.custombar_lib.CustomMenuBar;

public class SealBorrowsActivity_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind. A null value afterwards marks the bindings as cleared.
	 */
	private SealBorrowsActivity target;

	/**
	 * Kept so unbind can detach the click listeners from the clickable views.
	 */
	private View switch1BarView;
	private View dateBarView;
	private View commitBtnView;

	@UiThread
	public SealBorrowsActivity_ViewBinding(final SealBorrowsActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the layout lacks this view, and the description names the field and method in
		// the error message.
		view = Utils.findRequiredView(source, R.id.switch_1_bar, "field 'switch1Bar' and method 'onViewClicked'");
		target.switch1Bar = Utils.castView(view, R.id.switch_1_bar, "field 'switch1Bar'", CustomMenuBar.class);
		switch1BarView = view;
		// The debouncing listener drops taps arriving in quick succession, so a fast double tap
		// reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", DefaultMenuBar.class);
		view = Utils.findRequiredView(source, R.id.date_bar, "field 'dateBar' and method 'onViewClicked'");
		target.dateBar = Utils.castView(view, R.id.date_bar, "field 'dateBar'", DefaultMenuBar.class);
		dateBarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.remarksBar = Utils.findRequiredViewAsType(source, R.id.remarks_bar, "field 'remarksBar'", CommReasonView.class);
		target.layout1Ll = Utils.findRequiredViewAsType(source, R.id.layout_1_ll, "field 'layout1Ll'", LinearLayout.class);
		target.commConnV = Utils.findRequiredViewAsType(source, R.id.comm_conn_v, "field 'commConnV'", CommConnModuleView.class);
		target.commSealV = Utils.findRequiredViewAsType(source, R.id.comm_seal_v, "field 'commSealV'", CommMultiSelectView.class);
		target.commApV = Utils.findRequiredViewAsType(source, R.id.comm_ap_v, "field 'commApV'", CommApprovalPeopleView.class);
		// The commit button has no field on the activity, so only its view is stored, for removing
		// the listener later.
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
		SealBorrowsActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.switch1Bar = null;
		target.titleBar = null;
		target.dateBar = null;
		target.remarksBar = null;
		target.layout1Ll = null;
		target.commConnV = null;
		target.commSealV = null;
		target.commApV = null;

		// Removing the listeners stops the views from calling into the activity after its fields
		// are cleared.
		switch1BarView.setOnClickListener(null);
		switch1BarView = null;
		dateBarView.setOnClickListener(null);
		dateBarView = null;
		commitBtnView.setOnClickListener(null);
		commitBtnView = null;
	}
}
