/*
 * Renders cooperative-partner rows as three labelled text lines: customer name, liaison and
 * quality, the last suffixed with a star unit.
 */
package com.oa.sihongyj.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.CooperativePartnerBean;

import java.util.List;

public class CPAdapter extends BaseQuickAdapter<CooperativePartnerBean.DataBean, BaseViewHolder> {

    public CPAdapter(@Nullable List<CooperativePartnerBean.DataBean> data) {
        super(R.layout.item_cp_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CooperativePartnerBean.DataBean item) {
        bindPartner(helper, item);
    }

    protected void bindPartner(BaseViewHolder helper, CooperativePartnerBean.DataBean item) {
        // Values are concatenated as they are, so a null field prints as "null", and a quality of
        // 3 prints as "质量: 3星".
        helper.setText(R.id.name_tv, "客户名称: " + item.getCustomer_name())
                .setText(R.id.liaison_tv, "联络人: " + item.getLiaison())
                .setText(R.id.level_tv, "质量: " + item.getQuality() + "星");
    }

}
