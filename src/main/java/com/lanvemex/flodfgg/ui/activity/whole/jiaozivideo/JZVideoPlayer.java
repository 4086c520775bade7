package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's JiaoZi player base; the served cn.jzvd player does the playing. releaseAllVideos() is
 * Jzvd's.
 */
public class JZVideoPlayer extends JzvdStd {

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves full screen if a player is in it.
     */
    public static void y() {
        backPress();
    }
}
