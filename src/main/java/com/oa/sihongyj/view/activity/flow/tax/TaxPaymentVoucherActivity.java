/*
 * Drives the form for entering a tax payment voucher: header fields in menu bars, a list of
 * tax-detail rows in a recycler, an approver picker and an attachment fragment. On start it asks
 * the presenter for approvers and tax-type base data. The stored base data feeds each row's type
 * picker, and row edits recompute the total shown in the total bar. Submitting checks the header,
 * every row and the approvers. It then either saves straight away with no attachment ids, or hands
 * local files to the presenter, whose replies come back through uploadAttachments and
 * submitVoucher.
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
import com.oa.sihongyj.adapter.TaxQuotaAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.TaxPaymentAcContract;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.WHoldMoneyDetailsBean;
import com.oa.sihongyj.presenter.TaxPaymentAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommApprovalPeopleView;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;
import win.zwping.plib.natives.utils.NumericUtil;

/**
 * 完税凭证视图层
 */
@MvpPreImpl(TaxPaymentAcPreImpl.class)
public class TaxPaymentVoucherActivity extends BaseNewFlowPathActivity<TaxPaymentAcContract.TaxPaymentView, TaxPaymentAcContract.IPresenter> implements
        BaseQuickAdapter.OnItemChildClickListener, TaxPaymentAcContract.TaxPaymentView {

    /**
     * Only a result carrying this request code together with RESULT_OK writes the picked contract
     * id and name into nameBar.
     */
    private static final int PICK_PROJECT_REQUEST_CODE = 111;

    @BindView(R.id.comm_ap_v)
    CommApprovalPeopleView commApV;
    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.number_bar)
    DefaultMenuBar numberBar;
    @BindView(R.id.date_bar)
    DefaultMenuBar dateBar;
    @BindView(R.id.tax_total_money_bar)
    DefaultMenuBar taxTotalMoneyBar;
    @BindView(R.id.government_sector_bar)
    DefaultMenuBar governmentSectorBar;
    @BindView(R.id.sale_money_bar)
    DefaultMenuBar saleMoneyBar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.title_bar)
    DefaultMenuBar titleBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.tax_rv)
    PRecyclerView taxRv;

    /**
     * Created in initView; its local paths decide whether submit goes through compression, and it
     * receives image picker results.
     */
    private CommAccessoryFragment accessoryFragment;
    /**
     * Holds the tax-detail rows; its data list is read directly for the total, for validation and
     * for the JSON sent on save.
     */
    private TaxQuotaAdapter quotaAdapter;
    /**
     * Null until showBaseData delivers the tax types; while null, tapping a row's type bar does
     * nothing.
     */
    private BaseDataTypeBean baseData;

    @Override
    protected void parseIntent(Intent i) {
        super.parseIntent(i);
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).init();

        AppUiUtil.highlightMenuBarTitles(titleBar, nameBar, numberBar, dateBar, governmentSectorBar, saleMoneyBar);
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch3Bar);

        // The fragment is kept in a field because submit and onActivityResult need it later.
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);

        // 禁用纵向滚动
        taxRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The list starts with one empty row, so the first detail can be filled in without tapping
        // add.
        List<WHoldMoneyDetailsBean> list = new ArrayList<>();
        list.add(new WHoldMoneyDetailsBean());
        taxRv.setAdapter(quotaAdapter = new TaxQuotaAdapter(list));
        quotaAdapter.openLoadAnimation(4);
        quotaAdapter.setOnItemChildClickListener(this);
        // Editing a row recomputes the total through this listener; row removal recomputes it
        // separately in onItemChildClick.
        quotaAdapter.setChangedListener(() -> updateTotalMoney());
    }

    /**
     * 计算税额明细的总金额，并同步更新到完税金额字段
     */
    private void updateTotalMoney() {
        // Sums every row amount that parses as a number: rows "100", " 20.5 ", "abc" and "" give
        // 120.5, because blanks are skipped and "abc" fails parsing and is ignored.
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < quotaAdapter.getData().size(); i++) {
            if (EmptyUtil.isNotEmpty(quotaAdapter.getData().get(i).getMoney())) {
                try {
                    total = total.add(new BigDecimal(quotaAdapter.getData().get(i).getMoney().trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // A zero total clears the bar instead of showing 0, e.g. rows "5" and "-5". toPlainString
        // avoids exponent form, so a row "1E3" shows as 1000.
        taxTotalMoneyBar.setContent(0 == total.signum() ? null : total.toPlainString());
    }

    @Override
    protected void initData2() {
        // pstype and approveId come from the base class; the presenter answers through the view
        // callbacks further down.
        getPre().selectPerson(pstype, approveId);
        getPre().loadTaxSeed();
    }

    /**
     * Reached through the debounced listeners set up in the binding class.
     */
    @OnClick({R.id.commit_btn, R.id.name_bar, R.id.date_bar, R.id.switch_1_bar, R.id.switch_3_bar, R.id.add_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.switch_1_bar:
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
            case R.id.name_bar:
                // The chosen contract comes back in onActivityResult as "id" and "name" extras.
                AppUiUtil.startSelectModule(this, "工程合同");
                break;
            case R.id.add_tv:
                // A new row has no amount, so the total stays the same until it is typed in.
                quotaAdapter.addData(new WHoldMoneyDetailsBean());
                break;
            case R.id.date_bar:
                // The picker opens on the date parsed from the bar's current text.
                PickerUtil.showDatePickerDefault(this, false,
                        PickerUtil.getYear(dateBar.getContent()),
                        PickerUtil.getMonth(dateBar.getContent()),
                        PickerUtil.getDay(dateBar.getContent()),
                        (year, month, day) -> setDate(year, month, day));
                break;
            case R.id.commit_btn:
                // Checks run in order (required bars, then each row's type and amount, then
                // approvers), and only the first failure is shown. Row amounts are only checked
                // for emptiness here, not for being numeric.
                if (AppUiUtil.checkRequiredFields(titleBar, nameBar, numberBar, dateBar, governmentSectorBar, saleMoneyBar)) {
                    for (int i = 0; i < quotaAdapter.getData().size(); i++) {
                        if (EmptyUtil.isEmpty(quotaAdapter.getData().get(i).getItem())) {
                            showToastInfo("请选择税额明细的税种");
                            return;
                        }
                        if (EmptyUtil.isEmpty(quotaAdapter.getData().get(i).getMoney())) {
                            showToastInfo("请输入税额明细的税额");
                            return;
                        }
                    }
                    if (EmptyUtil.isEmpty(commApV.getStrings())) {
                        showToastInfo("请选择审批人");
                    } else {
                        // Without local attachments the voucher is saved at once with null ids;
                        // otherwise saving waits for the presenter to finish file handling.
                        if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths())) {
                            submitVoucher(null);
                        } else {
                            getPre().compressFiles(accessoryFragment.getLocalPaths());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 设置日期
     */
    private void setDate(String year, String month, String day) {
        // Parts are joined with hyphens exactly as the picker supplies them; no padding is added
        // here.
        dateBar.setContent(year + "-" + month + "-" + day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PROJECT_REQUEST_CODE && resultCode == RESULT_OK) {
            // The contract id lives in the tag; submitVoucher sends String.valueOf(tag), which is
            // "null" if no contract was ever picked.
            nameBar.setTag(data.getStringExtra("id"));
            nameBar.setContent(data.getStringExtra("name"));
        }
        // Every result, whatever its code, is also forwarded to the approver view and to the image
        // picker helper.
        commApV.onActivityResult(requestCode, resultCode, data);
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_bar:
                // Type picking is ignored until the base data has arrived.
                if (baseData == null) break;
                DefaultMenuBar itemBar = (DefaultMenuBar) view;
                // The picker preselects the bar's current text, and the callback captures this bar
                // and row position.
                PickerUtil.showListPicker(this, baseData.getData(), itemBar.getContent(), (index, bean) -> setItemInfo(itemBar, position, index, bean));
                break;
            case R.id.delete:
                quotaAdapter.remove(position);
                // The total is recomputed explicitly after the row is removed.
                updateTotalMoney();
                break;
        }
    }

    /**
     * Writes the picked type to the bar and to the row bean. Validation reads the row's item text,
     * while the saved JSON uses its itemId key.
     */
    private void setItemInfo(DefaultMenuBar itemBar, int position, int index, BaseDataTypeBean.DataBean bean) {
        itemBar.setContent(bean.toString());
        quotaAdapter.getData().get(position).setItem(bean.toString());
        quotaAdapter.getData().get(position).setItemId(bean.getKey());
    }

    @Override
    public void showBaseData(BaseDataTypeBean baseData) {
        this.baseData = baseData;
    }

    @Override
    public void showBaseDataError() {
        showToastInfo("获取基础数据失败，请重试");
        // The screen closes because rows cannot be given a type without base data.
        finish();
    }

    @Override
    public void showApprovalPeople(ApprovalPeopleBean bean) {
        commApV.setApprovers(bean.getData().getAppr());
    }

    @Override
    public void onBaseDataError() {
        // Both base-data error callbacks share this path, so either one shows the message and
        // closes the screen.
        showBaseDataError();
    }

    @Override
    public void uploadAttachments(List<String> attachments) {
        // Hands the prepared file paths to the presenter for upload.
        getPre().uploadFiles(attachments);
    }

    @Override
    public void showFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submitVoucher(String attachmentIds) {
        // Approvers are sent as stepType, a hyphen, then the selected approver string;
        // attachmentIds is null when nothing was attached.
        getPre().saveTaxCompletion(
                titleBar.getContent(), nameBar.getContent(), String.valueOf(nameBar.getTag()), numberBar.getContent(),
                dateBar.getContent(), governmentSectorBar.getContent(), saleMoneyBar.getContent(),
                commApV.getStepType() + "-" + commApV.getStrings(), remarksBar.getContent(),
                buildDetailsJson(), attachmentIds
        );
    }

    /**
     * 构建税额明细的JSON字符串，格式为：[{"type":"1","sub_money":"100"},{"type":"2","sub_money":"200"}]
     */
    private String buildDetailsJson() {
        // Two rows with itemId 1 and money "100" and itemId 2 and money "20" give
        // [{"type":"1","sub_money":"100"},{"type":"2","sub_money":"20"}]. Only the amount goes
        // through escapeJson.
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (quotaAdapter != null && quotaAdapter.getData().size() > 0) {
            for (int i = 0; i < quotaAdapter.getData().size(); i++) {
                WHoldMoneyDetailsBean item = quotaAdapter.getData().get(i);
                sb.append("{\"type\":\"").append(AppUiUtil.nullToEmpty(item.getItemId() + "")).append("\",");
                sb.append("\"sub_money\":\"").append(AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(item.getMoney()))).append("\"}");
                if (i < quotaAdapter.getData().size() - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        String result = sb.toString();
        // An empty list yields "[]", which is returned as null. Because the form starts with a
        // row, this happens only after every row is deleted.
        return result.equals("[]") ? null : result;
    }

    @Override
    public void showAttachmentError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void showVoucherSaved() {
        showToastInfo("完税凭证存成功，请等待审批人审批");
        // The screen closes only on success; a save error leaves the form filled in for another
        // try.
        finish();
    }

    @Override
    public void showVoucherSaveError() {
        showToastInfo("完税凭证存失败，请重试");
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
    public void showApModel(ApModelBean.DataBean apModelData) {
        commApV.setApModelData(apModelData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tax_payment_voucher;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    public Context getContext2() {
        return TaxPaymentVoucherActivity.this;
    }

}
