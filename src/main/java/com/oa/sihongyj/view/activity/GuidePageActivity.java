/*
 * Shows a three-page swipeable guide of full images and, on the last page, a jump view that leaves
 * for a screen chosen by the "type" intent extra. The pages list built in initView is shared with
 * the pager adapter and with the page-change listener, which shows the jump view only on the final
 * page. A tap on the jump view starts the chosen screen, finishes this one and stores a Hawk flag
 * under "GuidePageActivity_FLAG".
 */
package com.oa.sihongyj.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.oa.sihongyj.R;
import com.oa.sihongyj.base.BaseActivity;
import com.oa.sihongyj.view.activity.user.LoginActivity;
import com.oa.sihongyj.view.activity.user.OpenGesturePswActivity;

import java.util.ArrayList;
import java.util.List;

import win.zwping.plib.frame.review.PImageView;
import win.zwping.plib.frame.utils.HawkUtil;

public class GuidePageActivity extends BaseActivity {
    private List<View> pages;
    private int pageType;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.jump_v)
    View jumpV;

    /**
     * Serves the prebuilt views from pages directly, so each position always maps to the same view
     * instance.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // Fixed at 3 and must match the loop count in initView; if pages held fewer views,
            // pages.get would throw on the missing position.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
            // Identity comparison works because instantiateItem returns the very view it added to
            // the container.
            return v == o;
        }
    };

    @Override
    protected void parseIntent(Intent intent) {
        // A missing extra defaults to 1, which leads to the login screen in onJumpClick.
        pageType = intent.getIntExtra("type", 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
        pages = new ArrayList<>();
        // Builds the pages in order gui_011, gui_022, gui_033, scaled with FIT_CENTER.
        for (int i = 0; i < 3; i++) {//3页
            PImageView imageView = new PImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            switch (i) {
                case 0:
                    imageView.displayResourceImage(R.mipmap.gui_011);
                    break;
                case 1:
                    imageView.displayResourceImage(R.mipmap.gui_022);
                    break;
                case 2:
                    imageView.displayResourceImage(R.mipmap.gui_033);
                    break;
            }
            pages.add(imageView);
        }
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the jump view. This only runs on a page
                // change, so the view's state before the first swipe comes from the layout.
                jumpV.setVisibility(pages.size() - 1 == position ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        jumpV.setOnClickListener(v -> {
            onJumpClick(v);
        });
    }

    /*
     * 跳转
     * */
    private void onJumpClick(View v) {
        // Disabled before the fastClick check, so repeated taps are ignored; when fastClick
        // returns true the view stays disabled and nothing starts.
        jumpV.setEnabled(false);
        if (fastClick())
            return;
        // A type other than 1, 2 or 3 starts nothing but still records the flag below.
        switch (pageType) {
            case 1:
                startActivityAndFinish(LoginActivity.class);//登陆
                break;
            case 2:
                startActivityAndFinish(MainActivity.class);//主页面
                break;
            case 3:
                startActivityAndFinish(OpenGesturePswActivity.class);//手势密码
                break;
        }
        HawkUtil.put("GuidePageActivity_FLAG", true);
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected boolean isImmersionDisabled() {
        return true;
    }
}
