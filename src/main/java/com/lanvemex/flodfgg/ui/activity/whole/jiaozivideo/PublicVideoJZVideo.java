package com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import util.AppUtils;

import com.lanvemex.flodfgg.ui.activity.whole.jiaozivideo.cusomview.MyJZVideoPlayerStandard;

/**
 * Player variant that always measures to the full display size and takes every touch for itself.
 */
public class PublicVideoJZVideo extends JZVideoPlayerStandard {
    public PublicVideoJZVideo(Context context) {
        super(context);

    }

    public PublicVideoJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void i(Context context) {
        super.i(context);
        RelativeLayout.LayoutParams bottomContainerLayoutParams = (RelativeLayout.LayoutParams) S.getLayoutParams();
        // The -10 dp is converted to pixels so it scales with screen density; being negative, it
        // moves S's bottom edge the other way from a normal margin.
        bottomContainerLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(getContext(), -10.0F));
        S.setLayoutParams(bottomContainerLayoutParams);
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void K() {
        super.K();
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void p(int i, int i1) {
        super.p(i, i1);
    }

    @Override
    public void n(int i, int i1) {
        super.n(i, i1);
    }

    @Override
    public void v() {
        super.v();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
    }

    /**
     * Returning true without calling super consumes every touch here, so the base class's touch
     * handling never runs for this player.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void t() {
        super.t();
    }

    @Override
    public void q() {
        super.q();
    }

    @Override
    public void r() {
        super.r();
    }

    @Override
    public void u() {
        super.u();
    }

    @Override
    public void s() {
        super.s();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager display = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = display.getDefaultDisplay().getWidth();
        int height = display.getDefaultDisplay().getHeight();
        int ww = View.MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int hh = View.MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(ww, hh);
    }

    @Override
    public void x() {
        // y() runs only after setOnPrepared(true); prepared starts false, so by default only
        // super.x() runs.
        if (prepared) {
            JZVideoPlayer.y();
        }
        super.x();
    }

    public void setOnPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /**
     * Written only through setOnPrepared and read only in x().
     */
    public boolean prepared = false;

    public void setHandlerClickVideoPauseListener(MyJZVideoPlayerStandard.ClickVideoPauseListener handlerClickVideoPauseListener) {}
}
