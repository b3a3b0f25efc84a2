/*
 * Binds SelectRequireActivity's fields to the views in its layout and sends commit button clicks
 * to onViewClicked. The constructor fills ll, commitBtn and the seven menu bars by ID, and throws
 * if any view is missing or of the wrong type. unbind nulls them all, detaches the click listener,
 * and may be called only once.
 */
package com.oa.sihongyj.view.activity.flow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultMenuBar;

public class SelectRequireActivity_ViewBinding implements Unbinder {
  private SelectRequireActivity target;

  private View commitBtnView;

  @UiThread
  public SelectRequireActivity_ViewBinding(final SelectRequireActivity target, View source) {
    this.target = target;

    View view;
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The commit button is both a field and a click target. It is found once as a plain View, cast
    // for the field, and kept so the listener can be detached later.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
    // double tap does not normally post the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The seven bars are bound after the button; initView later gathers them into a list in level
    // order.
    target.oneBar = Utils.findRequiredViewAsType(source, R.id.one_bar, "field 'oneBar'", DefaultMenuBar.class);
    target.twoBar = Utils.findRequiredViewAsType(source, R.id.two_bar, "field 'twoBar'", DefaultMenuBar.class);
    target.threeBar = Utils.findRequiredViewAsType(source, R.id.three_bar, "field 'threeBar'", DefaultMenuBar.class);
    target.fourBar = Utils.findRequiredViewAsType(source, R.id.four_bar, "field 'fourBar'", DefaultMenuBar.class);
    target.fiveBar = Utils.findRequiredViewAsType(source, R.id.five_bar, "field 'fiveBar'", DefaultMenuBar.class);
    target.sexBar = Utils.findRequiredViewAsType(source, R.id.sex_bar, "field 'sexBar'", DefaultMenuBar.class);
    target.sevenBar = Utils.findRequiredViewAsType(source, R.id.seven_bar, "field 'sevenBar'", DefaultMenuBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRequireActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer holds these
    // views through its fields.
    target.ll = null;
    target.commitBtn = null;
    target.oneBar = null;
    target.twoBar = null;
    target.threeBar = null;
    target.fourBar = null;
    target.fiveBar = null;
    target.sexBar = null;
    target.sevenBar = null;

    // commitBtnView is kept only for this detach step.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
