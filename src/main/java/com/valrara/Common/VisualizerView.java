/*
 * View that keeps the latest byte array passed to updateVisualizer. On each draw it turns
 * consecutive samples into line segments across the full width, with silence on the horizontal
 * middle.
 */
package com.valrara.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the last waveform capture handed to updateVisualizer as a line across the view.
 */
public class VisualizerView extends View {

    private byte[] bytes;
    private float[] points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.rgb(21, 101, 192));
    }

    public void updateVisualizer(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bytes == null || bytes.length < 2) {
            return;
        }
        // The points buffer is reused and is only replaced when it is too small, at four floats
        // per segment.
        if (points == null || points.length < bytes.length * 4) {
            points = new float[bytes.length * 4];
        }
        // Waveform bytes are unsigned 8-bit samples centred on 128.
        for (int i = 0; i < bytes.length - 1; i++) {
            points[i * 4] = getWidth() * i / (float) (bytes.length - 1);
            // Adding 128 and casting back to byte recentres the sample. A stored 128 (Java -128)
            // becomes 0, the middle; a stored 255 (Java -1) becomes 127, near the bottom; a stored
            // 0 becomes -128, the top edge.
            points[i * 4 + 1] = getHeight() / 2f + ((byte) (bytes[i] + 128)) * (getHeight() / 2f) / 128;
            points[i * 4 + 2] = getWidth() * (i + 1) / (float) (bytes.length - 1);
            points[i * 4 + 3] = getHeight() / 2f + ((byte) (bytes[i + 1] + 128)) * (getHeight() / 2f) / 128;
        }
        canvas.drawLines(points, 0, (bytes.length - 1) * 4, paint);
    }
}
