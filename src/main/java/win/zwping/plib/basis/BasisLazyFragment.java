package win.zwping.plib.basis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * description  懒加载Fragment: the real view is built in {@link #onCreateViewLazy(Bundle)} the first
 * time the fragment is shown to the user (not hidden and, inside a ViewPager, the current page).
 * Until then onCreateView only returns an empty FrameLayout that {@link #setContentView(View)} fills.
 * {@link #onResumeLazy()}/{@link #onPauseLazy()} follow the user's view: resumed and shown, or not.
 */
public class BasisLazyFragment extends Fragment {

    /**
     * 界面是否可以更新; subclasses set it while their view is live.
     */
    protected boolean isChangeUi;

    private FrameLayout rootLayout;
    private Bundle savedState;
    private boolean isInit;
    private boolean isResumed;
    private boolean isLazyResumed;
    private long lastClickTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        isInit = false;
        rootLayout = new FrameLayout(inflater.getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        checkShowing();
        return rootLayout;
    }

    /**
     * 真正创建视图; runs once per view, when the fragment is first shown.
     */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * The fragment is resumed and shown to the user.
     */
    protected void onResumeLazy() {
    }

    /**
     * The fragment stops being resumed or shown.
     */
    protected void onPauseLazy() {
    }

    /**
     * 设置视图; replaces whatever the root holds.
     */
    public void setContentView(View view) {
        if (rootLayout == null) return;
        rootLayout.removeAllViews();
        rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkShowing();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkShowing();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        checkShowing();
    }

    @Override
    public void onPause() {
        isResumed = false;
        checkShowing();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootLayout = null;
        isInit = false;
    }

    /**
     * 快速点击判断: true when this click comes within 1000 ms of the last one let through.
     */
    protected boolean fastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= 1000) return true;
        lastClickTime = now;
        return false;
    }

    private void checkShowing() {
        if (rootLayout == null) return;
        boolean showing = getUserVisibleHint() && !isHidden();
        if (showing && !isInit) {
            isInit = true;
            onCreateViewLazy(savedState);
        }
        if (showing && isResumed && !isLazyResumed) {
            isLazyResumed = true;
            onResumeLazy();
        } else if ((!showing || !isResumed) && isLazyResumed) {
            isLazyResumed = false;
            onPauseLazy();
        }
    }
}
