package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import cn.jzvd.JZDataSource;

/**
 * The app's standard JiaoZi player. The short-named methods are the hooks its subclasses override;
 * each is reached from the matching cn.jzvd callback. Adds looping and muting.
 */
public class JZVideoPlayerStandard extends JZVideoPlayer {
    /** bottomContainer */
    public ViewGroup S;
    /** fullscreenButton */
    public ImageView f;
    /** titleTextView */
    public TextView T;
    public boolean needLoop;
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
        JZDataSource dataSource = new JZDataSource(urlMap, objects.length > 0 ? String.valueOf(objects[0]) : "");
        dataSource.currentUrlIndex = defaultUrlMapIndex;
        dataSource.objects = objects;
        setUp(dataSource, screen);
    }

    @Override
    public void init(Context context) {
        i(context);
    }

    public void i(Context context) {
        super.init(context);
        S = bottomContainer;
        f = fullscreenButton;
        T = titleTextView;
    }

    @Override
    public void onStatePreparing() {
        I();
    }

    /**
     * Runs before the media player is prepared, which reads the looping flag.
     */
    public void I() {
        jzDataSource.looping = needLoop;
        super.onStatePreparing();
    }

    @Override
    public void onPrepared() {
        t();
    }

    public void t() {
        super.onPrepared();
        float volume = needVoice ? 1f : 0f;
        mediaInterface.setVolume(volume, volume);
    }

    @Override
    public void reset() {
        K();
    }

    public void K() {
        super.reset();
    }

    @Override
    public void onSeekComplete() {
        J();
    }

    public void J() {
        super.onSeekComplete();
    }

    @Override
    public void onInfo(int what, int extra) {
        p(what, extra);
    }

    public void p(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        n(what, extra);
    }

    public void n(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onStateNormal() {
        v();
    }

    public void v() {
        super.onStateNormal();
    }

    @Override
    public void onStatePlaying() {
        q();
    }

    public void q() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        r();
    }

    public void r() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        u();
    }

    public void u() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        s();
    }

    public void s() {
        super.onStateAutoComplete();
    }

    @Override
    public void onCompletion() {
        x();
    }

    public void x() {
        super.onCompletion();
    }
}
