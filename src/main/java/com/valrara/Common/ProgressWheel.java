/*
 * Custom view that draws a percentage as a circular wheel. Callers set colours and stroke widths
 * through the setters, then call incrementProgress with a label and a percentage, which clamps the
 * value and invalidates the view. onDraw then paints the filled circle, the rim, the bar arc from
 * the top, the contour and the label, in that order, each layer over the one before.
 */
package com.valrara.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a download's percentage as a wheel: a filled circle inside a rim, the bar swept over the
 * rim for the percentage, and a thin contour around both.
 */
public class ProgressWheel extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke widths in pixels. The setters only store them and onDraw copies them into the paints,
     * so a change shows at the next redraw.
     */
    private int barWidth = 10;
    private int rimWidth = 10;
    private int percent = 0;
    private String label = "";

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStrokeWidth(1);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 10 scaled pixels, so the label follows the user's font size setting.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setContourColor(int color) {
        contourPaint.setColor(color);
    }

    public void setBarWidth(int width) {
        barWidth = width;
    }

    public void setRimWidth(int width) {
        rimWidth = width;
    }

    /**
     * Sets the percentage shown, kept within 0 to 100, with the label drawn under the centre.
     */
    public void incrementProgress(String label, int percent) {
        this.label = label;
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the wider stroke, because a stroke is centred on the oval's edge. With widths 10
        // and 10 on a 100 by 100 view, the bounds run from 5 to 95 and no stroke is clipped.
        float inset = Math.max(barWidth, rimWidth) / 2f;
        RectF bounds = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setStrokeWidth(rimWidth);
        canvas.drawOval(bounds, circlePaint);
        canvas.drawOval(bounds, rimPaint);
        // Starts at -90 degrees, which is the top, and sweeps clockwise 3.6 degrees per percent:
        // 25 percent gives 90 degrees and ends at the right.
        canvas.drawArc(bounds, -90, percent * 3.6f, false, barPaint);
        canvas.drawOval(bounds, contourPaint);
        // The CENTER alignment centres the label horizontally, and its baseline sits at three
        // quarters of the height.
        canvas.drawText(label, getWidth() / 2f, getHeight() * 0.75f, textPaint);
    }
}
