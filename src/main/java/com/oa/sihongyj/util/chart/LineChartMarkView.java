/*
 * A chart marker that turns the highlighted entry's y into text and passes the entry's x and that
 * text to an optional callback. It does this before the base MarkerView refreshes its layout. It
 * then places itself so it stays inside the chart. Only the three-argument constructor inflates
 * the layout and finds tvContent; the one-argument constructor leaves tvContent null.
 */
package com.oa.sihongyj.util.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.oa.sihongyj.R;

public class LineChartMarkView extends MarkerView {

    private TextView tvContent;
    private Boolean formatted = true;

    public LineChartMarkView(Context context) {
        super(context);
    }

    public LineChartMarkView(Context context, int layoutResource, boolean formatted) {
        super(context, layoutResource);
        this.formatted = formatted;
        tvContent = findViewById(R.id.tvContent);
    }

    //扩展标记内容
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String str = "";
        if (entry instanceof CandleEntry) {
            str = str + Utils.formatNumber(((CandleEntry) entry).getHigh(), 0, true);
        } else {
            // Formatted mode uses no decimals and digit grouping (1234.6 becomes "1,235"), while
            // unformatted mode keeps the float's plain text ("1234.6").
            if (formatted) {
                str = str + Utils.formatNumber(entry.getY(), 0, true);
            } else {
                str = str + entry.getY();
            }
        }
        if (callBack!=null){
            callBack.onCallBack(entry.getX(), str);
        }
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF mOffset = getOffset();
        Chart chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // A point in the upper half gets the marker below it, and a point in the lower half gets
        // the marker above it.
        mOffset.y = posY < chart.getHeight() / 2 ? 0 : -height;
        // Near the right edge, the marker shifts left by its own width so it does not run off the
        // chart.
        if (posX > chart.getWidth() - width) {
            mOffset.x = -width;
        } else {
            mOffset.x = 0;
        }
        return mOffset;
    }

    private ValueCallback callBack;

    public void setCallBack(ValueCallback callBack) {
        this.callBack = callBack;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public interface ValueCallback {
        void onCallBack(float x, String str);
    }
}
