/*
 * Shows a searchable, pull-to-refresh list of records for the module named by the "key" extra and
 * returns the row the user taps to the caller. The key and the optional projectId are read once.
 * After that, loadModules turns the key into one presenter request. The presenter answers through
 * showModules (first page, replaces rows), showSelectedModules (next page, appends rows),
 * showDataType (category fetched, so start the list) or showEmpty (failure, close). Paging assumes
 * 10 rows per page. Load-more turns itself off whenever a page comes back short. onItemClick reads
 * the tapped row's fields for the current key into the result intent and finishes.
 */
package com.oa.sihongyj.view.activity.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.ModuleDetailAdapter;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.SelectModuleDetailAcContract;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.MultiModuleBean;
import com.oa.sihongyj.presenter.SelectModuleDetailAcPreImpl;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;
import win.zwping.plib.natives.utils.TimeUtil;

/**
 * The annotation picks the presenter implementation for the plib MVP base. This activity reaches
 * the presenter only through getPre(), and results come back through the view callbacks below.
 */
@MvpPreImpl(SelectModuleDetailAcPreImpl.class)
public class SelectModuleDetailsActivity extends BaseActivity<SelectModuleDetailAcContract.SelectModuleDetailAcView, SelectModuleDetailAcContract.IPresenter> implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, SelectModuleDetailAcContract.SelectModuleDetailAcView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.bar)
    DefaultBar bar;
    /**
     * The same key is also shown as the bar title in initView.
     */
    private String moduleKey;
    /**
     * Holds every row loaded so far. onLoadMore derives the next page number from its size, so
     * rows must only be added through showModules and showSelectedModules.
     */
    private ModuleDetailAdapter adapter;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.module_details_rv)
    PRecyclerView moduleDetailsRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed to the presenter only by the "通用合同" request and the five keys that load by project.
     * showModules also uses it to decide whether load-more stays on.
     */
    private String projectId;

    @Override
    protected void parseIntent(Intent intent) {
        // moduleKey decides the request, the row fields and the result extras. It must be
        // non-null, because equals() and the String switch on it throw NullPointerException.
        // projectId may be absent. When it is non-empty, showModules turns load-more off, except
        // for 通用合同.
        moduleKey = intent.getStringExtra("key");
        projectId = intent.getStringExtra("projectId");
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        bar.setTitle(moduleKey);
        searchEt.setOnEditorActionListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The adapter starts with no data. setNewData and addData fill it later, and the EmptyView
        // shows while it holds no rows.
        adapter = new ModuleDetailAdapter(null);
        adapter.setEmptyView(new EmptyView(getContext2()));
        // canScrollVertically returns false, so the list's layout manager never scrolls vertically
        // by itself.
        moduleDetailsRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moduleDetailsRv.setAdapter(adapter);
        // A tap on a row ends the screen with that row as the result, through onItemClick.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData2() {
        // 工程合同&工程款合同，需要先获取具体分类
        if (moduleKey.equals("工程合同") || moduleKey.equals("工程款合同")) {
            // showDataType starts the page-0 list load when the presenter calls it. For these two
            // keys the list request therefore waits for the category request.
            getPre().loadModules();
        } else {
            // Page 0, no search text and refresh=true, so the answer arrives in showModules and
            // replaces the list.
            loadModules(0, null, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_module_details;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. Returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 编辑框回车地事件
            loadModules(0, v.getText().toString().trim(), true);
            KeyboardUtil.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        // One callback ends every kind of request, so it stops both the refresh and the load-more
        // animations when either is active.
        hideProLoading();
        AppUiUtil.finishRefreshIfActive(refreshLayout);
        AppUiUtil.finishLoadMoreIfActive(refreshLayout);
    }

    @Override
    public void onItemClick(BaseQuickAdapter ba, View view, int position) {
        // The result reuses the intent that started this screen. The caller therefore gets back
        // its own "key" and "projectId" extras together with the ones added here.
        Intent intent = getIntent();
        Bundle b = new Bundle();
        // The chained ternaries test moduleKey in order, and the first match picks which bean of
        // the tapped MultiModuleBean supplies the id. For example, "外经证" reads
        // getExternalCBean().getId(), and a key missing from the chain yields "".
        b.putString("id", moduleKey.equals("投标申请单") || moduleKey.equals("工程列表") || moduleKey.equals("投标保证金") ? adapter.getData().get(position).getBidBean().getId() :
                moduleKey.equals("通用合同") ? adapter.getData().get(position).getCommContractBean().getId() :
                        moduleKey.equals("工程合同") ? adapter.getData().get(position).getWorkContractBean().getId() :
                                moduleKey.equals("已汇履约保证金工程") ? adapter.getData().get(position).getBePerformanceBondDepositBean().getId() :
                                        moduleKey.equals("已汇投标保证金工程") ? adapter.getData().get(position).getBeBidDepositDetailsBean().getId() :
                                                moduleKey.equals("工程款合同") ? adapter.getData().get(position).getEmContractBean().getId() :
                                                        moduleKey.equals("证件合同") ? adapter.getData().get(position).getCertificateCBean().getId() :
                                                                moduleKey.equals("分公司合同") ? adapter.getData().get(position).getBranchCBean().getId() :
                                                                        moduleKey.equals("银行保函") ? adapter.getData().get(position).getBankBean().getId() :
                                                                                moduleKey.equals("外经证") ? adapter.getData().get(position).getExternalCBean().getId() :
                                                                                        moduleKey.equals("工程款") ? adapter.getData().get(position).geteMoneyBean().getId() :
                                                                                                moduleKey.equals("介绍信") ? adapter.getData().get(position).getLetterBean().getId() :
                                                                                                        moduleKey.equals("工程发票") ? adapter.getData().get(position).getiBean().getId() :
                                                                                                                moduleKey.equals("完税凭证") ? adapter.getData().get(position).getcTaxBean().getId() :
                                                                                                                        moduleKey.equals("付款单(费用)") ? adapter.getData().get(position).getPaymentBean().getId() :
                                                                                                                                moduleKey.equals("收款") ? adapter.getData().get(position).getPayeeBean().getId() :
                                                                                                                                        moduleKey.equals("借款单") ? adapter.getData().get(position).getLoanBean().getId() :
                                                                                                                                                moduleKey.equals("关联完税凭证") ? adapter.getData().get(position).getCompletionTaxBean().getId() :
                                                                                                                                                        moduleKey.equals("成本发票") ? adapter.getData().get(position).getCostInvoiceBean().getId() :
                                                                                                                                                                moduleKey.equals("收款(工程款)") ? adapter.getData().get(position).geteMoneyPayeeBean().getId() :
                                                                                                                                                                        moduleKey.equals("通用合同编号") ? adapter.getData().get(position).getcBean().getId() :
                                                                                                                                                                                moduleKey.equals("工程款编号") ? adapter.getData().get(position).geteBean().getId() :
                                                                                                                                                                                        "");
        // Some names get a label prefix. For 银行保函, 付款单(费用), 收款, 借款单 and 收款(工程款), addtime is
        // treated as seconds: "000" is appended to make milliseconds, then the value is formatted
        // as MMddmmss (month, day, minute, second). A row added on 3 March at minute 05, second 09
        // gives "银行保函-03030509". A non-numeric addtime makes Long.valueOf throw
        // NumberFormatException.
        b.putString("name", moduleKey.equals("投标申请单") || moduleKey.equals("工程列表") || moduleKey.equals("投标保证金") ? adapter.getData().get(position).getBidBean().getProject_name() :
                moduleKey.equals("通用合同") ? "通用合同-" + adapter.getData().get(position).getCommContractBean().getTitle() :
                        moduleKey.equals("工程合同") ? adapter.getData().get(position).getWorkContractBean().getProject_name() :
                                moduleKey.equals("已汇履约保证金工程") ? adapter.getData().get(position).getBePerformanceBondDepositBean().getProject_name() :
                                        moduleKey.equals("已汇投标保证金工程") ? adapter.getData().get(position).getBeBidDepositDetailsBean().getProject_name() :
                                                moduleKey.equals("工程款合同") ? adapter.getData().get(position).getEmContractBean().getProject_name() :
                                                        moduleKey.equals("证件合同") ? "证件合同-" + adapter.getData().get(position).getCertificateCBean().getCert_name() :
                                                                moduleKey.equals("分公司合同") ? adapter.getData().get(position).getBranchCBean().getBcompany_name() :
                                                                        moduleKey.equals("银行保函") ? "银行保函-" + TimeUtil.millis2String(Long.valueOf(adapter.getData().get(position).getBankBean().getAddtime() + "000"), new SimpleDateFormat("MMddmmss")) :
                                                                                moduleKey.equals("外经证") ? adapter.getData().get(position).getExternalCBean().getProject_name() :
                                                                                        moduleKey.equals("工程款") ? adapter.getData().get(position).geteMoneyBean().getProject_name() :
                                                                                                moduleKey.equals("介绍信") ? adapter.getData().get(position).getLetterBean().getProject_name() :
                                                                                                        moduleKey.equals("工程发票") ? adapter.getData().get(position).getiBean().getProject_name() :
                                                                                                                moduleKey.equals("完税凭证") ? "完税凭证-" + adapter.getData().get(position).getcTaxBean().getTax_no() :
                                                                                                                        moduleKey.equals("工程款") ? adapter.getData().get(position).geteMoneyBean().getProject_name() :
                                                                                                                                moduleKey.equals("付款单(费用)") ? "付款单-" + TimeUtil.millis2String(Long.valueOf(adapter.getData().get(position).getPaymentBean().getAddtime() + "000"), new SimpleDateFormat("MMddmmss")) :
                                                                                                                                        moduleKey.equals("收款") ? "收款-" + TimeUtil.millis2String(Long.valueOf(adapter.getData().get(position).getPayeeBean().getAddtime() + "000"), new SimpleDateFormat("MMddmmss")) :
                                                                                                                                                moduleKey.equals("借款单") ? "借款单-" + TimeUtil.millis2String(Long.valueOf(adapter.getData().get(position).getLoanBean().getAddtime() + "000"), new SimpleDateFormat("MMddmmss")) :
                                                                                                                                                        moduleKey.equals("关联完税凭证") ? "完税凭证-" + adapter.getData().get(position).getCompletionTaxBean().getTax_no() :
                                                                                                                                                                moduleKey.equals("成本发票") ? "成本发票-" + adapter.getData().get(position).getCostInvoiceBean().getInvoice_no() :
                                                                                                                                                                        moduleKey.equals("通用合同编号") ? adapter.getData().get(position).getcBean().getContract_name() :
                                                                                                                                                                                moduleKey.equals("工程款编号") ? adapter.getData().get(position).geteBean().getProject_name() :
                                                                                                                                                                                        moduleKey.equals("收款(工程款)") ? "收款-" + TimeUtil.millis2String(Long.valueOf(adapter.getData().get(position).geteMoneyPayeeBean().getAddtime() + "000"), new SimpleDateFormat("MMddmmss")) :
                                                                                                                                                                                                "");
        // Only "工程合同" returns a project id, taken from sc_id. Every other key returns an empty
        // string here.
        b.putString("project_id", moduleKey.equals("工程合同") ? adapter.getData().get(position).getWorkContractBean().getSc_id() : "");
        // For the two deposit keys, the money fields go into the extras and the whole bean is also
        // posted on the event bus, so any subscriber gets the full row and not just these strings.
        if (moduleKey.equals("已汇投标保证金工程")) {
            b.putString("totalMoney", adapter.getData().get(position).getBeBidDepositDetailsBean().getTotal_money());
            b.putString("cost", adapter.getData().get(position).getBeBidDepositDetailsBean().getEngineer_cost());
            EventBusUtil.post(adapter.getData().get(position).getBeBidDepositDetailsBean());
        }
        if (moduleKey.equals("已汇履约保证金工程")) {
            b.putString("totalMoney", adapter.getData().get(position).getBePerformanceBondDepositBean().getTotal_money());
            b.putString("account", adapter.getData().get(position).getBePerformanceBondDepositBean().getAccept_account());
            EventBusUtil.post(adapter.getData().get(position).getBePerformanceBondDepositBean());
        }
        if (moduleKey.equals("收款(工程款)"))
            b.putString("money", adapter.getData().get(position).geteMoneyPayeeBean().getGather_money());
        // putExtras merges the bundle into the existing extras. RESULT_OK then marks a real
        // selection before the screen closes.
        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showDataType(BaseDataTypeBean baseDataTypeBean) {
        loadModules(0, null, true);
    }

    /**
     * Pages hold 10 rows, so any other count means this is the last page. Lists loaded by
     * projectId alone are never paged.
     */
    @Override
    public void showModules(List<MultiModuleBean> list) {
        if ((EmptyUtil.isNotEmpty(projectId) && !moduleKey.equals("通用合同")) || list.size() != 10) refreshLayout.setEnableLoadMore(false);
        // An empty first page shows a toast and clears the search box, then returns without
        // touching the adapter, so the rows already shown stay. Clearing the text does not search
        // again, because only the keyboard action does.
        if (list.size() == 0) {
            showToastInfo(moduleKey + "搜索结果为空，请重试");
            searchEt.setText("");
            return;
        }
        // Replaces all rows, so onLoadMore's page arithmetic starts again from this page.
        adapter.setNewData(list);
    }

    @Override
    public void showSelectedModules(List<MultiModuleBean> list) {
        // Unlike showModules, projectId is not checked here. Only a page shorter than 10 rows
        // turns load-more off.
        if (list.size() != 10) refreshLayout.setEnableLoadMore(false);
        // An empty page only shows a toast and keeps the rows already loaded.
        if (list.size() == 0) {
            showToastInfo("没有更多关于" + moduleKey + "的数据了");
            return;
        }
        // Appends the page after the current rows, which raises the size that the next onLoadMore
        // uses.
        adapter.addData(list);
    }

    @Override
    public void showEmpty() {
        // No setResult call is made here, so the caller sees the default RESULT_CANCELED when the
        // screen closes.
        showToastInfo("获取" + moduleKey + "失败，请重试");
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is size / 10 + 1, using the trimmed search text, with refresh=false so
        // showSelectedModules appends it. For example, 10 rows request page 2 and 20 rows request
        // page 3.
        if (adapter != null && adapter.getData().size() >= 10)
            loadModules(adapter.getData().size() / 10 + 1, searchEt.getText().toString().trim(), false);
        else {
            // With fewer than 10 rows nothing can follow. The toast, turning load-more off and
            // hideLoading stop the spinner, because no presenter call will end it.
            showToastInfo("没有更多数据了");
            refreshLayout.setEnableLoadMore(false);
            hideLoading();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A short page earlier may have turned load-more off, so refreshing turns it back on. The
        // search text here is not trimmed, unlike onEditorAction and onLoadMore.
        this.refreshLayout.setEnableLoadMore(true);
        loadModules(0, searchEt.getText().toString(), true);
    }

    private void loadModules(int page, String key, boolean refresh) {
        // The keys up to "完税凭证" send page, search text and refresh flag; "通用合同" also sends
        // projectId. The last five keys send only projectId, so for them search and page numbers
        // do not change the request. A key matching no case sends nothing, and no callback ends
        // the loading state.
        switch (moduleKey) {
            case "投标申请单":
            case "工程列表":
            case "投标保证金":
                getPre().selectModule(page, key, refresh);
                break;
            case "通用合同":
                getPre().selectModuleWithNote(page, key, refresh, projectId);
                break;
            case "工程合同":
                getPre().selectSubModule(page, key, refresh);
                break;
            case "已汇履约保证金工程":
                getPre().selectGroup(page, key, refresh);
                break;
            case "已汇投标保证金工程":
                getPre().selectRole(page, key, refresh);
                break;
            case "工程款合同":
                getPre().selectPerson(page, key, refresh);
                break;
            case "证件合同":
                getPre().selectOrg(page, key, refresh);
                break;
            case "分公司合同":
                getPre().selectRegion(page, key, refresh);
                break;
            case "银行保函":
                getPre().selectProject(page, key, refresh);
                break;
            case "外经证":
                getPre().selectCategory(page, key, refresh);
                break;
            case "工程款":
                getPre().selectLevel(page, key, refresh);
                break;
            case "付款单(费用)":
                getPre().selectStatus(page, key, refresh);
                break;
            case "收款":
                getPre().selectType(page, key, refresh);
                break;
            case "借款单":
                getPre().selectScope(page, key, refresh);
                break;
            case "介绍信":
                getPre().selectOwner(page, key, refresh);
                break;
            case "工程发票":
                getPre().selectDepartment(page, key, refresh);
                break;
            case "完税凭证":
                getPre().selectBranch(page, key, refresh);
                break;
            // These project-scoped loads ignore page, key and refresh, so a refresh or load-more
            // repeats the same projectId request.
            case "关联完税凭证":
                getPre().loadDetail(projectId);
                break;
            case "成本发票":
                getPre().loadChildren(projectId);
                break;
            case "收款(工程款)":
                getPre().loadGroup(projectId);
                break;
            case "通用合同编号":
                getPre().loadRole(projectId);
                break;
            case "工程款编号":
                getPre().loadPerson(projectId);
                break;
        }
    }

    @Override
    public Context getContext2() {
        return this;
    }

}
