/*
 * Holds an overlay bitmap with its time span and lets the user move it with a finger. The getters
 * give its position and size in the parent's coordinates.
 */
package com.lanvemex.flodfgg.ui.activity.whole.editVideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A text or sticker placed over the video, shown from startTime to endTime (ms); the user drags it.
 */
public class BaseImageView extends AppCompatImageView {
    public Bitmap bitmap;
    public long startTime;
    public long endTime;
    /**
     * Not assigned in this class, so it stays 0 unless set from outside.
     */
    public int gifId;
    public int index;
    public float lastX;
    public float lastY;

    public BaseImageView(Context context, Bitmap bitmap, long startTime, long endTime) {
        super(context);
        this.bitmap = bitmap;
        this.startTime = startTime;
        this.endTime = endTime;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGifId() {
        return gifId;
    }

    public float getLeftBottomX() {
        return getX();
    }

    public float getLeftBottomY() {
        // Bottom-left corner: getY() is the top edge, so the height is added.
        return getY() + getHeight();
    }

    public int getViewWidth() {
        return getWidth();
    }

    public int getViewHeight() {
        return getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used because the view itself moves. A 30 px finger move
            // shifts the view 30 px.
            setX(getX() + event.getRawX() - lastX);
            setY(getY() + event.getRawY() - lastY);
        }
        // Stored on every event, the down included, so the first move is measured from the touch
        // point.
        lastX = event.getRawX();
        lastY = event.getRawY();
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }
}
