/*
 * Lets a user pick approvers and an approval mode, and reports the choice as comma-joined ids,
 * names and a mode number. Two lists drive it: approvers, the full set handed to
 * ApprovalPeopleActivity, and selectedList, the chosen people kept in the same order as the
 * NineImg grid. The host must forward onActivityResult to this view; setSelected then rebuilds the
 * selection and the grid. The bar's content text carries the mode that getStepType reads, while
 * stepMode sets what the picker receives and the per-person step marker.
 */
package com.oa.sihongyj.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.ApModelBean;
import com.oa.sihongyj.model.model.ApprovalPeopleBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.flow.ApprovalPeopleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.nineimg_lib.NineImg;
import win.zwping.nineimg_lib.adapter.NineImgViewHolder;
import win.zwping.nineimg_lib.binder.BaseItemBinder;
import win.zwping.nineimg_lib.loader.BaseImageLoader;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class CommApprovalPeopleView extends RelativeLayout {

    private DefaultMenuBar menuBar;
    public NineImg nineImg;


    /**
     * Set once setApModelData loads a preset approver list.
     */
    public boolean presetMode;
    private boolean showEmptyName;
    private boolean notifyMsg = false;
    private boolean stepMode = true;
    /**
     * Controls the clear icon on each person; a preset list turns it off.
     */
    private boolean clearable = true;


    public CommApprovalPeopleView(Context context) {
        super(context);
        init(null);
    }

    public CommApprovalPeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Field initializers, including imageAdapter and both lists, run after super() and before this
     * method, so they are ready here.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_approval_people_comm, this);
        menuBar = findViewById(R.id.ap_bar);
        nineImg = findViewById(R.id.nine_img);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CommApprovalPeopleView);
            try {
                String title = typedArray.getString(0);
                if (EmptyUtil.isNotEmpty(title))
                    menuBar.setTitle(title);
            } finally {
                typedArray.recycle();
            }
        }
        // A title containing this text hides the content field, which also stops onBarClick from
        // opening the mode picker.
        if (menuBar.getTitle().contains("不选择默认所有部门")) {
            menuBar.setMoreGone(false);
            menuBar.getContentEt().setVisibility(GONE);
        }
        AppUiUtil.highlightMenuBarTitles(new CustomMenuBar[]{menuBar});
        menuBar.getContentEt().setTextColor(Color.parseColor("#999999"));
        setStepMode(true);
        menuBar.setOnClickListener(this::onBarClick);
        nineImg.setLoader(imageAdapter)
                .setEnablePlusItem(true)
                .setListener(new BaseItemBinder() {
                    @Override
                    public void onItemClick(View view, int position) {
                        super.onItemClick(view, position);
                        // Clears the select flag on the approver with the matching id, so the
                        // picker shows that person as unselected next time. Only the first match
                        // is changed.
                        for (int i = 0; i < approvers.size(); i++) {
                            if (approvers.get(i).getId().equals(selectedList.get(position).getId())) {
                                approvers.get(i).setSelect(false);
                                break;
                            }
                        }
                        // Removing from the grid and from selectedList at the same index keeps the
                        // two aligned for loadImage.
                        nineImg.removeImage(position);
                        selectedList.remove(position);
                    }

                    @Override
                    public void init(Context context) {
                        super.init(context);
                        openApprovalPicker();
                    }

                    @Override
                    public void bind(RecyclerView.ViewHolder holder, ArrayList<String> datas) {

                    }
                })
                .update();
    }

    /**
     * Shows the two-item mode list only when the content field is visible and not empty. The
     * current choice is the content with its hint removed, so "逐级审批 (切换审批方式)" becomes "逐级审批".
     */
    private void onBarClick(View v) {
        if (EmptyUtil.isNotEmpty(menuBar.getContent()) && menuBar.getContentEt().getVisibility() == VISIBLE) {
            PickerUtil.showListPicker((Activity) getContext(), CollectionUtil.splitList("逐级审批,同步审批", ","),
                    menuBar.getContent().replace("(切换审批方式)", "").trim(), (position, item) -> onModeSelected(position, item));
        }
    }

    private void onModeSelected(int position, String item) {
        // Position 0 is the first entry, "逐级审批", so it turns step mode on. refresh then redraws
        // the grid so the step marker follows the new mode.
        setStepMode(position == 0).refresh();
    }

    public CommApprovalPeopleView setNotifyMsg(boolean notifyMsg) {
        this.notifyMsg = notifyMsg;
        return this;
    }

    public DefaultMenuBar getBar() {
        return menuBar;
    }

    public CommApprovalPeopleView enableEmptyName() {
        this.showEmptyName = true;
        return this;
    }


    public CommApprovalPeopleView setStepMode(boolean stepMode) {
        this.stepMode = stepMode;
        menuBar.setContent(stepMode ? "逐级审批 (切换审批方式)" : "同步审批 (切换审批方式)");
        return this;
    }

    /**
     * Writes the mode text without the switch hint. getStepType still works because it only looks
     * for "逐级".
     */
    public CommApprovalPeopleView setStepModeLabel(boolean stepMode, boolean label) {
        this.stepMode = stepMode;
        menuBar.setContent(stepMode ? "逐级审批" : "同步审批");
        return this;
    }

    /**
     * Works like setStepModeLabel but also disables the bar and calls setMoreGone(false), so
     * clicking the bar no longer opens the mode picker.
     */
    public CommApprovalPeopleView setStepModeReadOnly(boolean stepMode, boolean readonly, boolean label) {
        this.stepMode = stepMode;
        menuBar.setContent(stepMode ? "逐级审批" : "同步审批");
        menuBar.setEnabled(false);
        menuBar.setMoreGone(false);
        return this;
    }

    /**
     * Full candidate list sent to the picker; onActivityResult and setApModelData replace it.
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> approvers = new ArrayList<>();
    /**
     * The chosen people in grid order; the grid's adapter positions index into this list.
     */
    private List<ApprovalPeopleBean.DataBean.ApprBean> selectedList = new ArrayList<>();

    @Deprecated
    public CommApprovalPeopleView setApprovers(List<ApprovalPeopleBean.DataBean.ApprBean> approvers) {
        this.approvers = approvers;
        return this;
    }

    /**
     * Keeps only the entries whose select flag is set, in input order. selectedList is replaced
     * with a new list, and the list passed in is left as it is.
     */
    public CommApprovalPeopleView setSelected(List<ApprovalPeopleBean.DataBean.ApprBean> approvers) {
        ArrayList<String> selected = new ArrayList<>();
        selectedList = new ArrayList<>();
        for (ApprovalPeopleBean.DataBean.ApprBean item : approvers)
            if (item.isSelect()) {
                // These strings only give NineImg one entry per person. loadImage ignores the url
                // and reads selectedList by position instead.
                selected.add(item.getId() + "-------");
                selectedList.add(item);
            }
        nineImg.setData(selected).update();
        return this;
    }

    public CommApprovalPeopleView refresh() {
        nineImg.update();
        return this;
    }

    /**
     * Type "1" means step mode, and the bar is disabled either way. The method stops there when
     * there are no preset ids or the first id is empty.
     */
    public void setApModelData(@NonNull ApModelBean.DataBean data) {
        setStepModeLabel(data.getType().equals("1"), true);
        menuBar.setEnabled(false);
        menuBar.setMoreGone(false);
        if (EmptyUtil.isEmpty(data.getSc_name_ids()) || EmptyUtil.isEmpty(data.getSc_name_ids().get(0).getId())) {
            return;
        }
        // With a preset list the grid shows no plus item and no clear icons.
        presetMode = true;
        clearable = false;
        nineImg.setEnablePlusItem(false).setVisibility(VISIBLE);
        List<ApprovalPeopleBean.DataBean.ApprBean> list = new ArrayList<>();
        // Each preset person is built from a name and a photo only. setSelected then keeps the
        // people whose select flag is set.
        for (ApModelBean.DataBean.ScNameIdsBean bean : data.getSc_name_ids())
            list.add(new ApprovalPeopleBean.DataBean.ApprBean(bean.getName(), bean.getPhoto()));
        approvers = list;
        setSelected(approvers);
    }

    /**
     * Joins the ids of selected people whose flag is still set, then drops the trailing comma, so
     * ids 3 and 7 give "3,7". Returns null when nothing was joined.
     */
    public String getStrings() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).isSelect())
                sb.append(selectedList.get(i).getId() + ",");
        }
        String s = sb.toString();
        if (EmptyUtil.isEmpty(s)) return null;
        else return s.substring(0, s.length() - 1);
    }

    /**
     * Returns 1 when the content text contains "逐级", in either form the setters write, and 0
     * otherwise.
     */
    public int getStepType() {
        return menuBar.getContent().contains("逐级") ? 1 : 0;
    }

    /**
     * Unlike getStrings, this joins every name in selectedList without checking the select flag.
     * It returns null when the list is empty.
     */
    public String getNames() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            sb.append(selectedList.get(i).getName() + ",");
        }
        String s = sb.toString();
        if (EmptyUtil.isEmpty(s)) return null;
        else return s.substring(0, s.length() - 1);
    }

    /**
     * 回调
     *
     * @param requestCode 代号
     * @param resultCode  响应结果代号
     * @param data        去往Activity包裹的消息
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<ApprovalPeopleBean.DataBean.ApprBean> personList = (List<ApprovalPeopleBean.DataBean.ApprBean>) data.getSerializableExtra("list");
            // approvers gets a copy in the returned order before the sort runs. The sort below
            // therefore reorders only personList, and with it the grid.
            approvers = new ArrayList<>();
            approvers.addAll(personList);
            Collections.sort(personList); //防止没有排序
            setSelected(personList);
        }
    }

    private void openApprovalPicker() {
        if (EmptyUtil.isNotEmpty(approvers)) {
            //首先获取上下文
            Activity activity = (Activity) getContext();
            if (activity == null) return;
            //建立意图
            Intent intent = new Intent(activity, ApprovalPeopleActivity.class);
            Bundle b = new Bundle();
            // The picker gets the full list, the mode as 1 for step mode and 0 otherwise, and the
            // notify flag. The request code 1 matches the check in onActivityResult.
            b.putSerializable("list", (Serializable) approvers);
            b.putInt("t", stepMode ? 1 : 0);
            b.putBoolean("hasNotifyMsg", notifyMsg);
            intent.putExtras(b);
            //启动带响应意图
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.fade, R.anim.hold);
        } else ToastUtil.showShort("审批人数据为空，请联系管理员");
    }

    private BaseImageLoader imageAdapter = new BaseImageLoader() {
        @Override
        public View createView(ViewGroup parent) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_nine_img_approval_people_view, parent, false);
        }

        @Override
        public void loadImage(Context context, NineImgViewHolder holder, String url) {
            // The url is not used here. The person comes from selectedList at this holder's
            // position, so the grid and the list must share their order.
            ApprovalPeopleBean.DataBean.ApprBean data = selectedList.get(holder.getAdapterPosition());
            AppUiUtil.displayImage((PImageView) holder.findView(R.id.head_img_piv), data.getPhoto());
            // With showEmptyName on and no photo, the name is shown in the empty-photo overlay.
            // With the option off, the overlay keeps its layout default.
            if (showEmptyName)
                if (EmptyUtil.isEmpty(data.getPhoto())) {
                    holder.findView(R.id.empty_nbg).setVisibility(VISIBLE);
                    ((TextView) holder.findView(R.id.empty_tv)).setText(data.getName());
                } else holder.findView(R.id.empty_nbg).setVisibility(GONE);
            ((TextView) holder.findView(R.id.name_tv)).setText(data.getName());
            holder.findView(R.id.name_tv).setVisibility(VISIBLE);
            holder.findView(R.id.clear_iv).setVisibility(clearable ? VISIBLE : GONE);
            // The step marker shows only in step mode, which is why a mode change calls refresh.
            holder.findView(R.id.temp_rl).setVisibility(stepMode ? VISIBLE : GONE);
            // Registers clicks on the clear icon with the holder; the removal itself happens in
            // the binder's onItemClick.
            holder.bindClickListener(R.id.clear_iv);
        }

        @Override
        public void attachInfo(Context context, NineImgViewHolder holder) {
            super.attachInfo(context, holder);
            //加号
            ((PImageView) holder.findView(R.id.head_img_piv)).displayResourceImage(R.mipmap.add_people_icon);
            holder.findView(R.id.clear_iv).setVisibility(GONE);
            holder.findView(R.id.empty_nbg).setVisibility(GONE);
            holder.findView(R.id.name_tv).setVisibility(GONE);
            holder.findView(R.id.temp_rl).setVisibility(GONE);
        }
    };
}
