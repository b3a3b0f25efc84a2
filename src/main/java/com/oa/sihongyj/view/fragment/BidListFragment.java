/*
 * Shows a pageable list of bid notices, filtered by region, date range, keyword, category and one
 * of two tabs, and handles favouriting and opening an item's details. Every filter change ends in
 * requestList, which reads the current filter values straight from the views and their tags and
 * asks the presenter for a page. Results come back through onRefreshSuccess or onLoadMoreSuccess
 * and their failure callbacks. Pull-to-refresh (onRefresh) clears all filters first, so the
 * widgets are the only filter state. Pages are expected to hold 10 rows, and a shorter page ends
 * paging and shows the footer.
 */
package com.oa.sihongyj.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.BidListAdapter;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.contract.BidListFmContract;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.model.model.CitysBean;
import com.oa.sihongyj.presenter.BidListFmPreImpl;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.bid_list.BidDetailsActivity;
import com.oa.sihongyj.view.activity.bid_list.CollectionFolderActivity;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;
import win.zwping.plib.natives.utils.SpanUtil;

@MvpPreImpl(BidListFmPreImpl.class)
public class BidListFragment extends BaseFragment<BidListFmContract.BidListFmView, BidListFmContract.IPresenter>
        implements BidListFmContract.BidListFmView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Category selector. Its tag holds 1 or 2 for the picked option and is the value that gets
     * sent, while the text is only shown and used to preselect the picker.
     */
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.recycler_view)
    PRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab1_tv)
    TextView tab1Tv;
    @BindView(R.id.tab2_tv)
    TextView tab2Tv;
    /**
     * Keyword box. Its trimmed text is the title filter, and the keyboard's search action submits
     * it.
     */
    @BindView(R.id.search_et)
    EditText titleEt;
    /**
     * Shows the chosen region. Its tag holds the region key sent with each request, so the text
     * and the tag are set together.
     */
    @BindView(R.id.address_tv)
    TextView addTv;
    /**
     * Its text is the start-date filter in year-month-day form and is also handed to the end-date
     * picker.
     */
    @BindView(R.id.start_date_tv)
    TextView sDateTv;
    @BindView(R.id.end_date_tv)
    TextView eDateTv;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.search_iv)
    ImageView searchIv;

    /**
     * End-of-list footer, inflated once and reattached whenever a page shorter than 10 rows
     * arrives.
     */
    private View footerView;
    private BidListAdapter adapter;
    private EmptyView emptyView;
    /**
     * Region list from the presenter. It stays null until onCitysLoaded; while it is null the
     * address picker does not open and onRefresh asks for it again.
     */
    private CitysBean citysBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bid_list;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView(Context context) {

    }

    /**
     * Selects the first tab by default, routes pull-to-refresh and load-more to this fragment, and
     * sets up the adapter with an empty view and click handlers.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tab1Tv.setSelected(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_bid_list_footer_view, null);
        // The keyboard search action reloads from page 0 with the current keyword and closes the
        // keyboard. Returning true consumes that action, and other actions fall through.
        titleEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestList(true);
                KeyboardUtil.hideSoftInput(activity);
                return true;
            }
            return false;
        });
        recyclerView.setAdapter(adapter = new BidListAdapter(null));
        // The empty view is kept in a field because onRefreshSuccess replaces its text with either
        // a server message or this same default.
        adapter.setEmptyView(emptyView = new EmptyView(getContext()).setEmptyText(new SpanUtil()
                .append("标讯数据为空").setForegroundColor(Color.parseColor("#000000"))
                .append("\r\n")
                .append("下拉刷新初始化所有条件").setFontSize(10, true).setForegroundColor(Color.parseColor("#999999"))
                .create()));
        // Posts the tapped item, stamped with its list position, as a sticky event, then registers
        // this fragment so onMoonEvent can later redraw that row.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            EventBusUtil.postSticky(((BidListBean.DataBean) adapter.getData().get(position)).setPosition(position));
            EventBusUtil.register(this);
            startActivity2(BidDetailsActivity.class);
        });
        // Child clicks on a row pass its position, id and current collect flag to the presenter.
        // updateCollectState later addresses the row by that same position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            getPre().toggleCollect(position, ((BidListBean.DataBean) adapter.getData().get(position)).getId(),
                    ((BidListBean.DataBean) adapter.getData().get(position)).getIf_collect());
        });
        initStatusBar();
    }

    private long lastClickTime2 = 0;

    /**
     * Applies status bar styling only when immersionBar exists, and also serves as a refresh
     * trigger.
     */
    public void initStatusBar() {
        if (immersionBar != null) {
            immersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.main_color)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }
        // 两次调用间隔不超过200ms时刷新列表
        if (System.currentTimeMillis() - lastClickTime2 <= 200) {
            onRefresh(null);
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made on item click.
        EventBusUtil.unregister(this);
    }

    @OnClick({R.id.tab1_tv, R.id.tab2_tv, R.id.start_date_tv, R.id.more_tv, R.id.address_tv,
            R.id.end_date_tv, R.id.search_iv, R.id.search_cancel_tv, R.id.bar_v, R.id.collection_iv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bar_v:
                // Scrolling to the top happens only when the list has rows.
                if (adapter != null && EmptyUtil.isNotEmpty(adapter.getData())) {
                    recyclerView.smoothScrollToPosition(0);
                }
                break;
            case R.id.collection_iv://跳转到收藏夹
                Bundle bundle = new Bundle();
                bundle.putBoolean("origin", true);
                ActivityUtil.startActivity(bundle, CollectionFolderActivity.class);
                break;
            case R.id.tab1_tv:
            case R.id.tab2_tv:
                // Selecting one tab deselects the other. The selected tab sets the type sent (1
                // for the first tab, 2 otherwise), and onRefresh also wipes every other filter.
                v.setSelected(true);
                (v.getId() == R.id.tab1_tv ? tab2Tv : tab1Tv).setSelected(false);
                onRefresh(null);
                break;
            case R.id.address_tv:
                // The region picker opens only once the region list has arrived, with the current
                // text used to preselect a match.
                if (EmptyUtil.isNotEmpty(citysBean))
                    PickerUtil.showListPickerWithMatch(activity, citysBean.getData(), addTv.getText().toString(), true,
                            (position, bean) -> onAddressSelected(position, bean));
                break;
            case R.id.start_date_tv:
                // Each date picker is seeded from the field texts. The chosen date is written back
                // and the list reloads from page 0.
                PickerUtil.showDatePickerFromString(activity, sDateTv.getText().toString(), null, eDateTv.getText().toString(), false,
                        (year, month, day) -> setStartDate(year, month, day));
                break;
            case R.id.end_date_tv:
                PickerUtil.showDatePickerFromString(activity, eDateTv.getText().toString(), sDateTv.getText().toString(), null, false,
                        (year, month, day) -> setEndDate(year, month, day));
                break;
            case R.id.more_tv://点击更多
                PickerUtil.showOptionPicker(getActivity(), new String[]{"工程建设", "政府采购"}, moreTv.getText().toString(), new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int i, String s) {
                        // The tag is the option index plus one, so the first option sends 1 and
                        // the second sends 2.
                        moreTv.setTag(i + 1);
                        moreTv.setText(s);
                        requestList(true);
                    }
                });
                break;
            case R.id.search_iv: //搜索图标
                // Swaps the search icon for the search bar, and resetSearchView swaps them back.
                v.setVisibility(View.GONE);
                searchRl.setVisibility(View.VISIBLE);
                break;
            case R.id.search_cancel_tv:
                resetSearchView();
                break;
        }
    }

    /**
     * Shows the region's toString text and keeps its key as an Integer tag, which requestList
     * turns back into a string.
     */
    private void onAddressSelected(int position, CitysBean.DataBean bean) {
        addTv.setText(bean.toString());
        addTv.setTag(Integer.valueOf(bean.getKey()));
        requestList(true);
    }

    /**
     * Joins the parts with dashes exactly as the picker supplies them, with no padding added here,
     * then reloads from page 0.
     */
    private void setStartDate(String year, String month, String day) {
        sDateTv.setText(String.valueOf(year + "-" + month + "-" + day));
        requestList(true);
    }

    private void setEndDate(String year, String month, String day) {
        eDateTv.setText(String.valueOf(year + "-" + month + "-" + day));
        requestList(true);
    }

    /**
     * Uses page 0 for a refresh (or with no adapter); otherwise the loaded row count divided by 10
     * plus one, so 20 loaded rows request page 3. An unset tag becomes the string "null" through
     * String.valueOf. For the category that string is replaced with an empty one, and the region
     * is passed as is. The type is 1 when the first tab is selected and 2 otherwise.
     */
    private void requestList(boolean isRefresh) {
        getPre().requestBidList(isRefresh || adapter == null ? 0 : adapter.getData().size() / 10 + 1,
                String.valueOf(addTv.getTag()), sDateTv.getText().toString(), eDateTv.getText().toString(),
                titleEt.getText().toString().trim(),
                isRefresh, getTagText(moreTv).equals("null") ? "" : getTagText(moreTv), String.valueOf(!tab1Tv.isSelected() ? 2 : 1));
    }

    private void resetSearchView() {
        // The null checks let this run when the view fields are null.
        if (searchIv != null)
            searchIv.setVisibility(View.VISIBLE);
        if (searchRl != null)
            searchRl.setVisibility(View.GONE);
    }

    /**
     * Acts as the full reset: it clears keyword, region, dates and category, collapses search,
     * fetches regions if they are not cached, then reloads page 0. The argument is unused, which
     * is why callers pass null.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AppUiUtil.clearTextViews(titleEt, addTv, sDateTv, eDateTv, moreTv);
        resetSearchView();
        if (getPre() != null && citysBean == null) getPre().requestCitys();
        requestList(true);
    }

    /**
     * Returns an empty string when the view, or its tag as text, is empty by EmptyUtil, and the
     * tag text otherwise. An unset tag becomes "null" here, which is why requestList checks for
     * that value.
     */
    protected String getTagText(TextView textView) {
        return EmptyUtil.isEmpty(textView) || EmptyUtil.isEmpty(String.valueOf(textView.getTag()))
                ? ""
                : String.valueOf(textView.getTag());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page after the rows already loaded.
        requestList(false);
    }

    @Override
    public void onCitysLoaded(CitysBean citys) {
        // Caching this stops onRefresh from requesting the region list again.
        this.citysBean = citys;
    }

    @Override
    public void onListLoadFailed() {
        showToastText("数据获取失败，请下拉重新获取");
    }

    @Override
    public void onRefreshSuccess(BidListBean bidListBean) {
        // Resets paging state before reading the result: the footer is removed and load-more is
        // on. A non-empty page whose size is not 10 marks the last page.
        adapter.removeAllFooterView();
        refreshLayout.setEnableLoadMore(true);
        if (EmptyUtil.isNotEmpty(bidListBean.getData())) {
            if (bidListBean.getData().size() != 10) {
                refreshLayout.setEnableLoadMore(false);
                adapter.setFooterView(footerView);
            }
        }
        // Code "408" only swaps the empty-view text for the server's info and leaves the rows
        // untouched. Any other code restores the default text and replaces the rows, disabling
        // load-more when the result is empty.
        if (bidListBean.getCode().equals("408")) {
            emptyView.setEmptyText(bidListBean.getInfo());
        } else {
            emptyView.setEmptyText(new SpanUtil()
                    .append("标讯数据为空")
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append("\r\n")
                    .append("下拉刷新初始化所有条件")
                    .setFontSize(10, true)
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create());
            if (EmptyUtil.isEmpty(bidListBean.getData())) {
                adapter.setNewData(null);
                refreshLayout.setEnableLoadMore(false);
            } else {
                // 有数据
                adapter.setNewData(bidListBean.getData());
                recyclerView.smoothScrollToPosition(0);//返回顶部
            }
        }
    }

    /**
     * Non-sticky, main-thread handler that redraws the row at the bean's stored position, using
     * the bean as the change payload. It only receives events after an item click has registered
     * this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMoonEvent(BidListBean.DataBean bean) {
        if (adapter != null)
            adapter.notifyItemChanged(bean.getPosition(), bean);
    }

    /**
     * Appends the page. A short or empty page means the end, so load-more is switched off and the
     * footer is shown, while a full page of 10 keeps paging open.
     */
    @Override
    public void onLoadMoreSuccess(BidListBean bidListBean) {
        if (EmptyUtil.isNotEmpty(bidListBean.getData())) {
            adapter.addData(bidListBean.getData());
            if (bidListBean.getData().size() != 10) {
                refreshLayout.setEnableLoadMore(false);
                adapter.setFooterView(footerView);
            }
        } else {
            // 到底了
            refreshLayout.setEnableLoadMore(false);
            adapter.setFooterView(footerView);
        }
    }

    @Override
    public void onListRefreshFailed() {
        showToastText("数据获取失败，请下拉重新获取");
    }

    @Override
    public void updateCollectState(int position, int ifCollect) {
        // Updates the collect flag on the row's bean in place and redraws only that row.
        adapter.getData().get(position).setIf_collect(ifCollect);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCollectResult(int type) {
        // Type 1 reports an add, and any other value reports a removal.
        showToastText((type == 1 ? "添加" : "取消收藏") + "成功");
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        // Also stops whichever of the load-more or refresh indicators is active.
        hideProLoading();
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }
}
