package win.zwping.plib.basis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * description  Activity基类，记录界面是否还可以更新，并提供防止快速重复点击的判断
 */
public class BasisLifeCycleActivity extends AppCompatActivity {

    /**
     * 界面是否可以更新: true from onCreate until onDestroy. Dialogs and late replies check it.
     */
    protected boolean isChangeUi;

    private long lastClickTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isChangeUi = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isChangeUi = false;
    }

    /**
     * 快速点击判断. Returns true when this click comes within 1000 ms of the last one that was let
     * through, so the caller ignores it; otherwise the click is let through and the time kept.
     */
    protected boolean fastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= 1000) return true;
        lastClickTime = now;
        return false;
    }
}
