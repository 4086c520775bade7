/*
 * Player variant built on JZVideoPlayerStandard that loops playback. It sets the loop flag on
 * every preparing state and gives the bottom control container a 50 dp bottom margin. It always
 * measures to the full default display, and its onTouch returns false without calling super, so
 * touches delivered there are not consumed. Like its sibling players, it calls
 * JZVideoPlayer.backPress() on completion only when the public prepared flag is true. It also
 * declares the listener type that PublicVideoJZVideo's setHandlerClickVideoPauseListener takes.
 */
package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.cusomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import util.AppUtils;

import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.JZVideoPlayer;
import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.JZVideoPlayerStandard;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {
    public MyJZVideoPlayerStandard(Context context) {
        super(context);

    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void init(Context context) {
        super.init(context);

        // bottomContainer is used only after super.init(context). The cast assumes its layout
        // params are RelativeLayout.LayoutParams and throws ClassCastException otherwise.
        RelativeLayout.LayoutParams bottomContainerLayoutParams = (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
        // The 50 dp bottom margin on the bottom container is converted to pixels so it scales with
        // screen density.
        bottomContainerLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(getContext(), 50.0F));
        bottomContainer.setLayoutParams(bottomContainerLayoutParams);
    }

    @Override
    public void onStatePreparing() {
        // The loop flag is set before super.onStatePreparing() so it is already in place while the
        // base class's onStatePreparing() runs.
        setNeedLoop(true);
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
        // Returns false without calling super, so touches delivered here are not consumed and the
        // base class's onTouch handling is skipped.
        return false;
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
        // The specs offered by the parent are ignored, and the default display's size is passed as
        // EXACTLY; a 720 by 1280 display always yields a 720 by 1280 player.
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
     * The field is public, so callers can also set it directly instead of through setOnPrepared;
     * onCompletion reads it on every call.
     */
    public boolean prepared = false;

    public void setHandlerClickVideoPauseListener(ClickVideoPauseListener handlerClickVideoPauseListener) {}

    /**
     * Empty marker interface; PublicVideoJZVideo's setHandlerClickVideoPauseListener also takes
     * this type.
     */
    public interface ClickVideoPauseListener{}
}
