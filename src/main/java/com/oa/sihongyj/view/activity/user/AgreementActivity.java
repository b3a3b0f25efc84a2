/*
 * Shows, in a PWebView, the page whose address arrives in the "url" intent extra, and pauses and
 * resumes the web view along with the activity.
 */
package com.oa.sihongyj.view.activity.user;

import android.content.Intent;

import butterknife.BindView;

import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;

import win.zwping.plib.natives.review.PWebView;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.web_view)
    PWebView webView;

    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void parseIntent(Intent intent) {
        // The address is stored as given; if the extra is missing, it is null.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        // Posting defers settings and loading to the view's message queue, so they run after
        // initView returns.
        webView.post(this::loadAgreement);
    }

    private void loadAgreement() {
        webView.setDefaultWebSetting();
        webView.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The web view is paused and resumed in step with the activity's own lifecycle.
        webView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resume();
    }

    @Override
    protected boolean isImmersionDisabled() {
        return false;
    }

    @Override
    protected void initData2() {
    }
}
