/*
 * Focus indicator: startFocus centres the view on a touch point, shows the focus image, plays the
 * focus animation and hides the view after 3.5 seconds. onFocusResult swaps in the success or
 * failure image and hides the view after 1 second. Both first clear the handler's pending
 * callbacks, so only the latest hide is pending. The three image ids come from XML attributes or
 * setters and default to -1.
 */
package com.lanvemex.flodfgg.ui.activity.whole.record.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvemex.flodfgg.R;

/**
 * 类说明：聚焦动画
 */
public class FocusImageView extends AppCompatImageView {

    //聚焦图片
    public int focusImg = -1;
    //聚焦成功
    public int focusSucceedImg = -1;
    //聚焦失败
    public int focusFailImg = -1;


    //动画控件
    public Animation focusAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_focus);

    public Handler handler;


    public FocusImageView(Context context) {
        super(context);
        // Only this constructor starts the view hidden; the attribute constructor leaves
        // visibility to the layout.
        setVisibility(GONE);
        handler = new Handler();
    }

    public void setFocusImg(int focusImg) {
        this.focusImg = focusImg;
    }

    public void setFocusSucceedImg(int focusSucceedImg) {
        this.focusSucceedImg = focusSucceedImg;
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);//控件属性
        handler = new Handler();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView);
        focusImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_focusImg, -1);
        focusSucceedImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_focusSucceedImg, -1);
        focusFailImg = typedArray.getResourceId(R.styleable.FocusImageView_focus_focusFailImg, -1);
        typedArray.recycle();
    }

    //在触点显示聚焦图片和动画
    public void startFocus(float x, float y) {
        handler.removeCallbacksAndMessages(null);
        // The view is offset by half its size so its centre lands on the touch. For example, a
        // view 100 pixels wide touched at x=300 gets an X of 250.
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        setImageResource(focusImg);
        setVisibility(VISIBLE);
        startAnimation(focusAnimation);
        handler.postDelayed(() -> setVisibility(GONE), 3500);
    }

    //显示聚焦结果，1 秒后隐藏
    public void onFocusResult(boolean success) {
        handler.removeCallbacksAndMessages(null);
        setImageResource(success ? focusSucceedImg : focusFailImg);
        handler.postDelayed(() -> setVisibility(GONE), 1000);
    }
}
