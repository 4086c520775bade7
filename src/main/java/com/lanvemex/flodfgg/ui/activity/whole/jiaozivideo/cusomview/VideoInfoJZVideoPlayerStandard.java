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
 * Player variant that turns voice on, hides f and T, always measures to the full display size and
 * consumes every touch.
 */
public class VideoInfoJZVideoPlayerStandard extends JZVideoPlayerStandard {
    public VideoInfoJZVideoPlayerStandard(Context context) {
        super(context);

    }

    public VideoInfoJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void i(Context context) {
        super.i(context);
        RelativeLayout.LayoutParams bottomContainerLayoutParams = (RelativeLayout.LayoutParams) S.getLayoutParams();
        // The 50 dp bottom margin on S is converted to pixels so it scales with screen density.
        bottomContainerLayoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(getContext(), 50.0F));
        S.setLayoutParams(bottomContainerLayoutParams);

        // GONE rather than INVISIBLE, so f and T take no space in the layout.
        f.setVisibility(GONE);
        T.setVisibility(GONE);
    }

    @Override
    public void I() {
        // The voice flag is set before super.I() so it is already in place while the base class's
        // I() runs.
        setNeedVoice(true);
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
        // Returning true without calling super consumes every touch, so the base class's touch
        // handling never runs.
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
        // y() runs only after setOnPrepared(true); prepared starts false.
        if (prepared) {
            JZVideoPlayer.y();
        }
        super.x();
    }

    public void setOnPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean prepared = false;

    public void setHandlerClickVideoPauseListener(VideoInfoClickVideoPauseListener handlerClickVideoPauseListener) {}

    public interface VideoInfoClickVideoPauseListener{}

}
