/*
 * Collapsible list of chosen people and their certificates. initView inflates
 * view_multi_select_comm, wires clicks on the add text and switch bar, and fills texts from XML
 * attributes. setData loads beans into the adapter, whose delete icon removes a row. The add text
 * posts the current beans as a sticky event and opens SecondaryMultiSelectActivity with the stored
 * key. getStrings and getChildStrings turn the selected beans into id strings.
 */
package com.oa.sihongyj.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.SecondaryMultiSelectBean;
import com.oa.sihongyj.model.model.SelectPersonCBean;
import com.oa.sihongyj.view.activity.flow.SecondaryMultiSelectActivity;

import java.util.ArrayList;
import java.util.List;

import win.zwping.custombar_lib.CustomMenuBar;
import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.ActivityUtil;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.EncasementUtil;

public class SecondaryMultiSelectView extends RelativeLayout implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private PRecyclerView recyclerView;
    private LinearLayout layoutContainer;
    private TextView addText, remark01Text, remark02Text;
    private CustomMenuBar switchBar;
    /**
     * Passed to SecondaryMultiSelectActivity under "key"; while it is empty, clicking the add text
     * does nothing.
     */
    private String key;
    private SecondaryMultiSelectAdapter adapter;

    public SecondaryMultiSelectView(Context context) {
        super(context);
        initView(null);
    }

    public SecondaryMultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SecondaryMultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SecondaryMultiSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_multi_select_comm, this);
        remark01Text = findViewById(R.id.remark_01);
        remark02Text = findViewById(R.id.remark_02);
        switchBar = findViewById(R.id.switch_bar);
        recyclerView = findViewById(R.id.rv);
        addText = findViewById(R.id.add_tv);
        layoutContainer = findViewById(R.id.layout_ll);
        switchBar.setOnClickListener(this);
        addText.setOnClickListener(this);
        AppUiUtil.rotateMenuBarsDelayed(switchBar);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SecondaryMultiSelectView);
            // Attribute indices: 0 fills the add text and 1 the first remark, which is hidden when
            // empty. 2 fills the second remark and 3 the bar title. recycle sits in finally so it
            // runs even if a setter throws.
            try {
                String remark01 = typedArray.getString(1);
                if (EmptyUtil.isEmpty(remark01)) remark01Text.setVisibility(GONE);
                else remark01Text.setText(remark01);
                remark02Text.setText(typedArray.getString(2));
                addText.setText(typedArray.getString(0));
                switchBar.setTitle(typedArray.getString(3));
            } finally {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_tv:
                if (EmptyUtil.isEmpty(key)) return;
                // The current beans are posted as a sticky event before the activity is started,
                // and the key travels in the bundle.
                EventBusUtil.postSticky(getData());
                ActivityUtil.startActivity
                        (EncasementUtil.covBundle(new EncasementUtil.BundleBean("key", key)),
                                SecondaryMultiSelectActivity.class);
                break;
            case R.id.switch_bar:
                // Hands the bar and the container around the list to AppUiUtil.toggleMenuBar.
                AppUiUtil.toggleMenuBar(switchBar, layoutContainer);
                break;
            default:
                break;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(List<SecondaryMultiSelectBean> datas) {
        // If no bean has a selected sPCBean, the list is replaced by null and the adapter gets
        // that null. A single selected bean keeps all beans, and the unselected ones bind as blank
        // rows.
        boolean isSelect = false;
        for (SecondaryMultiSelectBean bean : datas) {
            if (bean.getsPCBean().isSelect()) isSelect = true;
        }
        if (!isSelect) datas = null;
        // The adapter and its delete-click listener are created once; later calls only swap data
        // through setNewData.
        if (adapter == null) {
            adapter = new SecondaryMultiSelectAdapter(datas);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener((adapter, view, position) ->
                    removeAt(adapter, view, position));
        } else adapter.setNewData(datas);
    }

    private void removeAt(BaseQuickAdapter adapter, View view, int position) {
        // Removes through the field rather than the lambda's adapter parameter; the listener is
        // registered on that same adapter.
        this.adapter.remove(position);
    }

    public List<SecondaryMultiSelectBean> getData() {
        // Before the first setData this is a new empty list; afterwards it is the adapter's own
        // list.
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    /**
     * Joins the ids of selected beans with commas and drops the trailing comma: ids 3 and 7 give
     * "3,7," and then "3,7". With no selected bean the result is null, not an empty string.
     */
    public String getStrings() {
        StringBuilder stringBuilder = new StringBuilder();
        if (EmptyUtil.isNotEmpty(getData())) {
            for (SecondaryMultiSelectBean bean : getData()) {
                if (bean.getsPCBean().isSelect())
                    stringBuilder
                            .append(bean.getsPCBean().getId() + ",");
            }
        }
        String resultOld = stringBuilder.toString();
        return EmptyUtil.isNotEmpty(resultOld) ?
                resultOld.substring(0, resultOld.length() - 1) : null;
    }

    /**
     * For each selected bean, joins its selected cert ids with "|" and then joins these groups
     * with ",". Bean A with certs 1 and 2 and bean B with cert 5 give "1|2,5". The result is null
     * when no bean is selected.
     */
    public String getChildStrings() {
        StringBuilder stringBuilder = new StringBuilder();
        if (EmptyUtil.isNotEmpty(getData())) {
            for (SecondaryMultiSelectBean bean : getData()) {
                if (bean.getsPCBean().isSelect()) {
                    StringBuilder childBuilder = new StringBuilder();
                    for (SelectPersonCBean.DataBean.CertBean cert : bean.getsPCBean().getCert()) {
                        if (cert.isSelect()) {
                            childBuilder.append(cert.getId() + "|");
                        }
                    }
                    String resultOld = childBuilder.toString();
                    stringBuilder.append((resultOld
                            .substring(0, resultOld.length() - 1)) + ",");
                }
            }
        }
        String resultOld = stringBuilder.toString();
        return EmptyUtil.isNotEmpty(resultOld) ?
                resultOld.substring(0, resultOld.length() - 1) : null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.remove(position);
    }

    private class SecondaryMultiSelectAdapter extends BaseQuickAdapter<SecondaryMultiSelectBean, BaseViewHolder> {
        public SecondaryMultiSelectAdapter(@Nullable List<SecondaryMultiSelectBean> data) {
            super(R.layout.item_secondary_multi_select_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondaryMultiSelectBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, SecondaryMultiSelectBean bean) {
            // del_iv is clickable on every row, but the name and cert texts are filled only for
            // selected beans and cleared for the others.
            holder.addOnClickListener(R.id.del_iv);
            if (bean.getsPCBean().isSelect())
                holder.setText(R.id.person_name_tv, bean.getsPCBean().getName())
                        .setText(R.id.card_name_tv, buildCertText(bean.getsPCBean().getCert()));
            else
                holder.setText(R.id.person_name_tv, "")
                        .setText(R.id.card_name_tv, "");
        }

        /**
         * Lists each selected cert as name[code] on its own line and cuts the final newline: two
         * certs give "A[1]\nB[2]". With none selected, the empty string is returned.
         */
        private CharSequence buildCertText(List<SelectPersonCBean.DataBean.CertBean> certBeans) {
            StringBuilder builder = new StringBuilder();
            for (SelectPersonCBean.DataBean.CertBean cert : certBeans) {
                if (cert.isSelect())
                    builder.append(cert.getName() + "[" + cert.getCode() + "]\n");
            }
            String resultOld = builder.toString();
            return EmptyUtil.isNotEmpty(resultOld) ? resultOld.substring(0, resultOld.length() - 1) : resultOld;
        }
    }
}
