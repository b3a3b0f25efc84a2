/*
 * Binds GuidePageActivity's ViewPager and jump view from the source layout and clears both on
 * unbind.
 */
package com.oa.sihongyj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
    private GuidePageActivity target;

    @UiThread
    public GuidePageActivity_ViewBinding(GuidePageActivity target, View source) {
        this.target = target;

        // Fails with a message naming the field if the id is absent or the view has another type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.jumpV = Utils.findRequiredView(source, R.id.jump_v, "field 'jumpV'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GuidePageActivity target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.jumpV = null;
    }
}
