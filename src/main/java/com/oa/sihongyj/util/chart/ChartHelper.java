/*
 * Sets up and fills MPAndroidChart bar, line and pie charts with fixed styling. Each chart type
 * has a setup method that applies one-time styling and then calls its update method. The update
 * method builds entries from the float lists, using each list index as the x value. On later calls
 * it swaps the values of the existing data sets, then notifies and redraws. On the first call it
 * creates the data sets, colors and value formatters. The line chart shares the static
 * LineChartRenderer.circlePosition with its renderer, and updateLineChart relies on the
 * LineChartMarkView that setupLineChart installs.
 */
package com.oa.sihongyj.util.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.oa.sihongyj.R;
import com.oa.sihongyj.model.model.MainDataBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import win.zwping.plib.natives.utils.ConversionUtil;

public class ChartHelper {

    /*
     *  ***********************************************************************************************************************************************************************
     *
     * 柱型图
     *
     *  ***********************************************************************************************************************************************************************
     */

    public static void setupBarChart(BarChart chart, boolean isLeader, List<Float> yVals, OnChartValueSelectedListener listener) {
        // A null chart is only logged to standard output; nothing is configured and the data is
        // not applied.
        if (chart == null) {
            System.out.println("BarChart Is Empty !!!");
            return;
        }
        // Leader mode has eleven category labels, with a line break after each character or short
        // group so each label stacks vertically under its bar; the order of yVals must follow this
        // label order.
        List<String> xVals = Arrays.asList("一\n级\n建\n造\n师",
                "二\n级\n建\n造\n师",
                "勘察\n设计\n注册\n工程\n师",
                "注册\n监理\n工程\n师",
                "注\n册\n建\n筑\n师",
                "注册\n造价\n工程\n师",
                "三\n类\n人\n员",
                "九\n大\n员",
                "职\n称\n证\n书",
                "技\n术\n工\n种",
                "其\n他\n证\n书");
        // Non-leader mode has three labels, so yVals should hold three values in the same order:
        // index 0 maps to the first label.
        if (!isLeader) xVals = Arrays.asList("项目总数", "在建工程", "竣工工程");
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        // Only the leader chart animates, over 500 ms horizontally and 1000 ms vertically.
        if (isLeader) chart.animateXY(500, 1000);
        chart.setNoDataText("暂无相关数据");
        // Dragging, scaling and double-tap zoom are all off, so the chart always shows every bar
        // at once.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        // Fixed offsets in pixels replace the library's automatic offset calculation. The left
        // offset is twice the height of 9dp text for the axis labels. The bottom offset is four
        // times the height of 12dp text in leader mode for the stacked labels, and 50 px
        // otherwise.
        chart.setViewPortOffsets(measureTextHeight(ConversionUtil.dp2px(9)) * 2, 20, 20, isLeader ? measureTextHeight(ConversionUtil.dp2px(12)) * 4 : 50);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // The listener is optional; with null, any listener set earlier stays in place.
        if (listener != null) chart.setOnChartValueSelectedListener(listener);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setGridColor(Color.parseColor("#dedede"));
        // No extra space below zero, so bars start on the baseline; updateBarChart also pins the
        // axis minimum to 0.
        leftAxis.setSpaceBottom(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(9f);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        rightAxis.setEnabled(false);
        // One label slot per category; false lets the library space them instead of forcing
        // exactly that count.
        xAxis.setLabelCount(xVals.size(), false);
        // IndexAxisValueFormatter maps the integer x of each bar (its list index) to the label at
        // that position.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        updateBarChart(chart, isLeader, yVals);
    }

    /**
     * Returns the pixel height of one text line at the given pixel size, measured from the font's
     * top to its descent, rounded up, plus 2 px padding. For example, top -11.1 and descent 2.9
     * give 14.0, which becomes 16.
     */
    public static int measureTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }

    public static void updateBarChart(BarChart chart, boolean isLeader, List<Float> yVals) {
        if (chart == null) {
            System.out.println("BarChart Is Empty !!");
            return;
        }
        // Null or empty data returns before the chart is touched, so any previously drawn bars
        // remain.
        if (yVals == null || yVals.size() < 1) {
            System.out.println("BarChart Data Is Empty !!");
            return;
        }
        YAxis leftAxis = chart.getAxisLeft();
        float leftMax;
        if (yVals.size() < 1) leftMax = 1000;
        else leftMax = Collections.max(yVals);
        // The axis maximum is exactly the largest value, so the tallest bar reaches the top of the
        // plot.
        leftAxis.setAxisMaximum(leftMax);
        leftAxis.setAxisMinimum(0f);
        List<BarEntry> entries = new ArrayList<>();
        // Each bar's x is its list index (0, 1, 2, ...), matching the index-based label formatter.
        for (int i = 0; i < yVals.size(); i++)
            entries.add(new BarEntry(i, yVals.get(i)));
        // Reuse path: only the entries of data set 0 are replaced. Colors, bar width and formatter
        // stay as first built, so a later change of isLeader does not change them here.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((BarDataSet) chart.getData().getDataSetByIndex(0)).setValues(entries);
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            int[] colors;
            // Eleven leader colors, one per category; the data set cycles through the array per
            // entry.
            if (isLeader) {
                colors = new int[]{Color.parseColor("#409eff"),
                        Color.parseColor("#38a4dd"),
                        Color.parseColor("#5bd7dc"),
                        Color.parseColor("#fbca7f"),
                        Color.parseColor("#fec570"),
                        Color.parseColor("#cb7185"),
                        Color.parseColor("#e27576"),
                        Color.parseColor("#fe6f5e"),
                        Color.parseColor("#70c1b3"),
                        Color.parseColor("#58dba2"),
                        Color.parseColor("#99a7ae")};
            } else {
                // Three colors for the three non-leader bars.
                colors = new int[]{Color.parseColor("#58DBA2"),
                        Color.parseColor("#67C23A"),
                        Color.parseColor("#38A4DD")};
            }
            // The data set gets a null label because the legend is disabled.
            BarDataSet dataSet = new BarDataSet(entries, null);
            dataSet.setValueTextSize(8f);
            dataSet.setValueTextColor(Color.parseColor("#999999"));
            dataSet.setColors(colors);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Bar values are shown through formatBarLabel as whole numbers.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatBarLabel(value, entry, dataSetIndex, viewPortHandler));
            // Bar width is a fraction of the 1-unit gap between x positions: 0.5 for the eleven
            // leader bars, and thin 0.15 bars for the three-bar chart.
            data.setBarWidth(isLeader ? 0.5f : 0.15f);
            chart.setData(data); // set data
        }
    }


    /**
     * Ignores the formatted value and rounds the entry's own y to the nearest integer; for
     * example, 12.5 shows as "13" and 12.4 as "12".
     */
    private static String formatBarLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(entry.getY()));
    }

    /*
     *  ***********************************************************************************************************************************************************************
     *
     * 线型图
     *
     *  ***********************************************************************************************************************************************************************
     */

    public static void setupLineChart(Context context, LineChart chart,
                                      List<String> xVals,
                                      List<Float> yDatas1,
                                      List<Float> yDatas2,
                                      List<MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean> data) {
        // A null chart is logged and skipped, so no marker is installed and a later
        // updateLineChart cannot find one.
        if (chart == null) {
            System.out.println("LineChart Is Empty !!!");
            return;
        }
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();
        chart.setNoDataText("暂无相关数据");
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        // Selecting a point stores its x index in the static LineChartRenderer.circlePosition and
        // redraws, so the renderer can mark that point; the field is shared by every line chart.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The cast truncates, but x values are whole list indexes, so no precision is
                // lost.
                LineChartRenderer.circlePosition = (int) e.getX();
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The marker is created unformatted; its text is then overwritten by the callback set in
        // updateLineChart.
        LineChartMarkView mv = new LineChartMarkView(context, R.layout.child_line_chart_mark_view, false);
        mv.setChartView(chart);
        chart.setMarkerView(mv);
        // Granularity keeps the axis from stepping between whole x values, so each index-based
        // label appears at most once.
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.parseColor("#ebebeb"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setSpaceBottom(0f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#ebebeb"));
        leftAxis.setTextSize(9f);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        rightAxis.setEnabled(false);
        // Hands the data to updateLineChart, which needs the marker set above.
        updateLineChart(chart, xVals, yDatas1, yDatas2, data);
    }

    public static void updateLineChart(LineChart chart,
                                       List<String> xVals,
                                       List<Float> yVals1,
                                       List<Float> yVals2,
                                       List<MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean> data) {
        if (chart == null) {
            System.out.println("LineChart Is Empty !!");
            return;
        }
        // Both series must be present and non-empty; otherwise nothing changes, not even the
        // marker callback.
        if (yVals1 == null || yVals1.size() < 1 || yVals2 == null || yVals2.size() < 1) {
            System.out.println("LineChart Data Is Empty !!");
            return;
        }
        // Expects the marker installed by setupLineChart, since it is cast to LineChartMarkView.
        LineChartMarkView v = (LineChartMarkView) chart.getMarker();
        // The callback captures this call's lists and replaces the previous one, so the marker
        // always reads the latest data. data must have at least as many items as each series,
        // because the x index is used on all three lists.
        v.setCallBack((x, str) -> updateMarkerText(v, data, yVals1, yVals2, x, str));

        // Each update moves the marked circle back to the last point of the first series.
        LineChartRenderer.circlePosition = yVals1.size() - 1;

        XAxis xAxis = chart.getXAxis();
        // xVals needs one label per index; it is not checked for null.
        xAxis.setLabelCount(xVals.size(), false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

        YAxis leftAxis = chart.getAxisLeft();
        float leftMax;
        if (yVals1.size() < 1 || yVals2.size() < 1) leftMax = 1000;
        else leftMax = Math.max(Collections.max(yVals1), Collections.max(yVals2));
        leftAxis.setAxisMaximum(leftMax);
        leftAxis.setAxisMinimum(0f);

        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < yVals1.size(); i++)
            values1.add(new Entry(i, yVals1.get(i)));
        for (int i = 0; i < yVals2.size(); i++)
            values2.add(new Entry(i, yVals2.get(i)));
        // Reuse path: expects the two data sets built below, at indexes 0 and 1, and replaces only
        // their values.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((LineDataSet) chart.getData().getDataSetByIndex(0)).setValues(values1);
            ((LineDataSet) chart.getData().getDataSetByIndex(1)).setValues(values2);
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // First build: the first series is drawn in blue and the second in green, both with
            // 4-radius circles on each point.
            LineDataSet set1 = new LineDataSet(values1, "");
            set1.setColor(Color.parseColor("#36a6ff"));
            set1.setDrawCircles(true);
            set1.setCircleColor(Color.parseColor("#36A6FF"));
            set1.setCircleRadius(4f);
            set1.setValueTextSize(9f);
            set1.setValueTextColor(Color.parseColor("#999999"));
            //取消Y轴高亮线
            set1.setDrawHorizontalHighlightIndicator(false);
            LineDataSet set2 = new LineDataSet(values2, "");
            set2.setColor(Color.parseColor("#67c23a"));
            set2.setDrawCircles(true);
            set2.setCircleColor(Color.parseColor("#67C23A"));
            set2.setCircleRadius(4f);
            set2.setValueTextSize(9f);
            set2.setValueTextColor(Color.parseColor("#999999"));
            set2.setDrawHorizontalHighlightIndicator(false);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            LineData data1 = new LineData(dataSets);
            // Point labels use formatLineLabel, so they appear as rounded integers.
            data1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatLineLabel(value, entry, dataSetIndex, viewPortHandler));
            chart.setData(data1);
        }
    }

    /**
     * Builds a four-line marker text for the point at index x: the bean's calendar value, the
     * first series as the bid total, the second as the win total, and the bean's rate. For
     * example, x = 2.0 reads index 2 of all three lists; str is not used.
     */
    private static void updateMarkerText(LineChartMarkView v, List<MainDataBean.DataBean.ResultBean.SuccessfulRateBean.ListsBean> data,
                                         List<Float> series1, List<Float> series2, float x, String str) {
        v.getTvContent().setText(data.get((int) x).getCalendar() + "\n"
                + "投标总数: " + Math.round(series1.get((int) x)) + " 次" + "\n"
                + "中标总数: " + Math.round(series2.get((int) x)) + " 次" + "\n"
                + "中标率：" + data.get((int) x).getRate());
    }

    /**
     * Same rounding as the bar labels: the entry's y rounded to the nearest integer.
     */
    private static String formatLineLabel(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(entry.getY()));
    }

    /*
     *  ***********************************************************************************************************************************************************************
     *
     * 饼状图
     *
     *  ***********************************************************************************************************************************************************************
     */

    public static void setupPieChart(PieChart pieChart,
                                     boolean isSimple,
                                     String centerT,
                                     List<Float> yValues) {
        // Null or empty input is rejected here only; updatePieChart itself does not check, so
        // direct callers must pass a non-null list.
        if (pieChart == null || yValues == null || yValues.size() < 1) {
            System.out.println("PieChart Or PieChart Data Is Empty !!");
            return;
        }
        // Percent mode passes each slice's share of the total to the formatter; for example, [30,
        // 10] gives 75.0 and 25.0.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // Simple mode draws a full pie; otherwise a white hole turns it into a ring.
        pieChart.setDrawHoleEnabled(!isSimple);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // The hole and the translucent circle share the same radius, so no translucent band shows
        // between them.
        pieChart.setHoleRadius(61f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        // The first slice starts at 180 degrees, on the left side, and the user can rotate the
        // pie.
        pieChart.setRotationAngle(180);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setCenterTextSize(20f);
        updatePieChart(pieChart, isSimple, centerT, yValues);
    }

    public static void updatePieChart(PieChart pieChart,
                                      boolean isSimple,
                                      String centerT,
                                      List<Float> yValues) {
        // Center text is cleared on every update.
        pieChart.setCenterText(null);
        // Two zero values are replaced with 1 and 1, so an empty result shows as two equal halves
        // (50.0 % each) instead of a zero total. This writes into the caller's list, so the list
        // must support set.
        if (yValues.size() == 2 && yValues.get(0) == 0f && yValues.get(1) == 0f) {
            yValues.set(0, 1f);
            yValues.set(1, 1f);
        }
        //整理饼型图需要显示的数据
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            String label = "";
            // In simple mode, the first slice is labeled 收入 and every later slice 支出; otherwise
            // labels are empty.
            if (isSimple) label = (i == 0 ? "收入" : "支出");
            entries.add(new PieEntry(yValues.get(i), label));
        }
        // Reuse path: replaces only the entries of data set 0 and keeps the colors and formatter
        // from the first build.
        if (pieChart.getData() != null && pieChart.getData().getDataSetCount() > 0) {
            ((PieDataSet) pieChart.getData().getDataSetByIndex(0)).setValues(entries);
            pieChart.notifyDataSetChanged();
            pieChart.invalidate();
        } else {
            PieDataSet dataSet = new PieDataSet(entries, null);
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            int[] colors;
            // Two colors for simple mode and four otherwise; with more slices than colors, the
            // colors repeat.
            if (isSimple)
                colors = new int[]{Color.parseColor("#36a6ff"),
                        Color.parseColor("#4ecfe2")};
            else colors = new int[]{Color.parseColor("#F56C6C"),
                    Color.parseColor("#FFC772"),
                    Color.parseColor("#70C1B3"),
                    Color.parseColor("#B2DBBF")};
            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPercent(value, entry, dataSetIndex, viewPortHandler));
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.WHITE);
            // Percent labels are drawn only in simple mode.
            data.setDrawValues(isSimple);
            pieChart.setData(data);
        }
    }

    /**
     * The value is already a percentage because percent mode is on. It is printed with one decimal
     * and grouping separators, so 66.666 becomes "66.7 %".
     */
    private static String formatPercent(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        DecimalFormat moneyFormat = new DecimalFormat("###,###,##0.0");
        return moneyFormat.format(value) + " %";
    }
}
