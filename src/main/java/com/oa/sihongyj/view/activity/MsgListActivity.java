/*
 * Shows the user's messages in a pull-to-refresh list. initView sets the refresh listener and
 * starts an automatic refresh, whose handler calls loadMsgList; a successful "200" response
 * replaces the adapter data, and an empty result leaves the empty view showing. Tapping an item
 * opens its detail page through FlowNavigator unless its pstype_key is 0. Leaving by back or
 * finish plays a push-left transition.
 */
package com.oa.sihongyj.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oa.sihongyj.AppUiUtil;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.UserInfoModelImpl;
import com.oa.sihongyj.model.model.MsgListBean;
import com.oa.sihongyj.util.FlowNavigator;
import com.oa.sihongyj.view.custom.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import win.zwping.plib.natives.review.PRecyclerView;
import win.zwping.plib.natives.utils.EmptyUtil;
import win.zwping.plib.natives.utils.ToastUtil;

public class MsgListActivity extends BaseActivity {

    @BindView(R.id.rv)
    PRecyclerView rv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MsgAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void parseIntent(Intent intent) {
    }

    @Override
    protected void initView() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.autoRefresh();
        // The adapter is created and attached only once, even if initView runs again.
        if (adapter == null) {
            adapter = new MsgAdapter(null);
            rv.setAdapter(adapter);
            adapter.setEmptyView(new EmptyView(this));
            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadMsgList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A pstype_key of 0 is treated as malformed data: the user sees a toast and no page opens.
        if(this.adapter.getData().get(position).getPstype_key() == 0){
            showToastInfo("数据格式错误，请联系管理员");
            return;
        }
        // Passes the list position together with the item's pid, pstype and pstype_key.
        FlowNavigator.startDetailPage(position,this.adapter.getData().get(position).getPid(), this.adapter.getData().get(position).getPstype(), this.adapter.getData().get(position).getPstype_key());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so every exit, including the back key above, uses the
        // push-left animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void loadMsgList() {
        UserInfoModelImpl.getInstance().msgList(this, 1, new DataView() {

            @Override
            public <T extends BaseBean> void onSuccess(int requestCode, boolean confirmToast, T t) {
                // The refresh indicator is stopped on both success and error paths, so the spinner
                // never stays up after a reply.
                finishRefresh();
                if (t.getCode().equals("200")) {
                    MsgListBean bean = (MsgListBean) t;
                    // An empty list is passed as null so the adapter shows its empty view.
                    adapter.setNewData(EmptyUtil.isEmpty(bean.getData()) ? null : bean.getData());
                } else {
                    ToastUtil.showShort("数据获取失败");
                }
            }

            @Override
            public void onUnKnownError(int requestCode) {
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        AppUiUtil.finishRefreshIfActive(refreshLayout);
    }

    private class MsgAdapter extends BaseQuickAdapter<MsgListBean.DataBean, BaseViewHolder> {

        public MsgAdapter(@Nullable List<MsgListBean.DataBean> data) {
            super(R.layout.item_msg_list_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgListBean.DataBean item) {
            // Name and content are joined with no separator; name "A" and content "B" show as
            // "AB".
            helper.setText(R.id.time_tv,item.getAddtime())
                    .setText(R.id.content_tv,item.getName()+item.getContent());
        }
    }
}
