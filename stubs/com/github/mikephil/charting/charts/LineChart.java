// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a line chart; each data set is a straight or cubic line
// through its entries, with a circle and the value label at each.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        List<LineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            List<Entry> entries = set.getYVals();
            int count = (int) Math.ceil(entries.size() * phaseX);
            if (count == 0) continue;
            Path path = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float x = xPixel(e.getXIndex()), y = yPixel(e.getVal());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.isDrawCubicEnabled()) {
                    float midX = (prevX + x) / 2;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float x = xPixel(e.getXIndex()), y = yPixel(e.getVal());
                // Circles are always drawn, at a fixed 4 dp radius in the circle colour;
                // MPAndroidChart's LineDataSet can resize them or turn them off.
                canvas.drawCircle(x, y, dp(4), paint);
                drawValue(canvas, set, e, s, x, y - dp(2));
            }
        }
    }
}
