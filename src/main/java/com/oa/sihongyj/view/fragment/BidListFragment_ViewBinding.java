/*
 * Connects BidListFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and gives the ten click targets a debouncing listener that
 * forwards to onViewClicked. The click targets are also held here so that unbind can detach their
 * listeners. unbind may run only once, and afterwards the fragment's view fields are null again.
 */
package com.oa.sihongyj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.sihongyj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import win.zwping.plib.natives.review.PRecyclerView;

public class BidListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null on unbind, which is how a second unbind is detected.
   */
  private BidListFragment target;

  /**
   * Views that receive click listeners are kept so unbind can remove them. The cancel, bar and
   * collection views have no fragment field and are held only here.
   */
  private View moreTvView;

  private View tab1TvView;

  private View tab2TvView;

  private View addressTvView;

  private View startDateTvView;

  private View endDateTvView;

  private View searchIvView;

  private View searchCancelTvView;

  private View barView;

  private View collectionIvView;

  /**
   * findRequired lookups fail with the given description when an id is missing from the layout. A
   * view that is both a field and a click target is looked up once and used for both.
   */
  @UiThread
  public BidListFragment_ViewBinding(final BidListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    // The debouncing listener drops taps that arrive before the previous tap is handled. It then
    // calls the shared onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tab1_tv, "field 'tab1Tv' and method 'onViewClicked'");
    target.tab1Tv = Utils.castView(view, R.id.tab1_tv, "field 'tab1Tv'", TextView.class);
    tab1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_tv, "field 'tab2Tv' and method 'onViewClicked'");
    target.tab2Tv = Utils.castView(view, R.id.tab2_tv, "field 'tab2Tv'", TextView.class);
    tab2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.address_tv, "field 'addTv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_tv, "field 'sDateTv' and method 'onViewClicked'");
    target.sDateTv = Utils.castView(view, R.id.start_date_tv, "field 'sDateTv'", TextView.class);
    startDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_tv, "field 'eDateTv' and method 'onViewClicked'");
    target.eDateTv = Utils.castView(view, R.id.end_date_tv, "field 'eDateTv'", TextView.class);
    endDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel, bar and collection views are click targets only, so no fragment field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onViewClicked'");
    searchCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_v, "method 'onViewClicked'");
    barView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_iv, "method 'onViewClicked'");
    collectionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads the target and clears it first so a repeat call throws. It then nulls the fragment's
   * view fields, and finally detaches and drops every click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    BidListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these fields sees null; resetSearchView checks
    // for that.
    target.recyclerView = null;
    target.moreTv = null;
    target.refreshLayout = null;
    target.tab1Tv = null;
    target.tab2Tv = null;
    target.titleEt = null;
    target.addTv = null;
    target.sDateTv = null;
    target.eDateTv = null;
    target.searchRl = null;
    target.searchIv = null;

    // Clearing the listeners releases the anonymous listeners, each of which holds a reference to
    // the fragment.
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    tab1TvView.setOnClickListener(null);
    tab1TvView = null;
    tab2TvView.setOnClickListener(null);
    tab2TvView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    startDateTvView.setOnClickListener(null);
    startDateTvView = null;
    endDateTvView.setOnClickListener(null);
    endDateTvView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    searchCancelTvView.setOnClickListener(null);
    searchCancelTvView = null;
    barView.setOnClickListener(null);
    barView = null;
    collectionIvView.setOnClickListener(null);
    collectionIvView = null;
  }
}
