/*
 * A VideoView that measures itself from the device screen size in pixels, read once in the
 * constructor, whenever the parent leaves a dimension unconstrained.
 */
package com.lanvemex.flodfgg.ui.activity.whole.videoPlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 自定义 VideoView - 重写onMeasure()，以屏幕宽高作为播放器的默认宽高
 */
public class CustomVideoView extends VideoView {
    public int screenHeight;
    public int screenWidth;

    public CustomVideoView(Context context) {
        this(context, null);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 视频获取屏幕宽高
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 测量
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the screen value only for an UNSPECIFIED spec. AT_MOST and
        // EXACTLY give the parent's size, so a parent giving EXACTLY 720 px of width measures 720
        // whatever the screen is.
        setMeasuredDimension(getDefaultSize(screenWidth, widthMeasureSpec), getDefaultSize(screenHeight, heightMeasureSpec));
    }
}
