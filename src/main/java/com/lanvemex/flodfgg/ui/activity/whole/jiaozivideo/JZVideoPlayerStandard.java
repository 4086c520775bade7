/*
 * Extends the JiaoZi player with two flags, looping and sound, that are applied while playback
 * starts. A flag changed later takes effect only the next time playback is prepared.
 */
package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

import cn.jzvd.JZDataSource;

/**
 * The app's standard JiaoZi player: adds looping and muting.
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {
    public boolean needLoop;
    /**
     * Defaults to true, so playback has sound unless it is turned off.
     */
    public boolean needVoice = true;

    public JZVideoPlayerStandard(Context context) {
        super(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
    }

    public void setNeedVoice(boolean needVoice) {
        this.needVoice = needVoice;
    }

    /**
     * The first entry of urlMap at defaultUrlMapIndex plays; objects[0], if any, is the title.
     */
    public void setUp(LinkedHashMap urlMap, int defaultUrlMapIndex, int screen, Object... objects) {
        // The title is objects[0] turned into a string, or empty when no objects are passed; all
        // objects are kept on the data source.
        JZDataSource dataSource = new JZDataSource(urlMap, objects.length > 0 ? String.valueOf(objects[0]) : "");
        dataSource.currentUrlIndex = defaultUrlMapIndex;
        dataSource.objects = objects;
        setUp(dataSource, screen);
    }

    /**
     * Runs before the media player is prepared, which reads the looping flag.
     */
    @Override
    public void onStatePreparing() {
        // Set before super runs, so the data source already carries the flag when preparing
        // begins.
        jzDataSource.looping = needLoop;
        super.onStatePreparing();
    }

    @Override
    public void onPrepared() {
        // The volume is set after super has run. needVoice false sets both channels to 0, so the
        // video plays muted.
        super.onPrepared();
        float volume = needVoice ? 1f : 0f;
        mediaInterface.setVolume(volume, volume);
    }
}
