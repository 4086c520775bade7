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

/**
 * Player variant that turns looping on, always measures to the full display size and leaves
 * touches unconsumed.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {
    public MyJZVideoPlayerStandard(Context context) {
        super(context);

    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void i(Context context) {
        super.i(context);

        RelativeLayout.LayoutParams bottomContainerLayoutParams = (RelativeLayout.LayoutParams) S.getLayoutParams();
        // The 50 dp bottom margin on S is converted to pixels so it scales with screen density.
        bottomContainerLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(getContext(), 50.0F));
        S.setLayoutParams(bottomContainerLayoutParams);
    }

    @Override
    public void I() {
        // The loop flag is set before super.I() so it is already in place while the base class's
        // I() runs.
        setNeedLoop(true);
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

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without calling super skips the base class's touch handling and reports
        // the event as not consumed.
        return false;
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

    public boolean prepared = false;

    public void setHandlerClickVideoPauseListener(ClickVideoPauseListener handlerClickVideoPauseListener) {}

    public interface ClickVideoPauseListener{}
}
