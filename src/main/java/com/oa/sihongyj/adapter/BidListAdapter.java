/*
 * Fills bid rows with a title, an address and a formatted date, plus a collection icon. The icon's
 * state comes from the item, and the host's child-click listener receives taps on it.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.BidListBean;

import java.util.List;

public class BidListAdapter extends BaseQuickAdapter<BidListBean.DataBean, BaseViewHolder> {
    public BidListAdapter(@Nullable List<BidListBean.DataBean> data) {
        super(R.layout.item_bid_list_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidListBean.DataBean item) {
        bindBid(helper, item);
    }

    protected void bindBid(BaseViewHolder helper, BidListBean.DataBean item) {
        // Registering the icon as a child click routes its taps to the adapter's item-child-click
        // listener rather than the row click.
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.address_tv, item.getAddress())
                .setText(R.id.date_tv, AppUiUtil.formatDate(item.getTime()))
                .addOnClickListener(R.id.collection_state_iv);
        // The icon is selected only when if_collect is exactly 1; zero or any other value shows it
        // unselected.
        helper.getView(R.id.collection_state_iv).setSelected(item.getIf_collect() == 1);
    }
}
