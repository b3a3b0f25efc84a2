/*
 * Requests the address list through UserInfoModelImpl, passing the presenter as the DataView
 * callback. showList sorts the result by initial letter, keeps it in people, and fills both the
 * adapter and the side bar. Picking a letter on the side bar scrolls to the first row with that
 * letter, filter narrows the rows by name, and tapping a row hands that person to
 * UserInfoActivity. The adapter draws a letter header wherever the initial changes, so it depends
 * on the rows being in sorted order.
 */
package com.oa.sihongyj.view.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseFragment;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.contract.AListAcContract;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.user.AListBean;
import com.oa.sihongyj.presenter.AListAcPreImpl;
import com.oa.sihongyj.view.activity.user.UserInfoActivity;
import com.oa.sihongyj.view.custom.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.CollectionUtil;
import win.zwping.plib.natives.utils.EmptyUtil;

/**
 * 通讯录 - 按人员显示. Everyone in the company, sorted by the initial letter of the name, with a side
 * bar of the letters.
 */
@MvpPreImpl(AListAcPreImpl.class)
public class ALFragment extends BaseFragment<AListAcContract.AListView, AListAcContract.IPresenter> implements AListAcContract.AListView {

    @BindView(R.id.prv)
    PRecyclerView prv;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mainSideBar;

    private PersonAdapter adapter;
    /**
     * Full, sorted result of the last load; filter always starts from it. Null until the request
     * succeeds.
     */
    private List<AListBean.DataBean.ResultBean> people;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is created only on the first call, so a repeated initData keeps the rows
        // already shown; the side bar listener is set again on every call.
        if (adapter == null) {
            prv.setAdapter(adapter = new PersonAdapter(null));
            adapter.setEmptyView(new EmptyView(getContext()));
            adapter.setOnItemClickListener((adapter, view, position) -> onPersonClick(position));
        }
        mainSideBar.setOnSelectIndexItemListener(this::scrollToIndex);
    }

    @Override
    protected void initView(Context context) {
        showLoading();
        // Asks for page 1 of the address list. getPre() is cast to DataView and passed as the
        // callback for the result.
        UserInfoModelImpl.getInstance().addressList(getContext2(), 1, (DataView) getPre());
    }

    /**
     * Keeps people whose name contains str (case-sensitive); a null or empty str shows everyone.
     */
    public void filter(String str) {
        if (people == null) return;
        if (EmptyUtil.isEmpty(str)) {
            // The adapter gets people itself, so the full sorted list shows again.
            adapter.setNewData(people);
            return;
        }
        List<AListBean.DataBean.ResultBean> found = new ArrayList<>();
        // Because found is built by walking people, matches keep their sorted order: "张" keeps
        // both "张三" and "小张".
        for (AListBean.DataBean.ResultBean one : people)
            if (one.getName().contains(str)) found.add(one);
        adapter.setNewData(found);
    }

    private void scrollToIndex(String index) {
        // Searches the list shown now, which may be filtered; no match means no scroll.
        List<AListBean.DataBean.ResultBean> shown = adapter.getData();
        for (int i = 0; i < shown.size(); i++) {
            // Both sides go through indexOf, so a bar letter matches rows whose index starts with
            // that letter in either case.
            if (index.equals(indexOf(shown.get(i)))) {
                ((LinearLayoutManager) prv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void onPersonClick(int position) {
        // Sticky post, so UserInfoActivity still receives the person after it starts.
        EventBusUtil.postSticky(adapter.getData().get(position));
        startActivity2(UserInfoActivity.class);
    }

    @Override
    public void showList(AListBean bean) {
        people = new ArrayList<>(bean.getData().getResult());
        // Sorts on the upper-case first letter only, and rows without an index get "" and come
        // first. Collections.sort is stable, so people who share a letter keep the order the
        // server sent.
        Collections.sort(people, (o1, o2) -> indexOf(o1).compareTo(indexOf(o2)));
        adapter.setNewData(people);
        // The TreeSet drops duplicate letters and keeps them in ascending order, so indexes "b",
        // "A", "B" give the bar items A and B. Rows with an empty index add no bar item.
        TreeSet<String> indexes = new TreeSet<>();
        for (AListBean.DataBean.ResultBean one : people)
            if (EmptyUtil.isNotEmpty(one.getIndex())) indexes.add(indexOf(one));
        // If no row has an index, the bar keeps whatever items it already had.
        if (EmptyUtil.isNotEmpty(indexes))
            mainSideBar.setIndexItems(CollectionUtil.covStrings(new ArrayList<>(indexes)));
    }

    /** Upper-case first letter of the index; "" when there is none. */
    private static String indexOf(AListBean.DataBean.ResultBean one) {
        // Only the first character counts: "zhang" gives "Z".
        return EmptyUtil.isEmpty(one.getIndex()) ? "" : one.getIndex().substring(0, 1).toUpperCase();
    }

    @Override
    public void showEmpty() {
        // A failed load only shows a toast; the rows already in the adapter stay as they are.
        showToastInfo("获取通讯录失败");
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showLoading() {
        showProLoading();
    }

    @Override
    public void hideLoading() {
        hideProLoading();
    }

    private class PersonAdapter extends BaseQuickAdapter<AListBean.DataBean.ResultBean, BaseViewHolder> {

        PersonAdapter(@Nullable List<AListBean.DataBean.ResultBean> data) {
            super(R.layout.item_address_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AListBean.DataBean.ResultBean item) {
            // A letter header shows on the first row and wherever the letter changes.
            int position = helper.getAdapterPosition();
            // The previous row is read from getData, the rows shown now, so headers also follow a
            // filtered list. For example, rows with letters A, A, B show a header on rows 0 and 2.
            boolean header = position == 0 || !indexOf(getData().get(position - 1)).equals(indexOf(item));
            helper.setGone(R.id.index_tv, header).setText(R.id.index_tv, indexOf(item));
            // An empty job shows a placeholder text instead.
            helper.setText(R.id.name_tv, item.getName())
                    .setText(R.id.department_tv, EmptyUtil.isEmpty(item.getJob()) ? "暂无部门分配" : item.getJob());
            AppUiUtil.displayImage((PImageView) helper.getView(R.id.head_img_piv), item.getPhoto());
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
