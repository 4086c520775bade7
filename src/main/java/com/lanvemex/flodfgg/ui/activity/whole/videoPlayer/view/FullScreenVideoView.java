/*
 * A VideoView that fills whatever space its parent offers and consumes every touch event.
 */
package com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.VideoView;

/**
 * 可全屏显示的 VideoView，并消费所有触摸事件
 */
public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure still runs, but its aspect-ratio result is overwritten. getDefaultSize
        // with 0 takes the spec size for AT_MOST and EXACTLY and gives 0 under UNSPECIFIED, so the
        // picture may be stretched to the view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
