/*
 * Binds the views of the card-type screen to the activity's fields and wires the commit button to
 * its handler. The constructor looks up each required view by id and stores it in the matching
 * field of the target; unbind clears those fields and the click listener again. Binding must
 * happen before the activity reads its fields, and unbind may run only once.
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

public class SelectCardTypeActivity_ViewBinding implements Unbinder {
    private SelectCardTypeActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    private View commitBtnView;

    @UiThread
    public SelectCardTypeActivity_ViewBinding(final SelectCardTypeActivity target, View source) {
        this.target = target;

        View view;
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // The description names both the field and the method, so a lookup failure reports both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", Button.class);
        commitBtnView = view;
        // The debouncing listener keeps rapid repeated taps from calling onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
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
        SelectCardTypeActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
        target.commitBtn = null;
        target.oneBar = null;
        target.twoBar = null;
        target.threeBar = null;
        target.fourBar = null;
        target.fiveBar = null;
        target.sexBar = null;
        target.sevenBar = null;

        // Removing the listener drops the button's reference to this binding and its target.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
