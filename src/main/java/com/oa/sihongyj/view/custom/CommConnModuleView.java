/*
 * Pairs two menu bars so the user first picks a module from moduleData in a list picker, then
 * picks a specific record in it on a separate screen. Picking a module in onModuleSelected resets
 * the record bar, retitles it and opens the record screen. The host forwards that screen's result
 * to onActivityResult, which stores the record id as the record bar's tag and its name as its
 * text. The chosen ids live only in the two bars' tags, which the getters read back. showData or
 * setModuleData must run before the module bar is tapped, or a toast is shown instead of the
 * picker.
 */
package com.oa.sihongyj.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.util.PickerUtil;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.ToastUtil;

/**
 * @fileName: CommConnModuleView
 * @description: 关联模块的 公共组件
 */
public class CommConnModuleView extends RelativeLayout implements View.OnClickListener {

    //模块菜单
    private DefaultMenuBar moduleBar;
    //具体相关页面菜单
    private DefaultMenuBar detailBar;

    /**
     * Set on each module-bar tap from whether its title contains 关联模块; it decides which hint the
     * record bar gets when the 无 entry is chosen.
     */
    private boolean isModuleLinked;
    private BaseDataTypeBean moduleData;
    /**
     * Only changes which toast an empty moduleData produces on a module-bar tap.
     */
    private boolean dataLoaded = false;



    public CommConnModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CommConnModuleView(Context context) {
        super(context);
        initView(null);
    }

    private void initView(AttributeSet attrs) {
        inflate(this.getContext(), R.layout.view_conn_module_comm, this);
        moduleBar = findViewById(R.id.module_bar);
        detailBar = findViewById(R.id.detail_bar);

        moduleBar.setOnClickListener(this);
        detailBar.setOnClickListener(this);
    }

    public void setModuleData(BaseDataTypeBean moduleData) {
        this.moduleData=moduleData;
    }

    //显示数据
    public void showData(BaseDataTypeBean baseDataTypeBean, boolean sync) {
        this.moduleData = baseDataTypeBean;
        dataLoaded = true;
        moduleBar.setTitle("工程来源");
        moduleBar.setContentHint("请选择工程来源");
        detailBar.setTitle("编号");
        detailBar.setContentHint("请先选择工程来源");
    }

    /**
     * The host activity has to call this, since a view receives no activity results itself. Only
     * request code 111 with RESULT_OK is taken; the id and name extras become the record bar's tag
     * and text.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 111 || resultCode != Activity.RESULT_OK) return;
        detailBar.setTag(data.getStringExtra("id"));
        detailBar.setContent(data.getStringExtra("name"));
    }

    //模块选择菜单栏
    public DefaultMenuBar getModuleBar() {
        return moduleBar;
    }

    public String getModuleTag() {
        if (EmptyUtil.isEmpty(moduleBar.getTag())) return null;
        return moduleBar.getTag().toString();
    }

    //模块相关具体页面菜单栏
    public DefaultMenuBar getDetailBar() {
        return detailBar;
    }

    public String getDetailTag() {
        if (EmptyUtil.isEmpty(detailBar.getTag())) return null;
        return detailBar.getTag().toString();
    }

    /**
     * Unlike getModuleTag, an unset tag yields the text "null" through String.valueOf rather than
     * null.
     */
    public String getConnId() {
        return String.valueOf(moduleBar.getTag());
    }

    public String getConnPId() {
        return String.valueOf(detailBar.getTag());
    }

    public String getConnPName() {
        return detailBar.getContent();
    }

    private void openDetailPage() {
        // Opens the record screen only once both a module name and its key tag are set, so tapping
        // the record bar first does nothing.
        if (EmptyUtil.isNotEmpty(moduleBar.getContent()) && EmptyUtil.isNotEmpty(moduleBar.getTag())) {
            Activity activity = (Activity) getContext();
            if (activity == null) return;
            AppUiUtil.startSelectModule(activity, moduleBar.getContent());
        }
    }

    public boolean getChoose() {
        // Fails only when a module is chosen but no record is: module tag 3 with an empty record
        // tag shows a prompt naming the module and returns false, while no module at all returns
        // true.
        if (!(EmptyUtil.isNotEmpty(moduleBar.getTag()) && EmptyUtil.isEmpty(detailBar.getTag()))) return true;
        ToastUtil.showShort("请选择" + moduleBar.getContent());
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.detail_bar) {
            openDetailPage();
        } else if (id == R.id.module_bar) {
            if(EmptyUtil.isEmpty(moduleData)){
                ToastUtil.showShort(dataLoaded ? "工程来源" : "关联模块信息为空，请重新获取");
                return;
            }
            isModuleLinked = moduleBar.getTitle().contains("关联模块");
            CommConnModuleView self = this;
            PickerUtil.showListPicker((Activity) getContext(), moduleData.getData(),
                    moduleBar.getContent(), (position,bean) -> self.onModuleSelected(position, bean));
        }
    }

    //模块选择后回调
    private void onModuleSelected(int position, BaseDataTypeBean.DataBean bean) {
        detailBar.setContent(null);
        detailBar.setTag(null);
        moduleBar.setContent(bean.getValue());
        // Choosing the 无 entry clears the module tag and restores the initial record title and
        // hint, so no record screen opens.
        if (bean.toString().equals("无")) {
            detailBar.setTitle("编号");
            detailBar.setContentHint(isModuleLinked ? "请先选择关联模块" : "请先选择工程来源");
            moduleBar.setTag(null);
            return;
        }
        detailBar.setTitle(bean.getValue() + "*");
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{detailBar});
        detailBar.setContentHint("请选择" + bean.getValue());
        // Integer.valueOf throws NumberFormatException for a non-numeric key. For example, key "3"
        // and value "Plan" give tag 3, record title "Plan*" and a hint asking for Plan.
        moduleBar.setTag(Integer.valueOf(bean.getKey()));

        // Both the module name and its tag are now set, so the record screen opens right away.
        openDetailPage();
    }

}
