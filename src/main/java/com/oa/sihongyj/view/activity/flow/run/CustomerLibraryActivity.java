/*
 * Drives a form screen that creates or edits one customer-library record: contact fields, a 0–10
 * star quality rating, attachments, and a list of project-experience rows held by
 * CustomerLibAdapter. parseIntent reads an "id" and a "position". An empty id means create mode. A
 * non-empty id makes initData2 ask the presenter for the record, and onDetailLoaded fills the form
 * from it. Project types arrive separately via onDataTypeLoaded, and refreshItems rebuilds the
 * rows only once both the types and the detail are present, so the two responses may arrive in
 * either order. On commit the fields are validated, any local attachments are compressed and
 * uploaded through presenter callbacks, and submit sends the merged file ids and a hand-built JSON
 * array of rows to the save or update call.
 */
package com.oa.sihongyj.view.activity.flow.run;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.adapter.CustomerLibAdapter;
import com.oa.sihongyj.base.BaseNewFlowPathActivity;
import com.oa.sihongyj.contract.CustomerLibraryAcContract;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.CustomCLibBean;
import com.oa.sihongyj.model.model.event.EtEvent;
import com.oa.sihongyj.model.model.job.d.CustomerLibraryDBean;
import com.oa.sihongyj.presenter.CustomerLibraryAcPreImpl;
import com.oa.sihongyj.util.ImagePickerUtil;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.custom.CommReasonView;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.DefaultMenuBar;
import com.oa.sihongyj.view.fragment.CommAccessoryFragment;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ConversionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.FragmentUtil;

/**
 * 客户库
 */
@MvpPreImpl(CustomerLibraryAcPreImpl.class)
public class CustomerLibraryActivity extends BaseNewFlowPathActivity<CustomerLibraryAcContract.IView, CustomerLibraryAcContract.IPresenter> implements BaseQuickAdapter.OnItemChildClickListener, CustomerLibraryAcContract.IView {

    @BindView(R.id.switch_1_bar)
    CustomMenuBar switch1Bar;
    @BindView(R.id.name_bar)
    DefaultMenuBar nameBar;
    @BindView(R.id.liaisons_bar)
    DefaultMenuBar liaisonsBar;
    @BindView(R.id.tel_bar)
    DefaultMenuBar telBar;
    @BindView(R.id.address_bar)
    CommReasonView addressBar;
    @BindView(R.id.quality_bar)
    DefaultMenuBar qualityBar;
    @BindView(R.id.remarks_bar)
    CommReasonView remarksBar;
    @BindView(R.id.switch_3_bar)
    CustomMenuBar switch3Bar;
    @BindView(R.id.layout_1_ll)
    LinearLayout layout1Ll;
    @BindView(R.id.layout_3_ll)
    LinearLayout layout3Ll;
    @BindView(R.id.ex_rv)
    PRecyclerView exRv;
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    private BaseDataTypeBean dataTypeInfo; // 项目类型
    private CommAccessoryFragment accessoryFragment; // 附件
    private CustomerLibAdapter adapter; // 项目经验adapter
    private CustomerLibraryDBean customerLibraryData; // 客户库数据

    private String customerId; // 客户库id（如果非空，则为修改，否则为新增）
    private int position; // 更新后设置此项到列表中（修改才有）

    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        customerId = getIntent().getStringExtra("id");
        // An absent "position" extra yields -1.
        position = getIntent().getIntExtra("position", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_library;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;
        immersionBar.keyboardEnable(true).
                init();

        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{nameBar, liaisonsBar, telBar, qualityBar});
        AppUiUtil.rotateMenuBarsDelayed(switch1Bar, switch3Bar);

        // 附件
        FragmentUtil.add(getSupportFragmentManager(), accessoryFragment = new CommAccessoryFragment(), R.id.accessory_fl);

        // In create mode the list starts with one blank row to fill in; in edit mode it starts
        // empty until refreshItems replaces it with the loaded rows.
        List<CustomCLibBean> list = new ArrayList<>();
        if (EmptyUtil.isEmpty(customerId))
            list.add(new CustomCLibBean());
        exRv.setAdapter(adapter = new CustomerLibAdapter(list));
        adapter.openLoadAnimation(4); //设置cell动画
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData2() {
        // Types are always requested, while the detail is requested only in edit mode; the
        // detail's result comes back through onDetailLoaded or onDetailError.
        getPre().loadWorkType(); // 加载基本参数选项
        if (EmptyUtil.isNotEmpty(customerId) && EmptyUtil.isNotEmpty(position))
            // 修改对象
            getPre().loadJobDetail(customerId, null, 803, 1, new CustomerLibraryDBean());
    }

    @OnClick({R.id.add_tv, R.id.commit_btn, R.id.quality_bar,
            R.id.switch_1_bar, R.id.switch_3_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                // Appends a blank row, which validateItems will then require to be completed.
                adapter.addData(new CustomCLibBean());
                break;
            case R.id.commit_btn:
                // 字段验证
                if (AppUiUtil.checkRequiredFields(new DefaultMenuBar[]{nameBar, liaisonsBar, telBar, qualityBar}) && validateItems()) {
                    // 是否存在本地附件待提交
                    if (EmptyUtil.isEmpty(accessoryFragment.getLocalPaths()))
                        submit(null);
                    else
                        // 处理附件
                        getPre().compressImages(accessoryFragment.getLocalPaths());
                }
                break;
            case R.id.quality_bar:
                // Label i in this array is "i星", so the picked index equals the star count:
                // choosing "7星" stores the tag 7, which submit later sends as "7".
                PickerUtil.showOptionPicker(this, new String[]{"0星", "1星", "2星", "3星", "4星", "5星", "6星", "7星", "8星", "9星", "10星"}, qualityBar.getContent(), new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String content) {
                        qualityBar.setTag(index);
                        qualityBar.setContent(content);
                    }
                });
                break;
            case R.id.switch_1_bar:
                // Each switch bar is passed together with the layout it belongs to, switch1Bar
                // with layout1Ll and switch3Bar with layout3Ll.
                AppUiUtil.toggleMenuBar(switch1Bar, layout1Ll);
                break;
            case R.id.switch_3_bar:
                AppUiUtil.toggleMenuBar(switch3Bar, layout3Ll);
                break;
        }
    }

    /**
     * Walks the rows in order and checks name, type id, money, start date and end date in that
     * order. It stops at the first missing value with a single toast, so a user with two bad rows
     * sees only the first row's first problem. An empty row list passes, so a record with no
     * experience rows can be submitted.
     */
    private boolean validateItems() {
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getName())) {
                    showToastInfo("请输入项目经验的工程名称");
                    return false;
                }
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getTypeId())) {
                    showToastInfo("请输入项目经验的工程类型");
                    return false;
                }
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getMoney())) {
                    showToastInfo("请输入项目经验的中标金额");
                    return false;
                }
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getStartDate())) {
                    showToastInfo("请输入项目经验的开工日期");
                    return false;
                }
                if (EmptyUtil.isEmpty(adapter.getData().get(i).getEndDate())) {
                    showToastInfo("请输入项目经验的竣工日期");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes 1001 as the expected request code, and the accessory fragment's callback receives
        // the picked result.
        ImagePickerUtil.handlePickResult(1001, requestCode, resultCode, data, accessoryFragment.getPickCallback());
    }

    /**
     * 数据类型
     *
     * @param dataTypeBean type对象（含相关联的数据）
     */
    @Override
    public void onDataTypeLoaded(BaseDataTypeBean dataTypeBean) {
        // refreshItems does nothing here unless the detail has already been loaded; otherwise
        // onDetailLoaded will call it.
        dataTypeInfo = dataTypeBean;
        refreshItems();
    }

    @Override
    public void onBasicParamsError() {
        showToastInfo("获取基本参数失败，请重试");
        // The screen is closed because the type picker and the row rebuild both depend on these
        // parameters.
        finish();
    }

    @Override
    public void uploadAccessory(List<String> localPaths) {
        // Continues the attachment chain: compressed local paths are handed to the presenter for
        // upload, and the ids that come back reach submit as fids.
        getPre().uploadImages(localPaths);
    }

    @Override
    public void onFileError() {
        showToastInfo("文件处理失败，请重试");
    }

    @Override
    public void submit(String fids) {
        // Merges ids the accessory fragment already holds with newly uploaded ones: existing "3,4"
        // and fids "9" give "3,4,9"; with no existing ids and fids "9" the result is just "9".
        String fileIds = (EmptyUtil.isNotEmpty(accessoryFragment.getFileIds()) ? (accessoryFragment.getFileIds() + ",") : "") +
                (EmptyUtil.isEmpty(fids) ? "" : fids);
        // In update mode an empty row list is sent as the literal text "null", while the create
        // branch passes buildItemsJson's result unchanged, which can be a null reference.
        if (EmptyUtil.isNotEmpty(customerId))
            // 修改
            getPre().updateCustomerLibrary(customerId,
                    nameBar.getContent(),
                    liaisonsBar.getContent(),
                    telBar.getContent(),
                    qualityBar.getTag().toString(),
                    addressBar.getContent(),
                    remarksBar.getContent(),
                    fileIds, EmptyUtil.isEmpty(buildItemsJson()) ? "null" : buildItemsJson());
        else
            // 新增
            getPre().saveCustomerLibrary(nameBar.getContent(),
                    liaisonsBar.getContent(),
                    telBar.getContent(),
                    qualityBar.getTag().toString(),
                    addressBar.getContent(),
                    remarksBar.getContent(),
                    fileIds, buildItemsJson()
            );
    }

    /**
     * Builds the JSON array by string concatenation rather than a JSON library. Only name, money
     * and owner pass through escapeJson; the other values are inserted after nullToEmpty alone.
     * The type id and type name are concatenated with "" first, so they become text before the
     * null check.
     */
    private String buildItemsJson() {
        StringBuilder temp = new StringBuilder();
        temp.append("[");
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                CustomCLibBean d = adapter.getData().get(i);
                temp.append("{\"name\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(d.getName())) +
                        "\",\"type\":\"" + AppUiUtil.nullToEmpty(d.getTypeId() + "") +
                        "\",\"type_name\":\"" + AppUiUtil.nullToEmpty(d.getType() + "") +
                        "\",\"money\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(d.getMoney())) +
                        "\",\"start_date\":\"" + AppUiUtil.nullToEmpty(d.getStartDate()) +
                        "\",\"end_date\":\"" + AppUiUtil.nullToEmpty(d.getEndDate()) +
                        "\",\"finish\":\"" + AppUiUtil.nullToEmpty(d.getState()) +
                        "\",\"owner\":\"" + AppUiUtil.escapeJson(AppUiUtil.nullToEmpty(d.getOwner())) + "\"}");
                // A comma is written only between objects, so two rows give "[{...},{...}]" with
                // no trailing separator.
                if (i < adapter.getData().size() - 1)
                    temp.append(",");
            }
        }
        temp.append("]");
        String s = temp.toString();
        // Returns null instead of "[]" when there are no rows, which is what the update branch of
        // submit tests for.
        return s.equals("[]") ? null : s;
    }

    @Override
    public void onAccessoryError() {
        showToastInfo("附件处理失败，请重试");
    }

    @Override
    public void onSaveSuccess() {
        showToastInfo("客户库保存成功");
        finish();
    }

    @Override
    public void onSaveError() {
        showToastInfo("客户库保存失败，请重试");
    }

    /**
     * The title and button text switch to edit wording only here, so create mode keeps the
     * layout's defaults.
     */
    @Override
    public <T> void onDetailLoaded(T t) {
        // t是CustomerLibraryDBean
        bar.setTitle("修改客户库");
        commitBtn.setText("保存");

        customerLibraryData = (CustomerLibraryDBean) t;
        // 设置参数
        nameBar.setContent(customerLibraryData.getData().getCustomer_name());
        liaisonsBar.setContent(customerLibraryData.getData().getLiaison());
        telBar.setContent(customerLibraryData.getData().getTel());
        // The label is rebuilt as value plus "星", and the raw value is stored as the tag, so
        // submit and onModifySuccess can read the quality even if the picker is never opened.
        qualityBar.setContent(customerLibraryData.getData().getQuality() + "星");
        qualityBar.setTag(customerLibraryData.getData().getQuality());
        addressBar.setContent(customerLibraryData.getData().getAddress());
        remarksBar.setContent(customerLibraryData.getData().getRemark());
        // 设置项目经验
        refreshItems();

        // 获取附件
        accessoryFragment.loadAccessories(customerLibraryData.getData().getAccessory_url());
    }

    /**
     * Rows are rebuilt only when both the type list and the loaded detail are present and the
     * detail has rows, so create mode never reaches this path. Each DetailBean becomes a
     * CustomCLibBean, with its type converted through ConversionUtil.covInteger, and setNewData
     * replaces the whole list.
     */
    private void refreshItems() {
        if (EmptyUtil.isNotEmpty(dataTypeInfo)
                && EmptyUtil.isNotEmpty(customerLibraryData)
                && EmptyUtil.isNotEmpty(customerLibraryData.getData().getDetail())) {
            List<CustomCLibBean> list = new ArrayList<>();
            for (CustomerLibraryDBean.DataBean.DetailBean d : customerLibraryData.getData().getDetail()) {
                list.add(new CustomCLibBean(d.getName(), d.getProject_type(), d.getMoney(), d.getStart_date(), d.getEnd_date(), d.getFinish(), d.getOwner(), ConversionUtil.covInteger(d.getType())));
            }
            adapter.setNewData(list);
        }
    }

    @Override
    public void onDetailError() {
        showToastInfo("获取客户库详情失败");
    }

    @Override
    public void onModifySuccess() {
        showToastInfo("客户库修改成功");
        // The sticky event carries only name, liaison, the loaded sname and quality, together with
        // the intent's position. Because it is sticky, a subscriber that registers after this
        // screen finishes still receives it.
        CustomerLibraryDBean.DataBean temp = new CustomerLibraryDBean.DataBean();
        temp.setCustomer_name(nameBar.getContent());
        temp.setLiaison(liaisonsBar.getContent());
        temp.setSname(customerLibraryData.getData().getSname());
        temp.setQuality(qualityBar.getTag().toString());
        EventBusUtil.postSticky(new EtEvent(position, new CustomerLibraryDBean().setData(temp)));
        finish();
    }

    @Override
    public void onModifyError() {
        showToastInfo("客户库修改失败，请重试");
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
    public Context getContext2() {
        return this;
    }

    /**
     * The adapter and position parameters shadow the fields of the same names, so this.adapter is
     * used for the field, and position here is the clicked row index, not the intent's position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.type_bar: {// 项目类型 选择
                // Type clicks are ignored until onDataTypeLoaded has stored the options.
                if (dataTypeInfo == null) break;
                DefaultMenuBar typeBar = (DefaultMenuBar) view;
                PickerUtil.showListPicker(this, dataTypeInfo.getData(), typeBar.getContent(),
                        (position1, item) -> setTypeOfItem(position, typeBar, position1, item));
            }
            break;
            case R.id.start_date_bar: {// 获取开始日期
                DefaultMenuBar startDateBar = (DefaultMenuBar) view;
                // The row's current end date is passed to the picker. The end-date case below
                // passes the start date in the argument before it, so each date bar is given the
                // other date of the same row.
                PickerUtil.showDatePickerFromString(this, startDateBar.getContent(), null, this.adapter.getData().get(position).getEndDate(), false,
                        (year1, month, day) -> setStartDateOfItem(position, startDateBar, year1, month, day));
            }
            break;
            case R.id.end_date_bar: {// 获取结束日期
                DefaultMenuBar endDateBar = (DefaultMenuBar) view;
                PickerUtil.showDatePickerFromString(this, endDateBar.getContent(), this.adapter.getData().get(position).getStartDate(), null, false,
                        (year1, month, day) -> setEndDateOfItem(position, endDateBar, year1, month, day));
            }
            break;
            case R.id.delete:
                // Removes the row from the adapter's data, so it is dropped from both validation
                // and the JSON.
                this.adapter.remove(position);
                break;
        }
    }

    /**
     * 设置某一条项目经验的类型
     */
    private void setTypeOfItem(int position, DefaultMenuBar typeBar, int index, BaseDataTypeBean.DataBean item) {
        // Both the display text and the key are kept: buildItemsJson sends the key as "type" and
        // the text as "type_name".
        this.adapter.getData().get(position).setType(item.toString());
        this.adapter.getData().get(position).setTypeId(item.getKey());
        typeBar.setContent(item.toString());
    }

    /**
     * 设置某一条项目经验的开始日期
     */
    private void setStartDateOfItem(int position, DefaultMenuBar startDateBar, String year1, String month, String day) {
        // The model and the bar receive the same "year-month-day" text, joined from the picker's
        // string parts, so what is shown is exactly what is submitted.
        this.adapter.getData().get(position).setStartDate(year1 + "-" + month + "-" + day);
        startDateBar.setContent(year1 + "-" + month + "-" + day);
    }

    /**
     * 设置某一条项目经验的结束日期
     */
    private void setEndDateOfItem(int position, DefaultMenuBar endDateBar, String year1, String month, String day) {
        this.adapter.getData().get(position).setEndDate(year1 + "-" + month + "-" + day);
        endDateBar.setContent(year1 + "-" + month + "-" + day);
    }
}
