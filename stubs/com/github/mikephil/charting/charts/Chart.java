// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): the base of the bar and line charts. It draws the grid,
// the axis labels and the description, keeps the horizontal zoom and scroll, runs the x/y animations, and shows the
// marker view over the entry nearest a tap; subclasses draw the series.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    private static final int Y_LABELS = 6;

    protected T mData;
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String description = "Description";
    private boolean drawGridBackground = true;
    private boolean hardwareAcceleration = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private MarkerView markerView;
    private boolean drawMarkerViews = true;
    /** Index into the x values of the tapped entry, or -1. */
    private int highlightedX = -1;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        highlightedX = -1;
        clampScroll();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setDescription(String desc) {
        description = desc == null ? "" : desc;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        hardwareAcceleration = enabled;
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    public boolean isHardwareAccelerationEnabled() {
        return hardwareAcceleration;
    }

    /**
     * The scale and pinch flags are only stored: touch handling here reacts to a finger lift
     * alone, so there is no drag, pinch or double-tap zoom as in MPAndroidChart.
     */
    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setMarkerView(MarkerView v) {
        markerView = v;
    }

    public MarkerView getMarkerView() {
        return markerView;
    }

    public void setDrawMarkerViews(boolean enabled) {
        drawMarkerViews = enabled;
    }

    public boolean isDrawMarkerViewsEnabled() {
        return drawMarkerViews;
    }

    // ---- viewport: the visible window is xValCount / scaleX x values wide, starting at transX ----

    private int xCount() {
        return mData == null ? 0 : mData.getXValCount();
    }

    protected float visibleXRange() {
        return Math.max(1f, (xCount() - 1) / viewPortHandler.getScaleX());
    }

    private void clampScroll() {
        float maxTrans = Math.max(0f, xCount() - 1 - visibleXRange());
        viewPortHandler.setTransX(Math.min(viewPortHandler.getTransX(), maxTrans));
    }

    /** Zooms by the given factors (x only; the y range is fixed by the axes). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only the x factor is applied and the pivot x, y is ignored, so the window keeps its
        // start (transX) and shrinks toward it; MPAndroidChart zooms both axes about the given
        // point.
        viewPortHandler.setScaleX(viewPortHandler.getScaleX() * scaleX);
        clampScroll();
        invalidate();
    }

    /** Scrolls so that the window starts at the given x index (as far as the data reaches). */
    public void moveViewToX(float xIndex) {
        viewPortHandler.setTransX(xIndex);
        clampScroll();
        invalidate();
    }

    public void fitScreen() {
        viewPortHandler.setScaleX(1f);
        viewPortHandler.setTransX(0f);
        invalidate();
    }

    // ---- animations ----

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ---- mapping values to pixels ----

    protected float yMin() {
        // Only axisLeft's fixed range is read, and both axes are labelled from it; axisRight's min
        // and max have no effect, whereas MPAndroidChart gives each axis its own range.
        float min = axisLeft.getAxisMinValue();
        return Float.isNaN(min) ? (mData == null ? 0f : Math.min(0f, mData.getYMin())) : min;
    }

    protected float yMax() {
        float max = axisLeft.getAxisMaxValue();
        if (Float.isNaN(max)) max = mData == null ? 1f : mData.getYMax();
        return max <= yMin() ? yMin() + 1f : max;
    }

    protected RectF content() {
        return viewPortHandler.getContentRect();
    }

    /** Pixel x of an x index, given the zoom and scroll. */
    protected float xPixel(float xIndex) {
        RectF c = content();
        return c.left + (xIndex - viewPortHandler.getTransX()) * c.width() / visibleXRange();
    }

    /** Pixel y of a value, scaled by the y animation. */
    protected float yPixel(float value) {
        RectF c = content();
        float min = yMin();
        return c.bottom - (value - min) * phaseY * c.height() / (yMax() - min);
    }

    protected String formatValue(DataSet<? extends Entry> set, Entry e, int dataSetIndex) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(e.getVal(), e, dataSetIndex, viewPortHandler);
        }
        return String.valueOf(e.getVal());
    }

    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, Entry e, int dataSetIndex, float x, float y) {
        if (set.getValueTextSize() <= 0f) return;
        textPaint.setColor(set.getColor());
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setTypeface(set.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatValue(set, e, dataSetIndex), x, y - dp(4), textPaint);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = dp(8);
        float labelWidth = dp(36);
        float bottom = getHeight() - pad - (xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 2.5f : 0f)
                - (legend.isEnabled() ? dp(16) : 0f);
        content().set(getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : pad), getPaddingTop() + pad,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : pad), bottom);
        RectF c = content();
        if (c.width() <= 0 || c.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        if (mData == null || mData.getXValCount() == 0) return;
        drawYAxis(canvas, axisLeft, c.left);
        drawYAxis(canvas, axisRight, c.right);
        drawXAxis(canvas);
        int save = canvas.save();
        canvas.clipRect(c.left - dp(6), 0, c.right + dp(6), getHeight());
        drawSeries(canvas);
        canvas.restoreToCount(save);
        drawLegend(canvas);
        if (description.length() > 0) {
            textPaint.setColor(0xFF000000);
            textPaint.setTextSize(dp(9));
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - pad, getHeight() - pad, textPaint);
        }
        drawMarker(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x) {
        if (!axis.isEnabled()) return;
        RectF c = content();
        float min = yMin(), max = yMax();
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTypeface(axis.getTypeface());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < Y_LABELS; i++) {
            float value = min + (max - min) * i / (Y_LABELS - 1);
            float y = c.bottom - c.height() * i / (Y_LABELS - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            String label = value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
            canvas.drawText(label, left ? x - dp(4) : x + dp(4), y + textPaint.getTextSize() / 3, textPaint);
        }
        paint.setColor(axis.getAxisLineColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x, c.top, x, c.bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        RectF c = content();
        List<String> labels = mData.getXVals();
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(xAxis.getLabelRotationAngle() == 0f ? Paint.Align.CENTER : Paint.Align.RIGHT);
        // Every position but TOP puts the labels below the content, including BOTH_SIDED and the
        // inside ones, whereas MPAndroidChart draws BOTH_SIDED labels on both edges and the inside
        // positions within the content.
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelY = top ? c.top - dp(4) : c.bottom + textPaint.getTextSize() + dp(4);
        // The space setting is used as a fixed count of skipped labels (4 gives labels at 0, 5, 10
        // and so on), whereas MPAndroidChart reads it in characters and works out the skip from
        // the measured label widths.
        int step = xAxis.getSpaceBetweenLabels() + 1;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < labels.size(); i++) {
            float x = xPixel(i);
            if (x < c.left - 1 || x > c.right + 1) continue;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            if (i % step != 0) continue;
            int save = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
            canvas.drawText(labels.get(i), x, labelY, textPaint);
            canvas.restoreToCount(save);
        }
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(dp(1));
        float y = top ? c.top : c.bottom;
        canvas.drawLine(c.left, y, c.right, y, paint);
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        float x = content().left;
        float y = getHeight() - dp(6);
        textPaint.setTextSize(dp(10));
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
            textPaint.setColor(0xFF000000);
            canvas.drawText(set.getLabel(), x + dp(12), y, textPaint);
            x += dp(20) + textPaint.measureText(set.getLabel());
        }
    }

    private void drawMarker(Canvas canvas) {
        if (markerView == null || !drawMarkerViews || highlightedX < 0) return;
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getYVals()) {
                if (e.getXIndex() != highlightedX) continue;
                markerView.refreshContent(e, s);
                markerView.draw(canvas, xPixel(e.getXIndex()), yPixel(e.getVal()));
                return;
            }
        }
    }

    /** Subclasses draw their data sets inside the content rectangle. */
    protected abstract void drawSeries(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || markerView == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            RectF c = content();
            float index = viewPortHandler.getTransX() + (event.getX() - c.left) * visibleXRange() / c.width();
            int nearest = Math.round(index);
            highlightedX = nearest == highlightedX || nearest < 0 || nearest >= xCount() ? -1 : nearest;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
