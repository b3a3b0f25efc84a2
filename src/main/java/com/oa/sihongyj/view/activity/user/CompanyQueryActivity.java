/*
 * Shows, inside a PWebView, a web page whose address arrives in the launching intent's "url"
 * extra, and routes the back key and lifecycle events to that view. parseIntent stores the
 * address, and initView defers the load. Pause, resume and destroy are forwarded so the page
 * follows the activity's state.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;
import android.view.KeyEvent;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.custom.DefaultBar;

import win.zwping.plib.natives.review.PWebView;

public class CompanyQueryActivity extends BaseActivity {
    @BindView(R.id.bar)
    DefaultBar bar;
    @BindView(R.id.web_view)
    PWebView webView;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_query;
    }

    @Override
    protected void parseIntent(Intent intent) {
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initView() {
        // Posting moves the load onto the view's message queue, so it runs after initView returns,
        // with the default settings applied just before the URL is loaded.
        webView.post(() -> {
            loadUrl();
        });
    }

    private void loadUrl() {
        webView.setDefaultWebSetting();
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view reports the key as handled, the activity's default key handling is
        // skipped.
        return webView.onKeyDownGoBack(keyCode) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null && isChangeUi)
            webView.removeWebView();
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }
}
