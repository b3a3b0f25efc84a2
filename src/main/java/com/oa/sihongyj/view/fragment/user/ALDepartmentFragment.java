/*
 * Shows the address book as an expandable tree, with a group row for each department and a staff
 * row beneath it for each member. `initView` loads the departments, keeps the full list in
 * `departments`, builds the tree with `showDepartments` and expands the first group. `filter`
 * builds a reduced copy from that full list by name substring and expands every group so all
 * matches are visible. Tapping a staff row posts it as a sticky event and opens the user info
 * screen.
 */
package com.oa.sihongyj.view.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.user.ALDepartmentBean;
import com.oa.sihongyj.model.model.user.AListBean;
import com.oa.sihongyj.model.multi.ALDepartmentMulti0;
import com.oa.sihongyj.model.multi.ALDepartmentMulti1;
import com.oa.sihongyj.view.activity.user.UserInfoActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;

public class ALDepartmentFragment extends BaseFragment {

    @BindView(R.id.prv)
    PRecyclerView prv;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;

    private DepartmentTreeAdapter adapter;
    /**
     * Unfiltered list from the server. `filter` always starts from it, so successive queries do
     * not narrow each other. It stays null until the load succeeds, and `filter` iterates it, so
     * `filter` must not run before then.
     */
    private List<ALDepartmentBean.DataBean.ResultBean> departments;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The side bar in this layout is hidden for the department view.
        mainSideBar.setVisibility(View.GONE);
        if (adapter == null) {
            prv.setAdapter(adapter = new DepartmentTreeAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
        }
    }

    public void filter(String str) {
        // An empty or null query rebuilds the tree from the full list.
        if (EmptyUtil.isEmpty(str)) {
            showDepartments(departments);
        } else {
            List<ALDepartmentBean.DataBean.ResultBean> tarDepartments = new ArrayList<>();
            // Keeps a department only if some staff name contains the query, using case-sensitive
            // `String.contains`. For example, query "Li" on a department holding "Li Wei" and
            // "Zhang San" keeps a group with only "Li Wei".
            for (ALDepartmentBean.DataBean.ResultBean dep : departments) {
                List<AListBean.DataBean.ResultBean> info = new ArrayList<>();
                for (AListBean.DataBean.ResultBean one : dep.getInfo()) {
                    if (one.getName().contains(str)) {
                        info.add(one);
                    }
                }
                if (!EmptyUtil.isEmpty(info)) {
                    // The copy carries only the department name and the matched staff; other
                    // fields of the original bean are not carried over.
                    ALDepartmentBean.DataBean.ResultBean dataBean = new ALDepartmentBean.DataBean.ResultBean();
                    dataBean.setInfo(info);
                    dataBean.setDepartment_name(dep.getDepartment_name());
                    tarDepartments.add(dataBean);
                }
            }
            showDepartments(tarDepartments);
            // Expands every group, because matches would otherwise stay hidden inside collapsed
            // groups.
            adapter.expandAll();
        }
    }

    @Override
    protected void initView(Context context) {
        showProLoading();
        UserInfoModelImpl.getInstance().addressListOfDepartment(getContext(), 1, new DataView() {
            @Override
            public <T extends BaseBean> void onSuccess(int what, boolean respStatus, T bean) {
                hideProLoading();
                ALDepartmentBean al = (ALDepartmentBean) bean;
                // Stored before the tree is built so that later `filter` calls have the full list.
                departments = al.getData().getResult();
                showDepartments(departments);
                // Before any expansion the rows are only group rows, so position 0 is the first
                // department.
                adapter.expand(0);
            }

            @Override
            public void onUnKnownError(int what) {
                hideProLoading();
                showToastInfo("获取通讯录失败");
            }
        });
    }

    private void showDepartments(List<ALDepartmentBean.DataBean.ResultBean> dds) {
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        // Each department becomes a group entity that holds one child entity per staff member.
        // Only the groups go into the adapter data; the children appear when a group is expanded.
        for (int i = 0; i < dds.size(); i++) {
            ALDepartmentMulti0 multi0 = new ALDepartmentMulti0(dds.get(i).getDepartment_name());
            for (AListBean.DataBean.ResultBean one : dds.get(i).getInfo()) {
                multi0.addSubItem(new ALDepartmentMulti1(one));
            }
            data.add(multi0);
        }
        adapter.setNewData(data);
    }

    private class DepartmentTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public DepartmentTreeAdapter(@Nullable List<MultiItemEntity> data) {
            super(data);
            // View types 0 and 1 choose the layout for each row and the branch taken in `convert`.
            addItemType(0, R.layout.item_a_l_department_layout);
            addItemType(1, R.layout.item_address_list_adapter);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity multiItem) {
            switch (helper.getItemViewType()) {
                case 0: {
                    ALDepartmentMulti0 multi = (ALDepartmentMulti0) multiItem;
                    helper.setText(R.id.department_tv, multi.getName())
                            .setImageResource(R.id.switch_iv, multi.isExpanded() ? R.mipmap.down_icon : R.mipmap.right_icon);
                    // Reattached on each bind; it captures the holder so the position is read at
                    // click time, not bind time.
                    helper.itemView.setOnClickListener(view -> toggleGroup(helper, multi, view));
                    break;
                }
                case 1: {
                    ALDepartmentMulti1 multi = (ALDepartmentMulti1) multiItem;
                    helper.setText(R.id.name_tv, multi.getBean().getName())
                            .setText(R.id.department_tv, EmptyUtil.isEmpty(multi.getBean().getJob()) ? "暂无部门分配" : multi.getBean().getJob());

                    AppUiUtil.displayImage((PImageView) helper.getView(R.id.head_img_piv), multi.getBean().getPhoto());
                    helper.itemView.setOnClickListener(view -> onChildClick(multi, view));
                    break;
                }
            }
        }

        private void toggleGroup(BaseViewHolder helper, ALDepartmentMulti0 multi, View view) {
            // Read at click time because expanding or collapsing earlier groups shifts the
            // position of later rows.
            int adapterPosition = helper.getAdapterPosition();
            if (multi.isExpanded()) {
                collapse(adapterPosition);
            } else {
                expand(adapterPosition);
            }
        }

        private void onChildClick(ALDepartmentMulti1 multi, View view) {
            // Posted as a sticky event before `UserInfoActivity` starts so it can pick up the
            // tapped staff member.
            EventBusUtil.postSticky(multi.getBean());
            startActivity2(UserInfoActivity.class);
        }
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_al;
    }
}
