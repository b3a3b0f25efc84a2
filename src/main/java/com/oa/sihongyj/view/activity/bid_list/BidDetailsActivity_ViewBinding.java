/*
 * The constructor looks up each required view by id in source and assigns the matching field of
 * the activity; unbind clears those fields and releases the target.
 */
package com.oa.sihongyj.view.activity.bid_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PWebView;

public class BidDetailsActivity_ViewBinding implements Unbinder {
  private BidDetailsActivity target;

  @UiThread
  public BidDetailsActivity_ViewBinding(BidDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", DefaultBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", PWebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.webView = null;
    target.titleTv = null;
    target.addressTv = null;
    target.dateTv = null;
  }
}
