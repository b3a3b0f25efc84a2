/*
 * Shows one bid record that arrives as a sticky EventBus event, filling the title, address and
 * date views and loading a web page keyed on the record's base id. The bar's menu icon mirrors the
 * record's collect flag, and tapping it sends a collect toggle through BidModeImpl, flipping the
 * icon and the flag only when the request succeeds. When the screen closes after a net change, the
 * updated record is posted back so the list that opened it can redraw that row.
 */
package com.oa.sihongyj.view.activity.bid_list;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.base.BaseBean;
import com.oa.sihongyj.callback.DataView;
import com.oa.sihongyj.model.impl.BidModeImpl;
import com.oa.sihongyj.model.model.BidListBean;
import com.oa.sihongyj.view.custom.DefaultBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import win.zwping.plib.frame.utils.EventBusUtil;
import win.zwping.plib.natives.review.PWebView;

public class BidDetailsActivity extends BaseActivity {

    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.web_view)
    PWebView webView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.date_tv)
    TextView dateTv;

    /**
     * Record taken from the sticky event; stays null until it arrives, which is why onStop checks
     * it before posting.
     */
    private BidListBean.DataBean bean;
    /**
     * Flipped on every successful toggle, so it tracks the net change: two toggles bring it back
     * to false and nothing is posted.
     */
    private boolean collectChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_details;
    }

    @Override
    protected void initView() {
        // Registering with a sticky subscriber makes EventBus deliver any pending DataBean to
        // onMoonEvent straight away.
        EventBusUtil.register(this);
    }

    @Override
    protected void parseIntent(Intent intent) {

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMoonEvent(final BidListBean.DataBean bean) {
        EventBusUtil.unregisterSticky(this);
        this.bean = bean;
        titleTv.setText(this.bean.getTitle());
        addressTv.setText(this.bean.getAddress());
        dateTv.setText(this.bean.getTime());
        // Posted to the view's queue so the page loads on a later main-thread pass, after this
        // handler has returned.
        webView.post(() -> loadWebPage(bean));
        // A flag of 1 means collected; any other value shows the icon unselected.
        bar.getMenuImg().setSelected(bean.getIf_collect() == 1);
        bar.setMenuListener(v -> collectBid(bean, v));
    }

    private void loadWebPage(BidListBean.DataBean bean) {
        webView.setDefaultWebSetting();
        webView.loadUrl("https://www.bid-portal.example/home/bid/"+bean.getBase_id());
    }

    private void collectBid(BidListBean.DataBean bean, View v) {
        // The fourth argument is the icon state read before the toggle, as 1 or 0. For example, a
        // selected icon sends 1, and on success the icon turns unselected and the record's flag
        // becomes 0; a failed request changes nothing on screen.
        BidModeImpl.getInstance().addCollection(this, 1, bean.getId(), bar.getMenuImg().isSelected() ? 1 : 0, new DataView(){
            @Override
            public <T extends BaseBean> void onSuccess(int tag, boolean flag, T info) {
                bar.getMenuImg().setSelected(!bar.getMenuImg().isSelected());
                BidDetailsActivity.this.bean.setIf_collect(bar.getMenuImg().isSelected() ? 1 : 0);
                collectChanged = !collectChanged;
            }

            @Override
            public void onUnKnownError(int tag) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unregister(this);
        webView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once and consumes the event, so onStop will see isFinishing() as true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isFinishing() separates leaving the screen from being sent to the background, so the
        // record is posted once and only if its collect state really changed;
        // CollectionFolderActivity registers before opening this screen and uses the record's
        // stored position to refresh the row.
        if(isFinishing() && collectChanged){
            if(bean != null) {
                EventBusUtil.post(bean);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resume();
    }

}
