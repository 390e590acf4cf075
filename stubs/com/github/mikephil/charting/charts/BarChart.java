// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a bar chart; at each x index the data sets' bars stand
// side by side, with their value labels on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        List<BarDataSet> sets = mData.getDataSets();
        if (sets.isEmpty()) return;
        // a group of bars takes 80% of the space between two x values
        float group = (xPixel(1) - xPixel(0)) * 0.8f;
        float barWidth = group / sets.size();
        float base = yPixel(Math.max(yMin(), 0f));
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            paint.setColor(set.getColor());
            List<BarEntry> entries = set.getYVals();
            int count = (int) Math.ceil(entries.size() * phaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = entries.get(i);
                float left = xPixel(e.getXIndex()) - group / 2 + s * barWidth;
                float top = yPixel(e.getVal());
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), left + barWidth, Math.max(top, base), paint);
                drawValue(canvas, set, e, s, left + barWidth / 2, top);
            }
        }
    }
}
