/*
 * Keeps one float, the box's left edge, which onTouchEvent sets from the finger and onDraw reads;
 * each touch redraws the view and reports the box's left and right edges to the listener.
 */
package com.lanvemex.flodfgg.ui.activity.whole.selCover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay on the 10-frame strip: a box one frame wide that follows the finger and reports its
 * edges, in pixels from the view's left.
 */
public class ThumbnailSelTimeView extends View {

    public interface SelTimeListener {
        void onScrollBorder(float start, float end);
    }

    /**
     * A 6 px yellow outline, set up in the constructor.
     */
    private final Paint paint = new Paint();
    /**
     * Starts at 0, so the box covers the first frame until touched.
     */
    private float boxLeft;
    private SelTimeListener listener;

    public ThumbnailSelTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setOnScrollBorderListener(SelTimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One tenth of the width matches one frame of the ten-frame strip.
        canvas.drawRect(boxLeft, 0, boxLeft + getWidth() / 10f, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float boxWidth = getWidth() / 10f;
        // Centres the box on the finger, then clamps it inside the view: on a 1000 px view the box
        // is 100 px, a touch at 30 gives -20 and so 0, and a touch at 980 gives 930 and so 900.
        boxLeft = Math.max(0, Math.min(event.getX() - boxWidth / 2, getWidth() - boxWidth));
        invalidate();
        if (listener != null) {
            // The edges are in px; the listener turns them into whatever time it needs.
            listener.onScrollBorder(boxLeft, boxLeft + boxWidth);
        }
        return true;
    }
}
