package win.zwping.plib.natives.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * description：【WebView】默认配置，返回键后退，随页面暂停/恢复，销毁时移除
 */
public class PWebView extends WebView {

    public PWebView(Context context) {
        super(context);
    }

    public PWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the width, and links opened inside this view
     * rather than in a browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setDefaultWebSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient());
    }

    /**
     * 返回键时网页能后退则后退
     *
     * @return true when the key went to the page history
     */
    public boolean onKeyDownGoBack(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void pause() {
        onPause();
    }

    public void resume() {
        onResume();
    }

    /**
     * Detaches the view from its parent and destroys it; it is unusable afterwards.
     */
    public void removeWebView() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        stopLoading();
        removeAllViews();
        destroy();
    }
}
