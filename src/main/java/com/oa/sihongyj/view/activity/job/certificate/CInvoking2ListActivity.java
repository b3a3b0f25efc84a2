/*
 * Shows certificate allocation II requests in three tabs, lets the user filter them through a
 * dialog, and opens a detail screen when a row is tapped. loadData sends the current tab's psType,
 * page count, search text and filter values to JobCardModelImpl. The response comes back through
 * onRequestSuccess, which builds an Adapter and wires the tap and menu handlers. The filter
 * dialog's views are stored in fields each time the dialog binds, so loadData reads the latest
 * choices. typeData is fetched once the content view is set, and the type picker will not open
 * until it arrives.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseJobDActivity;
import com.oa.sihongyj.callback.AbstractResultView;
import com.oa.sihongyj.model.impl.ApplyCertificateModelImpl;
import com.oa.sihongyj.model.impl.JobCardModelImpl;
import com.oa.sihongyj.model.model.BaseDataTypeBean;
import com.oa.sihongyj.model.model.job.card.CI2ListBean;
import com.oa.sihongyj.util.PickerUtil;
import com.oa.sihongyj.view.activity.job.BaseJobListActivity;
import com.oa.sihongyj.view.activity.job.ImmersionDialog;
import com.oa.sihongyj.view.activity.job.certificate.details.CInvoking2DActivity;
import com.timmy.tdialog.TDialog;
import com.xw.repo.XEditText;

import java.util.List;

import win.zwping.plib.natives.utils.EmptyUtil;

public class CInvoking2ListActivity extends BaseJobListActivity {
    private TextView stateTv, typeTv;
    private XEditText titleEt;
    /**
     * Type options returned by ApplyCertificateModelImpl.invokingType. This stays null until that
     * request succeeds, and nothing here clears it afterwards.
     */
    private BaseDataTypeBean typeData;

    @Override protected String[] getTabNames() {
        // Tab order matters: getPsType maps tab index 0, 1 and 2 to mine, deal and all.
        return new String[]{"我发起的", "由我审批的", "全部"};
    }

    @Override protected String getPsType() {
        // A non-empty slug overrides the tab. Otherwise page 1 gives deal, page 2 gives all, and
        // any other index, such as 0, gives mine.
        return EmptyUtil.isNotEmpty(slug) ? slug : (getCurrentPage() == 1 ? "deal" : (getCurrentPage() == 2 ? "all" : "mine"));
    }

    @Override protected void loadData(boolean isLoadMore, boolean isShowLoading) {
        if (isShowLoading) showLoading();
        // stateTv, typeTv and titleEt stay null until the filter dialog first binds, so a load
        // before that passes nulls here and to the getters below.
        commSsV.setSelect(titleEt, typeTv, stateTv);
        commSsV.setSearchEtHint("请输入申请标题关键词");
        // The filters are sent as the trimmed title text and as the tags, not the labels, of the
        // state and type views. The argument after the search string is always null.
        JobCardModelImpl.getInstance().cInvoking2List(getContext(), getCurrentPage(), isLoadMore, getPsType(),
                computePageCount(isLoadMore), commSsV.getSearchStr(), null,
                getTrimmedText(titleEt), getTagText(stateTv), getTagText(typeTv), resultCallback);
    }

    @Override protected <T> void onRequestSuccess(int requestCode, boolean isLoadMore, T bean) {
        CI2ListBean listBean = ((CI2ListBean) bean);
        // A fresh Adapter is built for every response. bindList gets both the adapter and the raw
        // list, together with requestCode and isLoadMore, to decide how to place them.
        bindList(requestCode, isLoadMore, new Adapter(listBean.getData()), listBean.getData(),
                (adapter, view, position) -> onItemClick(adapter, view, position),
                (adapter, view, position) -> showItemMenu(adapter, view, position));
    }

    /** 列表点击跳转详情页 */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the current tab's adapter, not from the adapter argument, so position
        // must index that tab's list.
        List<CI2ListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        openDetail(position, data.get(position).getId(), data.get(position).getPstype(), -1);
    }

    /** 显示操作菜单 */
    private void showItemMenu(BaseQuickAdapter adapter, View view, int position) {
        List<CI2ListBean.DataBean> data = getAdapter2(getCurrentPage()).getData();
        // 删除 is added only when isStaffCompany holds for the row, and 同意 and 驳回 only when
        // isCurrentApprover holds. A row meeting both conditions gets all three entries after
        // whatever initTabList prepares.
        initTabList();
        if (AppUiUtil.isStaffCompany(data.get(position).getSc_id())) tabTitleList.add("删除");
        if (AppUiUtil.isCurrentApprover(data.get(position).getStatus(), data.get(position).getApprover_detail())) {
            tabTitleList.add("同意");
            tabTitleList.add("驳回");
        }
        AppUiUtil.showStringListDialog(getActivity(), view, tabTitleList, string -> handleMenuAction(position, data, string));
    }

    /** 处理菜单操作，同意或驳回时进入详情页 */
    private void handleMenuAction(int position, List<CI2ListBean.DataBean> data, String string) {
        if (string.equals("删除")) confirmDelete(position, data.get(position).getId());
        else {
            // Every entry except 删除, including 同意 and 驳回, opens the same detail page as a plain
            // tap. The row is re-read from the current tab's adapter instead of from the passed
            // list.
            List<CI2ListBean.DataBean> pageData = getAdapter2(getCurrentPage()).getData();
            openDetail(position, pageData.get(position).getId(), pageData.get(position).getPstype(), -1);
        }
    }

    @Override protected Class getDetailActivity() {
        return CInvoking2DActivity.class;
    }

    @Override protected ImmersionDialog createPresenter() {
        // Only the four listed view ids reach the bind listener, so bindScreenDialog's switch
        // handles exactly those clicks.
        return new ImmersionDialog.Builder(this, getSupportFragmentManager())
                .setLayoutId(R.layout.screen_c_invoking_dialog)
                .setViewIds(R.id.reset_tv, R.id.search_tv, R.id.state_tv, R.id.type_tv)
                .setBindListener((viewHolder, view, tDialog) -> bindScreenDialog(viewHolder, view, tDialog))
                .build();
    }

    /** 绑定筛选dialog */
    private void bindScreenDialog(com.timmy.tdialog.base.BindViewHolder viewHolder, View view, TDialog tDialog) {
        // The views are re-fetched on every click, so the fields always point at the views of the
        // dialog that is showing.
        stateTv = viewHolder.getView(R.id.state_tv);
        titleEt = viewHolder.getView(R.id.title_tv);
        typeTv = viewHolder.getView(R.id.type_tv);
        switch (view.getId()) {
            case R.id.type_tv:
                // 类型数据异步加载，未返回前不弹出
                if (typeData != null) {
                    PickerUtil.showListPicker(getActivity(), typeData.getData(), typeTv.getText().toString(),
                            ((index, item) -> onTypeSelected(index, item)));
                }
                break;
            case R.id.reset_tv: resetFilters(); break;
            // The dialog is dismissed with the call that tolerates state loss, then the list
            // reloads with the loading indicator shown.
            case R.id.search_tv: tDialog.dismissAllowingStateLoss(); loadData(true, true); break;
            case R.id.state_tv:
                PickerUtil.showOptionPicker(getActivity(), new String[]{"审批中", "已审批", "已驳回"}, stateTv.getText().toString(), new OptionPicker.OnOptionPickListener() {
                    @Override public void onOptionPicked(int index, String item) {
                        // The tag keeps the picked index, 0 to 2 in array order, and loadData
                        // sends the tag. The text only shows the label.
                        stateTv.setTag(index);
                        stateTv.setText(item);
                    }
                });
                break;
        }
    }

    private void onTypeSelected(int index, BaseDataTypeBean.DataBean item) {
        typeTv.setText(item.toString());
        // The key is stored as an Integer tag for loadData to send, while the text shows the
        // item's toString.
        typeTv.setTag(Integer.valueOf(item.getKey()));
    }

    @Override protected void resetFilters() {
        // Clears the search view's selection and the three filter views. The list does not reload
        // until search is tapped.
        commSsV.setSelect();
        AppUiUtil.clearTextViews(stateTv, titleEt, typeTv);
    }

    @Override protected void onEventHandled(BaseJobDActivity.PositionResultEvent event) {
        // A result code of -1 removes the row. Any other code becomes the row's status string: for
        // example, 2 sets "2", which bindItem shows as 已驳回.
        if (event.resultCode == -1) {
            getCurrentAdapter().remove(event.position);
        } else {
            ((CI2ListBean.DataBean) getCurrentAdapter().getData().get(event.position)).setStatus(String.valueOf(event.resultCode));
            getCurrentAdapter().notifyItemChanged(event.position);
        }
    }

    @Override public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after each setContentView, so the type list is requested again
        // each time. Only a successful response replaces typeData.
        ApplyCertificateModelImpl.getInstance().invokingType(getContext(), 1, new AbstractResultView() {
            @Override public <T extends BaseBean> void onSuccess(int requestCode, boolean isLoadMore, T bean) {
                typeData = (BaseDataTypeBean) bean;
            }
        });
    }

    @Override protected String getTitleText() {
        return "证件调配Ⅱ";
    }

    public class Adapter extends BaseQuickAdapter<CI2ListBean.DataBean, BaseViewHolder> {

        public Adapter(@Nullable List<CI2ListBean.DataBean> data) {
            super(R.layout.item_card_invoice_list_adapter, data);
        }

        @Override protected void convert(BaseViewHolder helper, CI2ListBean.DataBean item) {
            bindItem(helper, item);
        }

        /** 绑定item */
        protected void bindItem(BaseViewHolder helper, CI2ListBean.DataBean item) {
            // Status "2" shows 已驳回, "1" shows 已审批, and any other value shows 审批中. The et_rl menu
            // button is visible only when status is not "1" and isStaffCompany or
            // isCurrentApprover holds. Status "1" always hides it.
            helper.setText(R.id.state_tv, AppUiUtil.highlightStatus(item.getStatus().equals("2") ? "已驳回" :
                            (item.getStatus().equals("1") ? "已审批" : "审批中")))
                    .setText(R.id.title_tv, item.getTitle())
                    .setText(R.id.c_person_tv, AppUiUtil.concatOrDash("申请人：", item.getSname()))
                    .setText(R.id.a_date_tv, AppUiUtil.concatOrDash("提交时间：", item.getAddtime()))
                    .setText(R.id.type_tv, AppUiUtil.concatOrDash("调配类型：", item.getType()))
                    .setGone(R.id.et_rl, !item.getStatus().equals("1") && (AppUiUtil.isStaffCompany(item.getSc_id()) || AppUiUtil.isCurrentApprover(item.getStatus(), item.getApprover_detail())))
                    .addOnClickListener(R.id.et_rl);

        }
    }
}
