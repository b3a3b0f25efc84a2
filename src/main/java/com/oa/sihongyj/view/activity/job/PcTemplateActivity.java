/*
 * Shows the list of attendance templates, loading it from PcModelImpl on every onResume and on
 * pull-to-refresh, which calls onResume directly. Tapping a row posts that template as a sticky
 * event and opens PcTemplateDActivity, which picks it up. The bar's menu opens
 * AddPcTemplateActivity for a new template. The row's et_rl area offers edit, which reopens that
 * screen with the id, or delete after a confirmation. A successful delete removes the row locally
 * without reloading.
 */
package com.oa.sihongyj.view.activity.job;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.PcModelImpl;
import com.oa.sihongyj.model.model.job.set_pc_template.PcTemplateListBean;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

public class PcTemplateActivity extends BaseActivity {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.prv)
    PRecyclerView prv;
    private ResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc_template;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        bar.setMenuListener(this::startAdd);
        // The list starts with no data, so the empty view shows until onResume fills it.
        prv.setAdapter(adapter = new ResultAdapter(null));
        adapter.setEmptyView(new EmptyView(this));
        adapter.setOnItemClickListener((adapter, view, position) -> openDetail(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> showItemMenu(adapter, view, position));
        refreshLayout.setOnRefreshListener(l -> onRefresh(l));
    }

    private void startAdd(View v) {
        openActivity(AddPcTemplateActivity.class);
    }

    @Override
    protected void initData2() {
    }

    private void openDetail(BaseQuickAdapter adapter1, View view, int position) {
        // The event is posted sticky before the detail screen starts, so it waits until
        // PcTemplateDActivity registers and receives it.
        EventBusUtil.postSticky(adapter.getData().get(position));
        openActivity(PcTemplateDActivity.class);
    }

    private void showItemMenu(BaseQuickAdapter adapter1, View view, int position) {
        // Index 0 is edit and index 1 is delete, matching the branches in handleMenuChoice.
        AppUiUtil.showIndexedListDialog(this, view, i -> handleMenuChoice(position, i), new String[]{"修改", "删除"});
    }

    private void handleMenuChoice(int position, int i) {
        String id = adapter.getData().get(position).getId();
        // Any index other than 0 is treated as delete.
        if (i == 0) {
            ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("id", id)),
                    AddPcTemplateActivity.class);
        } else {
            AppUiUtil.showMessageConfirmDialog(this, "考勤模板删除将无法恢复，确认删除吗?", () -> deleteTemplate(position, id));
        }
    }

    private void deleteTemplate(int p, String id) {
        showProLoading();
        // The row position is passed as the request's method argument and comes back as method in
        // onSuccess; that is how the callback knows which row to remove.
        PcModelImpl.getInstance().delSetPcTemplate(this, p, id,
                new AbstractResultView(this) {
                    @Override
                    public <T extends BaseBean> void onSuccess(int method, boolean cache, T data) {
                        hideProLoading();
                        // Only code "200" removes the row. Any other code shows the server's info
                        // text and leaves the list unchanged.
                        if (data.getCode().equals("200")) {
                            adapter.remove(method);
                        } else showToastInfo(data.getInfo());
                    }
                });
    }

    private void onRefresh(RefreshLayout layout) {
        // Reusing the load in onResume gives pull-to-refresh and returning to the screen one
        // shared path.
        onResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the list is fetched again after returning from the add,
        // edit or detail screens.
        PcModelImpl.getInstance().getSetPcTemplateList(this, 1, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int method, boolean cache, T data) {
                // The refresh indicator is stopped before the code check, so a non-200 reply also
                // ends it.
                AppUiUtil.finishRefreshIfActive(refreshLayout);
                if (data.getCode().equals("200")) {
                    PcTemplateListBean m = (PcTemplateListBean) data;
                    // setNewData replaces the whole list with the returned result.
                    adapter.setNewData(m.getData().getResult());
                } else {
                    showToastInfo(data.getInfo());
                }
            }

            @Override
            public void onUnKnownError(int method) {
                AppUiUtil.finishRefreshIfActive(refreshLayout);
            }
        });
    }

    private class ResultAdapter extends BaseQuickAdapter<PcTemplateListBean.DataBean.ResultBean,
            BaseViewHolder> {

        public ResultAdapter(@Nullable List<PcTemplateListBean.DataBean.ResultBean> data) {
            super(R.layout.item_pc_template_list_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PcTemplateListBean.DataBean.ResultBean item) {
            helper.setText(R.id.name_tv, item.getTitle())
                    .setText(R.id.department_tv, item.toString())
                    .addOnClickListener(R.id.et_rl);
        }
    }
}
