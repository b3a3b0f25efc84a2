package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.a.l;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    private static SmartRefreshLayout newLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new SmartRefreshLayout(activity);
    }

    @Test
    public void autoRefreshCallsTheListenerOnceUntilFinished() {
        SmartRefreshLayout layout = newLayout();
        List<RefreshLayout> calls = new ArrayList<>();
        layout.setOnRefreshListener(calls::add);

        assertTrue(layout.autoRefresh());
        assertTrue(layout.isRefreshing());
        // A second request while refreshing is refused.
        assertFalse(layout.autoRefresh());
        assertEquals(1, calls.size());
        assertSame(layout, calls.get(0));

        layout.finishRefresh();
        assertFalse(layout.isRefreshing());
        assertTrue(layout.autoRefresh());
        assertEquals(2, calls.size());
    }

    @Test
    public void obfuscatedListenerGetsTheCallAndDisabledRefreshGetsNone() {
        SmartRefreshLayout layout = newLayout();
        List<l> calls = new ArrayList<>();
        layout.setOnRefreshListener(new c() {
            @Override
            public void onRefresh(l refreshLayout) {
                calls.add(refreshLayout);
            }
        });

        layout.setEnableRefresh(false);
        assertFalse(layout.autoRefresh());
        assertEquals(0, calls.size());

        layout.setEnableRefresh(true).autoRefresh();
        assertEquals(1, calls.size());
    }

    /** Drags a finger from y 10 down by the given distance (negative: up) and lets go. */
    private static void pull(SmartRefreshLayout layout, float distance) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 400 + distance * i / 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 400 + distance, 0));
    }

    @Test
    public void longPullDownOverAListAtItsTopRefreshesAndPullUpLoadsMore() {
        SmartRefreshLayout layout = newLayout();
        RecyclerView list = new RecyclerView(layout.getContext());
        list.setLayoutManager(new LinearLayoutManager(layout.getContext()));
        layout.addView(list);
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        List<String> calls = new ArrayList<>();
        layout.setOnRefreshListener(r -> calls.add("refresh"));
        layout.setOnLoadMoreListener(r -> calls.add("more"));

        // Half the finger's way has to reach 60 dp before the release counts.
        pull(layout, 60);
        assertEquals(0, calls.size());
        pull(layout, 300);
        assertEquals(1, calls.size());
        assertTrue(layout.isRefreshing());
        assertEquals(0f, list.getTranslationY(), 0f);

        layout.finishRefresh();
        pull(layout, -300);
        assertEquals(2, calls.size());
        assertEquals("more", calls.get(1));
        assertTrue(layout.isLoading());

        layout.finishLoadMore();
        layout.setEnableLoadMore(false);
        pull(layout, -300);
        assertEquals(2, calls.size());
    }
}
