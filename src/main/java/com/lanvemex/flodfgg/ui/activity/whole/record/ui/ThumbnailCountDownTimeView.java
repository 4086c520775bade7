/*
 * Draws a translucent track, a yellow fill up to the chosen time and an 8 px white marker there,
 * and turns every touch into a time in seconds that it redraws and hands to the listener.
 */
package com.lanvemex.flodfgg.ui.activity.whole.record.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar for the longest take (30 s) with a stop marker the user drags; reports where the take
 * will stop, at least 1 s in.
 */
public class ThumbnailCountDownTimeView extends View {
    public static final float MAX_SECONDS = 30f;
    /**
     * Starts at the full 30 s, so the marker begins at the right edge.
     */
    public float seconds = MAX_SECONDS;
    public OnCountDownListener listener;
    public final Paint paint = new Paint();

    public ThumbnailCountDownTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Marker position in px: on a 600 px view, 15 s gives 300.
        float x = getWidth() * seconds / MAX_SECONDS;
        paint.setColor(0x7fffffff);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xffface15);
        canvas.drawRect(0, 0, x, getHeight(), paint);
        paint.setColor(Color.WHITE);
        // The marker straddles x by 4 px on each side.
        canvas.drawRect(x - 4, 0, x + 4, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch action, including down and move, sets the time: a touch at 150 on a 600 px
        // view gives 7.5 s, and anything under 20 px is clamped to 1 s.
        seconds = Math.max(1f, Math.min(MAX_SECONDS, MAX_SECONDS * event.getX() / getWidth()));
        invalidate();
        if (listener != null) {
            listener.onCountDown(seconds);
        }
        // Consuming ACTION_DOWN keeps the move events coming while dragging.
        return true;
    }

    public interface OnCountDownListener {
        void onCountDown(float seconds);
    }
}
