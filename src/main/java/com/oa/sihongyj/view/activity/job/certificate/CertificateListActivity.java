/*
 * Shows the certificate categories, each with its name and count, and opens
 * CardDetailsListActivity for the tapped one. The presenter named in the annotation loads the list
 * on first data init and on every pull-to-refresh. It reports back through showCardList, showEmpty
 * and the loading calls. The first result builds the adapter, decorations, empty view and click
 * handler; each later result only replaces the adapter's data.
 */
package com.oa.sihongyj.view.activity.job.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.contract.job.CardListAcContract;
import com.oa.sihongyj.model.model.job.CardListBean;
import com.oa.sihongyj.presenter.job.CardListAcPreImpl;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.basis.mvp.MvpPreImpl;
import win.zwping.plib.natives.cview.NiceBackground;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.ResourceUtil;

@MvpPreImpl(CardListAcPreImpl.class)
public class CertificateListActivity extends BaseActivity<CardListAcContract.CardListView, CardListAcContract.IPresenter>
        implements CardListAcContract.CardListView {

    @BindView(R.id.rv) PRecyclerView rv;
    @BindView(R.id.refresh_layout) SmartRefreshLayout refreshLayout;

    private CardListAdapter adapter;
    /**
     * Tile colours by position: back1 to back6 repeated three times, 18 entries. For example,
     * adapter position 19 gives 19 % 18 = 1, which is back2.
     */
    private int[] bgColors = new int[]{ResourceUtil.getColor(R.color.back1), ResourceUtil.getColor(R.color.back2),
            ResourceUtil.getColor(R.color.back3), ResourceUtil.getColor(R.color.back4), ResourceUtil.getColor(R.color.back5),
            ResourceUtil.getColor(R.color.back6), ResourceUtil.getColor(R.color.back1), ResourceUtil.getColor(R.color.back2),
            ResourceUtil.getColor(R.color.back3), ResourceUtil.getColor(R.color.back4), ResourceUtil.getColor(R.color.back5),
            ResourceUtil.getColor(R.color.back6), ResourceUtil.getColor(R.color.back1), ResourceUtil.getColor(R.color.back2),
            ResourceUtil.getColor(R.color.back3), ResourceUtil.getColor(R.color.back4), ResourceUtil.getColor(R.color.back5),
            ResourceUtil.getColor(R.color.back6),};

    /**
     * psTypeKey from the launcher, -1 if absent; forwarded unchanged to the detail list.
     */
    private int psType;
    @Override protected int getLayoutId() { return R.layout.activity_certificate_list; }
    @Override protected boolean isImmersionDisabled() { return false; }
    @Override protected void parseIntent(Intent it) { psType = it.getIntExtra("psTypeKey", -1); }
    @Override protected void initView() {
        // A pull runs the same presenter load as first init; hideLoading ends the pull.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }
    private void onRefresh(RefreshLayout r) {
        getPre().loadCardList();
    }
    @Override protected void initData2() {
        getPre().loadCardList();
    }

    @Override public void showCardList(CardListBean cardListBean) {
        // Decorations, empty view and click handler are set once, with the first reply. Later
        // replies only swap the data, so the empty-view text keeps its first value.
        if (adapter == null) {
            rv.addItemDecoration(new DividerDecoration(this, DividerItemDecoration.HORIZONTAL));
            rv.addItemDecoration(new DividerDecoration(this, DividerItemDecoration.VERTICAL));
            rv.setAdapter(adapter = new CardListAdapter(cardListBean.getData()));
            // Shows the server's info as the empty text only when code is "408"; any other code
            // leaves it blank.
            adapter.setEmptyView(new EmptyView(this).setEmptyText(cardListBean.getCode().equals("408") ? cardListBean.getInfo() : ""));
            adapter.setOnItemClickListener(this::onCardItemClick);
        } else {
            adapter.setNewData(cardListBean.getData());
        }
    }
    /**
     * The parameter shadows the field, so the row is read through this.adapter. Its type and name
     * become the type and title extras that CardDetailsListActivity reads.
     */
    private void onCardItemClick(BaseQuickAdapter adapter, View view, int p) {
        Bundle bundle = new Bundle();
        bundle.putInt("psTypeKey", psType);
        bundle.putString("type", this.adapter.getData().get(p).getType());
        bundle.putString("title", this.adapter.getData().get(p).getName());
        ActivityUtil.startActivity(bundle, CardDetailsListActivity.class);
    }
    @Override public void showEmpty() {
        showToastInfo("数据获取失败，请下拉重试获取数据");
    }
    @Override public void showLoading() { showProLoading(); }
    /**
     * Also ends an active pull-to-refresh, so the spinner stops on both load paths.
     */
    @Override public void hideLoading() { hideProLoading(); AppUiUtil.finishRefreshIfActive(refreshLayout); }
    @Override public Context getContext2() { return this; }

    private class DividerDecoration extends DividerItemDecoration {
        public DividerDecoration(Context context, int orientation) {
            super(context, orientation);
        }
        /**
         * RecyclerView adds the offsets of every decoration. With both decorations each setting 6
         * px, every side gets 12 px.
         */
        @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(6,6,6,6);
        }
    }

    private class CardListAdapter extends BaseQuickAdapter<CardListBean.DataBean, BaseViewHolder> {

        public CardListAdapter(@Nullable List<CardListBean.DataBean> data) {
            super(R.layout.item_card_list_adapter, data);
        }

        @Override protected void convert(BaseViewHolder helper, CardListBean.DataBean item) {
            bindCardItem(helper, item);
        }

        protected void bindCardItem(BaseViewHolder helper, CardListBean.DataBean item) {
            // colours repeat for lists longer than the palette
            ((NiceBackground) helper.getView(R.id.back_rl)).setRadiusBackgroundColor(bgColors[helper.getAdapterPosition() % bgColors.length]);
            // Name above the count, for example a category with 3 entries reads name, a line
            // break, then 3本.
            helper.setText(R.id.title_tv, item.getName() + "\n" + item.getNum() + "本");
        }
    }
}
