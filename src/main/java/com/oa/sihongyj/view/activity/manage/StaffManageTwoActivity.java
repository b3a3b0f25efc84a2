/*
 * Lists the staff of one department for a given status, sorted by first letter, with an alphabet
 * side bar and a name search. parseIntent reads the status, department id and title from the
 * launching Intent, and initView sets the title and installs an empty adapter. initData2 requests
 * the list, sorts it into staffList and shows it, then builds the side bar letters from the items'
 * index values and wires item clicks and side bar jumps. Search filters staffList into a new list
 * without changing it, and both side bar jumps and item clicks work on whatever list the adapter
 * currently shows.
 */
package com.oa.sihongyj.view.activity.manage;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.nanchen.wavesidebar.Trans2PinYinUtil;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.StaffManageTwoBean;
import com.oa.sihongyj.view.custom.DefaultBar;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.KeyboardUtil;

public class StaffManageTwoActivity extends BaseActivity {

    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;
    @BindView(R.id.prv)
    PRecyclerView prv;
    @BindView(R.id.bar)
    DefaultBar bar;

    private int status; // 1在职；0离职；2挂职
    private String departmentId; // 部门id
    private String titleText;
    /**
     * Replaced wholesale by the server result in initData2; until then it is empty, so an
     * empty-keyword search before loading shows an empty list.
     */
    private List<StaffManageTwoBean.DataBean.ResultBean> staffList = new ArrayList<>();
    private StaffListAdapter staffAdapter;

    @Override
    protected void parseIntent(Intent intent) {
        // A missing status extra gives -1, and missing strings give null, which the title built in
        // initView would show as "null".
        this.status = intent.getIntExtra("status", -1);
        this.departmentId = intent.getStringExtra("department_id");
        this.titleText = intent.getStringExtra("name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_manage_two;
    }

    @Override
    protected void initView() {
        mAutoHideKeyboard = true;

        bar.setTitle(titleText + " - 员工信息");
        searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

        // The adapter starts with no data, so the empty view shows until initData2 fills the list.
        if (staffAdapter == null) {
            prv.setAdapter(staffAdapter = new StaffListAdapter(null));
            staffAdapter.setEmptyView(new EmptyView(this));
        }
    }

    /**
     * An empty keyword restores the full sorted list. Otherwise an item matches when the keyword
     * is contained in Trans2PinYinUtil.trans2PinYin of its name or in the name itself, and
     * contains is case-sensitive. Matches keep list order, so the index headers still group.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            if (EmptyUtil.isEmpty(keyword)) {
                staffAdapter.setNewData(staffList);
            } else {
                List<StaffManageTwoBean.DataBean.ResultBean> searchList = new ArrayList<>();
                for (StaffManageTwoBean.DataBean.ResultBean resultBean : staffList) {
                    if (Trans2PinYinUtil.trans2PinYin(resultBean.getName()).contains(keyword)
                            || resultBean.getName().contains(keyword))
                        searchList.add(resultBean);
                }
                staffAdapter.setNewData(searchList);
            }

            // 隐藏软键盘
            KeyboardUtil.hideSoftInput(this);
            return true;
        }
        return false;
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
        showProLoading();
        // Both callbacks hide the loading indicator; no other outcome is handled here.
        ManageMImpl.getInstance().staffManageTwo(this, 1, status, departmentId, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean onList, T data) {
                hideProLoading();
                StaffManageTwoBean handleBean = (StaffManageTwoBean) data;
                staffList = handleBean.getData().getResult();
                // Only the first letter of index decides the order (see compareByIndex), and
                // Collections.sort is stable, so people who share a letter keep the server's
                // order.
                Collections.sort(staffList, (o1, o2) -> compareByIndex(o1, o2));
                staffAdapter.setNewData(staffList);
                staffAdapter.setOnItemClickListener((adapter, view, position) -> onStaffItemClicked(adapter, view, position));

                // A set removes duplicate index values before sorting: indices B, A, B become {A,
                // B}, then the side bar list A, B in plain String order, which is case-sensitive.
                Set<String> indexSet = new HashSet<>();
                for (StaffManageTwoBean.DataBean.ResultBean resultBean : staffList) {
                    indexSet.add(resultBean.getIndex());
                }
                if (EmptyUtil.isNotEmpty(indexSet)) {
                    List<String> indexList = new ArrayList<>();
                    for (String aa : indexSet) indexList.add(aa);
                    Collections.sort(indexList, (o1, o2) -> compareStrings(o1, o2));
                    mainSideBar.setIndexItems(CollectionUtil.covStrings(indexList));
                }

                mainSideBar.setOnSelectIndexItemListener(index -> scrollToIndex(index));
            }

            private void scrollToIndex(String index) {
                // Scans the currently shown list, which may be a search result, and scrolls the
                // first item with the selected index to the top. If no shown item has that index,
                // nothing moves. The cast assumes prv uses a LinearLayoutManager.
                List<StaffManageTwoBean.DataBean.ResultBean> shownList = staffAdapter.getData();
                for (int i = 0; i < shownList.size(); i++) {
                    if (shownList.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) prv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            private void onStaffItemClicked(BaseQuickAdapter adapter, View view, int position) {
                // Reads from getData() rather than staffList so that a position in a filtered list
                // maps to the right person; the item is posted as a sticky event before the
                // details activity opens.
                EventBusUtil.postSticky(staffAdapter.getData().get(position));
                openActivity(StaffDetailsActivity.class);
            }

            @Override
            public void onUnKnownError(int tag) {
                hideProLoading();
            }
        });
    }

    private static int compareStrings(String o1, String o2) {
        return o1.compareTo(o2);
    }

    private static int compareByIndex(StaffManageTwoBean.DataBean.ResultBean o1, StaffManageTwoBean.DataBean.ResultBean o2) {
        // If EmptyUtil treats either item or either index as empty, the pair compares as equal.
        // Otherwise only the upper-cased first character counts: "b…" against "A…" compares "B"
        // with "A" and returns a positive value, so A comes first.
        if (!EmptyUtil.isEmpty(o1) && !EmptyUtil.isEmpty(o2) && !EmptyUtil.isEmpty(o1.getIndex()) && !EmptyUtil.isEmpty(o2.getIndex()))
            return o1.getIndex().substring(0, 1).toUpperCase().compareTo(o2.getIndex().substring(0, 1).toUpperCase());
        return 0;
    }

    private class StaffListAdapter extends BaseQuickAdapter<StaffManageTwoBean.DataBean.ResultBean, BaseViewHolder> {

        public StaffListAdapter(@Nullable List<StaffManageTwoBean.DataBean.ResultBean> data) {
            super(R.layout.item_address_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffManageTwoBean.DataBean.ResultBean item) {
            StaffManageTwoBean.DataBean.ResultBean resultBean = item;
            int adapterPosition = helper.getAdapterPosition();
            // An index header is shown above the first row and above every row whose index differs
            // from the previous row's; setGone(id, true) makes the view visible and false hides
            // it. This relies on rows being grouped by index, which the sort and the order-keeping
            // search provide.
            if (adapterPosition == 0)
                helper.setGone(R.id.index_tv, true).setText(R.id.index_tv, item.getIndex());
            else
                if (getData().get(adapterPosition - 1).getIndex().equals(getData().get(adapterPosition).getIndex()))
                    helper.setGone(R.id.index_tv, false);
                else
                    helper.setGone(R.id.index_tv, true).setText(R.id.index_tv, item.getIndex());

            // A blank job shows the fixed no-department text instead of an empty line.
            helper
                    .setText(R.id.name_tv, resultBean.getName())
                    .setText(R.id.department_tv, EmptyUtil.isEmpty(resultBean.getJob()) ? "暂无部门分配" : resultBean.getJob());
            AppUiUtil.displayImage((PImageView) helper.getView(R.id.head_img_piv), resultBean.getPhoto());
        }
    }
}
