/*
 * Shows departments with their staff counts and opens a staff list for the tapped department.
 * `initView` starts a request through `ManageMImpl` using the current `status`, and its success
 * callback replaces the adapter's rows with the returned results. `initData` creates the adapter
 * once and attaches the click handler. The callback dereferences `adapter`, so the adapter must
 * exist before the response arrives.
 */
package com.oa.sihongyj.view.fragment.manage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.ManageMImpl;
import com.oa.sihongyj.model.model.manage.StaffManageOneBean;
import com.oa.sihongyj.view.activity.manage.StaffManageTwoActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

public class StaffManageDepartmentFragment extends BaseFragment {

    @BindView(R.id.prv)
    PRecyclerView prv;

    private DepartmentAdapter adapter;
    /**
     * Public so the caller can set it before `initView` runs; it is sent with the department
     * request and passed on to the next screen under the key "status".
     */
    public int status = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_staff_manage_layout;
    }

    @Override
    protected void initView(Context context) {
        showProLoading();
        ManageMImpl.getInstance().staffMangeOne(getContext(), 1, status, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int what, boolean respStatus, T bean) {
                hideProLoading();
                StaffManageOneBean one = (StaffManageOneBean) bean;
                // `setNewData` replaces every row, so an empty result leaves only the `EmptyView`
                // showing.
                adapter.setNewData(one.getData().getResult());
            }

            @Override
            public void onUnKnownError(int what) {
                showToastInfo("获取信息失败");
                // On failure the list keeps whatever rows it already had.
                hideProLoading();
            }
        });
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Guarded so that running `initData` again reuses the existing adapter and its rows; only
        // the click listener is reattached.
        if (adapter == null) {
            prv.setAdapter(adapter = new DepartmentAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
        }

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A department with a count below 1 shows a toast instead of opening the next screen, e.g.
        // a row shown as "Sales (0)" stops here.
        if (this.adapter.getData().get(position).getNum() < 1) {
            showToastInfo("该部门下未添加员工");
            return;
        }
        // Passes the fragment's `status` with the tapped row's id and name under the keys
        // "status", "department_id" and "name".
        ActivityUtil.startActivity(EncasementUtil.covBundle(new EncasementUtil.BundleBean("status", status),
                new EncasementUtil.BundleBean("department_id", this.adapter.getData().get(position).getId()),
                new EncasementUtil.BundleBean("name", this.adapter.getData().get(position).getName())), StaffManageTwoActivity.class);

    }

    private class DepartmentAdapter extends BaseQuickAdapter<StaffManageOneBean.DataBean.ResultBean, BaseViewHolder> {
        public DepartmentAdapter(@Nullable List<StaffManageOneBean.DataBean.ResultBean> data) {
            super(R.layout.child_staff_manage_one, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffManageOneBean.DataBean.ResultBean item) {
            // Joins the name and the count, e.g. name "Sales" with num 3 becomes "Sales (3)".
            helper.setText(R.id.name_tv, item.getName() + " (" + item.getNum() + ")");
        }
    }

}
