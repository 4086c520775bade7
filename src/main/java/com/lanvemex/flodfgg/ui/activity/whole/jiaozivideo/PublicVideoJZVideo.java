/*
 * Display-sized player built on JZVideoPlayerStandard. On init it gives the bottom control
 * container a -10 dp bottom margin. Whatever its parent asks, it measures itself to the whole
 * default display. Its onTouch returns true without calling super, so touches delivered there stop
 * here. Most lifecycle and playback callbacks only forward to the base class. The prepared flag,
 * set through setOnPrepared, decides whether onCompletion calls JZVideoPlayer.backPress() before
 * the base class's completion handling.
 */
package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import util.AppUtils;

import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.cusomview.MyJZVideoPlayerStandard;

public class PublicVideoJZVideo extends JZVideoPlayerStandard {
    public PublicVideoJZVideo(Context context) {
        super(context);

    }

    public PublicVideoJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void init(Context context) {
        super.init(context);
        // bottomContainer is read only after super.init(context). The cast assumes its layout
        // params are RelativeLayout.LayoutParams and throws ClassCastException if they are not.
        RelativeLayout.LayoutParams bottomContainerLayoutParams = (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
        // The -10 dp is converted to pixels so it scales with screen density; being negative, it
        // moves the bottom container's bottom edge the other way from a normal margin.
        bottomContainerLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(getContext(), -10.0F));
        // Setting the params back makes the view request a new layout, so the changed margin takes
        // effect.
        bottomContainer.setLayoutParams(bottomContainerLayoutParams);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true without calling super, so every touch delivered here counts as consumed and
        // the base class's onTouch handling is skipped.
        return true;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored, and the default display's width and height are both
        // passed as EXACTLY; on a 1080 by 1920 display the player measures 1080 by 1920 whatever
        // its parent allows.
        WindowManager display = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = display.getDefaultDisplay().getWidth();
        int height = display.getDefaultDisplay().getHeight();
        int ww = View.MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int hh = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(ww, hh);
    }

    @Override
    public void onCompletion() {
        // backPress() runs only after setOnPrepared(true); prepared starts false, so by default
        // only super.onCompletion() runs.
        if (prepared) {
            JZVideoPlayer.backPress();
        }
        super.onCompletion();
    }

    public void setOnPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /**
     * Written only through setOnPrepared and read only in onCompletion().
     */
    public boolean prepared = false;

    public void setHandlerClickVideoPauseListener(MyJZVideoPlayerStandard.ClickVideoPauseListener handlerClickVideoPauseListener) {}
}
