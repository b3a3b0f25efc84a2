package com.shizhefei.view.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndicatorViewPagerTest {

    private Activity activity;
    private FixedIndicatorView indicator;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        indicator = new FixedIndicatorView(activity);
        pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 100));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 400));
        activity.setContentView(root);
    }

    /** Tabs and pages as BaseJobListActivity makes them: a TextView per tab, a view per page. */
    private static IndicatorViewPager.IndicatorViewPagerAdapter adapter(String... titles) {
        return new IndicatorViewPager.IndicatorViewPagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                if (convertView == null) convertView = new TextView(container.getContext());
                ((TextView) convertView).setText(titles[position]);
                return convertView;
            }

            @Override
            public View getViewForPage(int position, View convertView, ViewGroup container) {
                return convertView != null ? convertView : new TextView(container.getContext());
            }
        };
    }

    @Test
    public void clickingATabTurnsThePagerAndReportsTheChange() {
        IndicatorViewPager pair = new IndicatorViewPager(indicator, pager);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.BLUE, Color.BLACK));
        pair.setAdapter(adapter("待审批", "已审批", "全部"));
        List<int[]> changes = new ArrayList<>();
        pair.setOnIndicatorPageChangeListener((pre, current) -> changes.add(new int[]{pre, current}));
        shadowOf(Looper.getMainLooper()).idle();

        indicator.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, pair.e());
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(2, changes.get(0)[1]);
        assertTrue(indicator.getChildAt(2).isSelected());
        assertEquals(Color.BLUE, ((TextView) indicator.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) indicator.getChildAt(0)).getCurrentTextColor());

        // And the other way: turning the pager selects the tab.
        pager.setCurrentItem(1);
        assertEquals(1, indicator.getCurrentItem());
        assertEquals(2, changes.get(1)[0]);
        assertEquals(1, changes.get(1)[1]);
    }

    @Test
    public void aClickListenerReturningTrueKeepsTheTabAndThePager() {
        IndicatorViewPager pair = new IndicatorViewPager(indicator, pager);
        pair.setAdapter(adapter("a", "b"));
        List<Integer> clicked = new ArrayList<>();
        indicator.setOnIndicatorItemClickListener((v, position) -> clicked.add(position)); // true: keep
        shadowOf(Looper.getMainLooper()).idle();

        indicator.getChildAt(1).performClick();

        assertEquals(1, clicked.size());
        assertEquals(0, indicator.getCurrentItem());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void carouselShowsPagesAddedLaterAndTurnsOnItsTimer() {
        // As MainFragment: the adapter starts with no pages; data comes later and g() reloads.
        List<String> pages = new ArrayList<>();
        a_2 carousel = new a_2(indicator, pager, false);
        carousel.a(6000L);
        carousel.a(new d.c() {
            @Override
            public int a() {
                return pages.size();
            }

            @Override
            public View a(int position, View convertView, ViewGroup container) {
                return convertView != null ? convertView : new View(container.getContext());
            }

            @Override
            public View b(int position, View convertView, ViewGroup container) {
                TextView page = new TextView(container.getContext());
                page.setText(pages.get(position));
                return page;
            }
        });
        assertEquals(0, indicator.getChildCount());

        pages.add("seal");
        pages.add("bid");
        pages.add("money");
        carousel.g();
        carousel.c();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(6000));

        assertEquals(3, indicator.getChildCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, indicator.getCurrentItem());

        carousel.d();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(12000));
        assertEquals(1, pager.getCurrentItem());
    }
}
