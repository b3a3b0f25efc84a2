/*
 * Drives the reimbursement form screen: it builds the form, asks the presenter for lookup data,
 * checks the input and hands a submission to the presenter, which answers through the view
 * callbacks below. Expense rows live in the adapter's list, which starts with one blank
 * ReimbursementBean. The type picker writes a label and a key into a row, and buildDetailJson
 * turns all rows into a JSON array. On commit the checks run in order (title, rows, reason,
 * approvers), and the first failure shows a toast and stops. If there are no attachments the form
 * is sent through showMessage(null); otherwise the attachment paths go to the presenter's
 * loadApprovers.
 */
package com.oa.sihongyj.view.activity.flow.tax;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.ReimbursementAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.ReimbursementAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.ReimbursementBean;
import com.oa.sihongyj.presenter.ReimbursementAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommConnModuleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * description: 报销Activity
 */
@MvpPreImpl(ReimbursementAcPreImpl.class)
public class ReimbursementActivity extends BaseNewFlowPathActivity<ReimbursementAcContract.ReimbursementAcView, ReimbursementAcContract.IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, ReimbursementAcContract.ReimbursementAcView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.r_reason_bar)
    CommReasonView reasonBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.source_people_rv)
    PRecyclerView sourcePeopleRv;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.comm_conn_v)
    CommConnModuleView commConnV;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    /**
     * Owns the expense rows; its data list is what validateDetails and buildDetailJson read, so
     * picker choices must be written back into these beans.
     */
    private ReimbursementAdapter adapter;
    private CommAccessoryFragment accessoryFragment;
    /**
     * Expense-type lookup set by showDataType; it stays null until the presenter delivers it, and
     * while it is null the type picker does not open.
     */
    private BaseDataTypeBean baseData;

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();
        commConnV.getModuleBar().setTitle("关联模块");
        commConnV.getDetailBar().setTitle("编号");
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{titleBar, reasonBar.getBar()});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar);
        // The fragment is kept in a field so commit can read its local paths and onActivityResult
        // can pass picks to its callback.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);

        // Starts with one blank row so there is always an entry to fill in, though delete can
        // still empty the list.
        List<ReimbursementBean> reimbursementBeans = new ArrayList<>();
        reimbursementBeans.add(new ReimbursementBean());
        // Vertical scrolling is turned off on this layout manager, so the rows are not scrolled
        // inside the list itself.
        sourcePeopleRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sourcePeopleRv.setAdapter(adapter = new ReimbursementAdapter(reimbursementBeans));
        adapter.openLoadAnimation(4);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData2() {
        // Nothing comes back here; results reach the screen only through the view callbacks
        // further down.
        getPre().loadDetail(pstype, approveId);
        getPre().loadDefaults();
        getPre().loadExpenseTypes();
    }

    @OnClick({ R.id.switch_1_bar, R.id.switch_3_bar, R.id.commit_btn, R.id.add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
            case R.id.commit_btn:
                if (EmptyUtil.isEmpty(titleBar.getContent())) {
                    showToastInfo("请输入申请标题");
                } else if (validateDetails()) {
                    // A reason is required only when commConnV reports getChoose() as true;
                    // otherwise an empty reason is accepted.
                    if (commConnV.getChoose() && EmptyUtil.isEmpty(reasonBar.getContent())) {
                        showToastInfo("请输入报销事由");
                    } else if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                    } else {
                        // With no attachments the submission runs at once with a null attachment
                        // value; otherwise the presenter gets the local paths first.
                        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                            showMessage(null);
                        } else {
                            getPre().loadApprovers(accessoryFragment.getLocalPaths());
                        }
                    }
                }
                break;
            case R.id.add_tv:
                adapter.addData(new ReimbursementBean());
                break;
        }
    }

    /**
     * Checks rows in list order and stops at the first bad one. The type (both id and label) is
     * tested before the amount, so only one toast shows. An empty list passes, for example after
     * every row has been deleted.
     */
    private boolean validateDetails() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (EmptyUtil.isEmpty(adapter.getData().get(i).getTypeId()) ||
                    EmptyUtil.isEmpty(adapter.getData().get(i).getType())) {
                showToastInfo("报销明细中，报销类型为必选项");
                return false;
            } else {
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getMoney())) {
                    showToastInfo("报销明细中，报销金额为必填项");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.type_bar:
                DefaultMenuBar defaultMenuBar = (DefaultMenuBar) view;
                // Taps are ignored until the expense types have loaded.
                if (baseData == null) break;
                // The current label is passed as the preselection. On a pick, both the label and
                // the key go into the bean at the tapped position, because validation checks both.
                PickerUtil.showListPicker(this, baseData.getData(), defaultMenuBar.getContent(), (index, dataBean) -> {
                    defaultMenuBar.setContent(dataBean.toString());
                    this.adapter.getData().get(position).setType(dataBean.toString());
                    this.adapter.getData().get(position).setTypeId(dataBean.getKey());
                });
                break;
            case R.id.delete:
                // Removing the row from the adapter's list also drops it from validation and from
                // the JSON.
                this.adapter.remove(position);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is offered to both custom views and to the image picker helper, which
        // matches request code 1001 for the attachment fragment.
        commConnV.onActivityResult(requestCode, resultCode, data);
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void showDataType(BaseDataTypeBean dataBean) {
        this.baseData = dataBean;
    }

    @Override
    public void showEmpty() {
        showToastInfo("获取基础数据失败，请重试");
        finish();
    }

    @Override
    public void showDefaultType(BaseDataTypeBean dataBean) {
        // Puts an entry with key 0 at index 0 before the list reaches the module view, so a "none"
        // choice comes first.
        dataBean.getData().add(0, new BaseDataTypeBean.DataBean(0, "无"));
        commConnV.setModuleData(dataBean);
    }

    @Override
    public void onSubmitSuccess() {
        showToastInfo("获取基础数据失败，请重试");
        finish();
    }

    @Override
    public void showApprover(ApprovalPeopleBean approvers) {
        commApV.setApprovers(approvers.getData().getAppr());
    }

    @Override
    public void onSubmitFailure() {
        showToastInfo("获取基础数据失败，请重试");
        finish();
    }

    @Override
    public void showApprovers(List<String> approvers) {
        getPre().removeApprovers(approvers);
    }

    @Override
    public void showProgress() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void showMessage(String str) {
        // Builds the submission from the form. Approvers are sent as stepType, a dash, then the
        // approver string, so stepType 2 with string S gives "2-S". Module and detail ids come
        // from the bars' tags through String.valueOf, so an unset tag becomes "null". str carries
        // the attachment value and is null when there are none.
        getPre().submitReimbursement(titleBar.getContent(), reasonBar.getContent(), commApV.getStepType() + "-" + commApV.getStrings(),
                String.valueOf(commConnV.getModuleBar().getTag()), String.valueOf(commConnV.getDetailBar().getTag()), str, buildDetailJson());
    }

    /**
     * Writes the rows as a JSON array by hand, one object per row with money, type id, number and
     * remark. Null fields become empty strings, and money, number and remark are escaped. One row
     * with money "12.5", type id 3, number "2" and no remark gives
     * [{"sub_money":"12.5","rtype":"3","receipt_amount":"2","sub_remark":""}].
     */
    private String buildDetailJson() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (adapter != null && adapter.getData().size() > 0) {
            List<ReimbursementBean> mBeans = adapter.getData();
            for (int i = 0; i < mBeans.size(); i++) {
                ReimbursementBean mBean = mBeans.get(i);
                builder.append("{\"sub_money\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(mBean.getMoney())) +
                        "\",\"rtype\":\"" + AppUiUtil.nullToEmpty(mBean.getTypeId() + "") +
                        "\",\"receipt_amount\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(mBean.getNumber())) +
                        "\",\"sub_remark\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(mBean.getRemarks())) +
                        "\"}");
                // A comma goes only between objects, never after the last one.
                if (i < adapter.getData().size() -1) {
                    builder.append(",");
                }
            }
        }
        builder.append("]");
        String string = builder.toString();
        // With no rows the text is "[]", and null is returned in its place.
        if (string.equals("[]"))
            return null;
        return string;
    }

    @Override
    public void showProgressFailure() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void clearForm() {
        showToastInfo("报销单信息保存成功，请等待审批人审批");
        finish();
    }

    @Override
    public void finishPage() {
        showToastInfo("报销单资料保存失败，请重试");
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    @Override
    public void showApModel(ApModelBean.DataBean data) {
        commApV.setApModelData(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reimbursement;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return this;
    }

}
