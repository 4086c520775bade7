/*
 * Adds nothing to JzvdStd. Both constructors pass straight through, and views inflated from XML
 * use the two-argument one.
 */
package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's JiaoZi player base; the served cn.jzvd player does the playing. releaseAllVideos() and
 * backPress() are Jzvd's.
 */
public class JZVideoPlayer extends JzvdStd {

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
