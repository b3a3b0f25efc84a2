/*
 * Lets the user pick people and their certificates for the select type passed in the "key" extra,
 * and only "人员证书" issues a request. Pages of ten rows come from the presenter into showItems,
 * which handles the first page or a search, and into showSelectedItems, which appends later pages.
 * A remembered selection list, filled from a sticky event, lasts across pages and searches. Each
 * tap copies a row's state into it through updateSelection, and each new page takes state from it
 * through mergeSelection. The commit button posts the selected rows with unselected certificates
 * removed, then closes the screen.
 */
package com.oa.sihongyj.view.activity.flow;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.SecondaryMultiSelectAcContract;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;
import com.oa.sihongyj.model.model.SelectPersonCBean;
import com.oa.sihongyj.presenter.SecondaryMSAcPreImpl;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.AnimatorUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

@MvpPreImpl(SecondaryMSAcPreImpl.class)
public class SecondaryMultiSelectActivity extends BaseActivity<SecondaryMultiSelectAcContract.SecondaryMultiSelectAcView,
        SecondaryMultiSelectAcContract.IPresenter> implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, SecondaryMultiSelectAcContract.SecondaryMultiSelectAcView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.bar) DefaultBar bar;
    @BindView(R.id.search_et) EditText searchEt;
    @BindView(R.id.rv) PRecyclerView rv;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    /**
     * Created on the first non-empty showItems and null until then, which onLoadMore checks.
     */
    private Adapter adapter;

    /**
     * Read from the "key" extra. It appears in the title and toasts and picks the request in
     * requestList.
     */
    private String selectType;

    @Override
    protected void parseIntent(Intent intent) {
        selectType = intent.getStringExtra("key");
    }

    @Override
    protected void initView() {
        bar.setTitle("选择" + selectType);
        searchEt.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // Registration is what lets the sticky subscriber onMoonEvent receive the list posted
        // before this screen opened.
        EventBusUtil.register(this);
    }

    /**
     * Rows whose state the user has touched, kept apart from the adapter so choices survive new
     * searches and pages.
     */
    private List<SecondaryMultiSelectBean> selectedList;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(List<SecondaryMultiSelectBean> o) {
        EventBusUtil.unregisterSticky(this);
        // A new list holding the same beans, so adding rows does not grow the posted list, but
        // flag changes on shared beans are seen by both.
        selectedList = new ArrayList<>();
        selectedList.addAll(o);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_multi_select;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregisterSticky(this);
    }

    @Override
    protected void initData2() {
        requestList(0, true);
    }

    /**
     * position is the page number sent to the presenter, and isRefresh separates a first page from
     * an appended one. The search text is read on every call, so paging keeps the current filter.
     * Any selectType other than "人员证书" shows a toast and closes the screen.
     */
    private void requestList(int position, boolean isRefresh) {
        final String searchValue = searchEt.getText().toString().trim();
        switch (selectType) {
            case "人员证书":
                getPre().selectItem(position, searchValue, isRefresh);
                break;
            default:
                showToastInfo("未知：" + selectType);
                finish();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads from page 0. Other actions return false so the EditText
        // keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            requestList(0, true);
            KeyboardUtil.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows without certificates cannot expand. Otherwise the tap toggles the open flag,
        // redraws the row and records its state in selectedList.
        if (EmptyUtil.isEmpty(((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).getCert())) {
            showToastInfo("名下未有证书");
            return;
        }

        ((SelectPersonCBean.DataBean) this.adapter.getData().get(position))
                .setOpen(!((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).isOpen());
        this.adapter.notifyItemChanged(position);
        updateSelection(((SelectPersonCBean.DataBean) this.adapter.getData().get(position)));
    }

    /**
     * Only all_select_view is registered for child clicks in convertGroup. If the row is
     * all-selected, every certificate is cleared; otherwise every certificate is selected.
     * Example: three certificates with one selected means isAllSelect is false, so all three
     * become selected and both row flags become true.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 一级全选
        if (view.getId() == R.id.all_select_view) {
            if (EmptyUtil.isEmpty(((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).getCert())) {
                showToastInfo("名下未有证书");
                return;
            }

            boolean currAllSelect = ((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).isAllSelect();


            List<SelectPersonCBean.DataBean.CertBean> childList = ((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).getCert();
            for (int i = 0; i < childList.size(); i++) {
                childList.get(i).setSelect(!currAllSelect);
            }
            ((SelectPersonCBean.DataBean) this.adapter.getData().get(position)).setSelect(!currAllSelect).setAllSelect(!currAllSelect);
            this.adapter.notifyItemChanged(position);

            updateSelection((SelectPersonCBean.DataBean) this.adapter.getData().get(position));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The next page number is size / 10 + 1. For example, 10 loaded rows request page 2 and 25
        // request page 3. Fewer than ten rows means the first page was already short.
        if (adapter != null && adapter.getData().size() >= 10)
            requestList(adapter.getData().size() / 10 + 1, false);
        else {
            showToastInfo("没有更多数据了");
            refreshlayout.setEnableLoadMore(false);
            // hideLoading also ends the load-more animation that the pull started.
            hideLoading();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables paging, which a short page or the end of data may have turned off.
        refreshLayout.setEnableLoadMore(true);
        requestList(0, true);
    }

    @Override
    public void showItems(List<SecondaryMultiSelectBean> list) {
        // Any page size other than ten marks the last page. An empty result shows a toast and
        // clears the search text but leaves the current rows in place.
        if (list.size() != 10) refreshLayout.setEnableLoadMore(false);
        if (list.size() == 0) {
            showToastInfo(selectType + "搜索结果为空，请重试");
            searchEt.setText("");
            return;
        }

        List<SelectPersonCBean.DataBean> newList = new ArrayList<>();
        for (SecondaryMultiSelectBean s : list)
            newList.add(s.getsPCBean());
        // Merging before the adapter sees the rows makes remembered choices show on first draw.
        mergeSelection(newList);

        if (adapter == null) {
            // The lambda receives a parent position from a child certificate tap and records that
            // row's new state.
            adapter = new Adapter(newList, (item) -> {
                updateSelection((SelectPersonCBean.DataBean) adapter.getData().get(item));
            });
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemChildClickListener(this);
        } else
            adapter.setNewData(newList);
    }

    /** 合并新数据与已选择的条目 */
    private void mergeSelection(List<SelectPersonCBean.DataBean> newList) {
        // For each remembered row whose id matches a new row, its row flags are copied, and then
        // certificate select flags are copied by matching certificate id.
        if (EmptyUtil.isNotEmpty(selectedList))
            for (SecondaryMultiSelectBean selectedBean : selectedList)
                for (SelectPersonCBean.DataBean newBean : newList)
                    if (newBean.getId().equals(selectedBean.getsPCBean().getId())) {
                        newBean
                                .setAllSelect(selectedBean.getsPCBean().isAllSelect())
                                .setSelect(selectedBean.getsPCBean().isSelect())
                                .setOpen(selectedBean.getsPCBean().isOpen());
                        for (SelectPersonCBean.DataBean.CertBean newCert : newBean.getCert())
                            for (SelectPersonCBean.DataBean.CertBean selectedCert : selectedBean.getsPCBean().getCert())
                                if (selectedCert.getId().equals(newCert.getId()))
                                    newCert.setSelect(selectedCert.isSelect());
                    }
    }

    /** 将条目的选择状态写入已选择的条目 */
    private void updateSelection(SelectPersonCBean.DataBean aDataBean) {
        // When nothing is remembered yet, the row object itself is stored, so later taps on it
        // change the remembered state directly.
        if (EmptyUtil.isEmpty(selectedList))
            selectedList.add(new SecondaryMultiSelectBean().setsPCBean(aDataBean));
        else {
            // isFound stays true until a remembered row with the same id is met. If it is still
            // true after the loop, the row is added as new.
            boolean isFound = true;
            for (SecondaryMultiSelectBean selectedBean : selectedList)
                if (selectedBean.getsPCBean().getId().equals(aDataBean.getId())) {
                    selectedBean.getsPCBean()
                            .setOpen(aDataBean.isOpen())
                            .setSelect(aDataBean.isSelect())
                            .setAllSelect(aDataBean.isAllSelect());

                    // Certificates missing from the remembered row are appended, and matched ones
                    // take the new select flag. isFoundC follows the same true-means-not-found
                    // rule.
                    for (SelectPersonCBean.DataBean.CertBean newCert : aDataBean.getCert()) {
                        boolean isFoundC = true;
                        for (SelectPersonCBean.DataBean.CertBean selectedCert : selectedBean.getsPCBean().getCert())
                            if (selectedCert.getId().equals(newCert.getId())) {
                                selectedCert.setSelect(newCert.isSelect());
                                isFoundC = false;
                            }
                        if (isFoundC) selectedBean.getsPCBean().getCert().add(newCert);
                    }
                    isFound = false;
                }
            if (isFound) selectedList.add(new SecondaryMultiSelectBean().setsPCBean(aDataBean));
        }
    }


    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // Only rows with the select flag are posted. The certificate loop walks backwards so that
        // removing index i - 1 does not shift the entries still to be checked, and it prunes the
        // remembered beans themselves.
        List<SecondaryMultiSelectBean> finalSelectedList = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(selectedList)) {
            for (SecondaryMultiSelectBean selectedBean : selectedList)
                if (selectedBean.getsPCBean().isSelect()) {
                    for (int i = selectedBean.getsPCBean().getCert().size(); i > 0; i--)
                        if (!selectedBean.getsPCBean().getCert().get(i - 1).isSelect())
                            selectedBean.getsPCBean().getCert().remove(i - 1);
                    finalSelectedList.add(selectedBean);
                }
        }

        // finalSelectedList is posted. It holds only the selected rows, with the pruned certificate
        // lists from the loop above.
        EventBusUtil.post(finalSelectedList);
        finish();
    }

    @Override
    public void showSelectedItems(List<SecondaryMultiSelectBean> list) {
        // As in showItems, a page size other than ten ends paging. This path appends rows instead
        // of replacing them.
        if (list.size() != 10) refreshLayout.setEnableLoadMore(false);
        if (list.size() == 0) {
            showToastInfo("没有更多关于" + selectType + "的数据了");
            return;
        }
        List<SelectPersonCBean.DataBean> oldList = new ArrayList<>();
        for (SecondaryMultiSelectBean s : list)
            oldList.add(s.getsPCBean());
        // Merged before being appended so that rows from later pages also show remembered choices.
        mergeSelection(oldList);
        adapter.addData(oldList);
    }

    @Override
    public void showEmpty() {
        showToastInfo("获取" + selectType + "数据为空");
        finish();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
        // Stops both the pull-refresh and load-more states so the spinners end after every
        // request.
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    /**
     * Adapter with one row per person: a name header, a select-all mark and a nested list of that
     * person's certificates.
     */
    @Deprecated
    public static class Adapter extends BaseQuickAdapter<SelectPersonCBean.DataBean, BaseViewHolder> {

        /**
         * Called by child adapters with the parent position after a certificate tap, so the
         * activity can record the row.
         */
        private ItemChangeListener listener;

        @Override
        protected void convert(BaseViewHolder helper, SelectPersonCBean.DataBean item) {
            convertGroup(helper, item);
        }

        public Adapter(@Nullable List<SelectPersonCBean.DataBean> data, ItemChangeListener itemChangeListener) {
            super(R.layout.item_select_person_one_adapter, data);
            listener = itemChangeListener;
        }

        protected void convertGroup(BaseViewHolder helper, SelectPersonCBean.DataBean item) {
            DefaultMenuBar oneItemBar = helper.getView(R.id.one_item_bar);
            PRecyclerView recyclerView = helper.getView(R.id.recycler_view);
            helper.addOnClickListener(R.id.all_select_view);

            oneItemBar.setSelected(item.isAllSelect());
            oneItemBar.setTitle(item.getName());
            oneItemBar.getTitleTv().getPaint().setFakeBoldText(true);

            // An open flag of true hides the certificate list and rotates the arrow from 90 to 0.
            // False shows the list and rotates the arrow back.
            if (item.isOpen()) {
                recyclerView.setVisibility(View.GONE);
                AnimatorUtil.rotation(oneItemBar.getMoreV(), 90, 0, 0);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                AnimatorUtil.rotation(oneItemBar.getMoreV(), 0, 90, 0);
            }

            // A new ChildAdapter is built on each bind and carries this row's adapter position.
            // Rows without certificates get none set here.
            if (EmptyUtil.isNotEmpty(item.getCert()))
                recyclerView.setAdapter(new ChildAdapter(this, helper.getAdapterPosition(), item.getCert()));
        }

        interface ItemChangeListener {
            void notifyItemChanged(int position);
        }


        /**
         * Lists one person's certificates. Each tap toggles one certificate and recomputes the
         * parent row's flags.
         */
        public class ChildAdapter extends BaseQuickAdapter<SelectPersonCBean.DataBean.CertBean, BaseViewHolder> {

            private Adapter parentAdapter;
            private int parentPosition;

            @Override
            protected void convert(BaseViewHolder helper, SelectPersonCBean.DataBean.CertBean item) {
                convertChild(helper, item);
            }

            public ChildAdapter(Adapter parentAdapter, int parentPosition, @Nullable List<SelectPersonCBean.DataBean.CertBean> data) {
                super(R.layout.item_select_person_two_adapter, data);
                this.parentAdapter = parentAdapter;
                this.parentPosition = parentPosition;
            }

            protected void convertChild(BaseViewHolder helper, SelectPersonCBean.DataBean.CertBean item) {
                CustomMenuBar view = (CustomMenuBar) helper.itemView;
                view.setTitle(item.getName());
                view.getIconIv().setSelected(item.isSelect());

                helper.addOnClickListener(R.id.root_bar);
                // Clicks are set on itemView directly so the handler receives the certificate item
                // itself, not only a position.
                helper.itemView.setOnClickListener((v) -> onChildSelected(item, v));
            }

            private void onChildSelected(SelectPersonCBean.DataBean.CertBean item, View vv) {
                item.setSelect(!item.isSelect());
                List<SelectPersonCBean.DataBean.CertBean> childList = parentAdapter.getData().get(parentPosition).getCert();
                int selectCount = 0;
                for (int i = 0; i < childList.size(); i++)
                    if (childList.get(i).isSelect()) selectCount++;

                // Example: with three certificates and two selected, allSelect is false and select
                // is true. With none selected both are false, and with all three selected both are
                // true.
                parentAdapter.getData().get(parentPosition).setAllSelect(selectCount == childList.size());
                parentAdapter.getData().get(parentPosition).setSelect(selectCount == 0 ? false : true);
                parentAdapter.notifyItemChanged(parentPosition);
                parentAdapter.notifyDataSetChanged();
                // Reports the parent position to the activity, which stores the row into
                // selectedList.
                listener.notifyItemChanged(parentPosition);
            }
        }
    }
}
