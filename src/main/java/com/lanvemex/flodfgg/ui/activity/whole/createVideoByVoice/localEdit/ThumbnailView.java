/*
 * Draws a shaded mask with a bordered window over the strip and lets the user drag the window's
 * left or right edge. The edges live in leftInterval and rightInterval and are reset to the full
 * width on each size change. Every drag move or lift sends both to the Callback.
 */
package com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay on the thumbnail strip marking the chosen window between two edges, in pixels from the
 * view's left. Either edge can be dragged; the window is never narrower than a tenth of the view.
 */
public class ThumbnailView extends View {

    public interface Callback {
        void onScrollBorder(float start, float end);
    }

    private final Paint borderPaint = new Paint();
    private final Paint shadePaint = new Paint();
    /**
     * Edge positions in pixels from the view's left, starting at 0 and the view width.
     */
    private float leftInterval;
    private float rightInterval;
    /**
     * Set on each ACTION_DOWN to whichever edge is closer; an equal distance picks the right edge.
     */
    private boolean draggingLeft;
    private Callback callback;

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.YELLOW);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);
        shadePaint.setColor(0x99000000);
    }

    public void setOnScrollBorderListener(Callback callback) {
        this.callback = callback;
    }

    public float getLeftInterval() {
        return leftInterval;
    }

    public float getRightInterval() {
        return rightInterval;
    }

    public int getTotalWidth() {
        return getWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        leftInterval = 0;
        // Any resize, the first layout included, resets the window to span the whole view.
        rightInterval = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shades the areas left and right of the window, then strokes its border.
        canvas.drawRect(0, 0, leftInterval, getHeight(), shadePaint);
        canvas.drawRect(rightInterval, 0, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(leftInterval, 0, rightInterval, getHeight(), borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped to the view, so an edge cannot be dragged outside it.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float minWidth = getWidth() / 10f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches away from both edges go on to the strip below, which scrolls.
                draggingLeft = Math.abs(x - leftInterval) < Math.abs(x - rightInterval);
                // Claims the gesture only within half the minimum width of an edge. With width
                // 1000, minWidth is 100, so a touch at 40 (edges at 0 and 1000) takes the left
                // edge. A touch at 500 returns false, so this view gets no further events of that
                // gesture and the strip below gets them.
                return Math.min(Math.abs(x - leftInterval), Math.abs(x - rightInterval)) < minWidth / 2;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingLeft) {
                    // Keeps the gap: with the right edge at 300 and minWidth 100, dragging the
                    // left edge to 250 stops it at 200.
                    leftInterval = Math.min(x, rightInterval - minWidth);
                } else {
                    rightInterval = Math.max(x, leftInterval + minWidth);
                }
                invalidate();
                if (callback != null) {
                    callback.onScrollBorder(leftInterval, rightInterval);
                }
                return true;
            default:
                return false;
        }
    }
}
