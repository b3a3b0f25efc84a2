/*
 * Builds a ChartView inside a bare activity and sets its type to 0, then 1, then 0 again. It then
 * checks that bid_chart is visible and e_chart is gone, so returning to an earlier type restores
 * that type's chart rather than keeping the last one shown.
 */
package com.oa.sihongyj.view.custom.chart;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.oa.sihongyj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartViewTest {

    /** Going back to a type chosen before shows its chart again and hides the other one. */
    @Test
    public void choosingATypeAgainShowsItsChartAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChartView chart = new ChartView(activity);
        chart.setType(0);
        chart.setType(1);
        chart.setType(0);
        assertEquals(View.VISIBLE, chart.findViewById(R.id.bid_chart).getVisibility());
        assertEquals(View.GONE, chart.findViewById(R.id.e_chart).getVisibility());
    }
}
