/*
 * Draws a 270-degree dial on a canvas: a white track, a gradient arc whose length is sweepAngle, a
 * white centre disc showing volume, tick marks and seven fixed labels. Dragging the finger around
 * the ring converts the touch angle into sweepAngle and a 0–100 volume, notifies the registered
 * OnVolumeChangeListener and redraws. onDraw and onTouchEvent share mCenterX, mRadius, sweepAngle
 * and volume. The centre and radius are only assigned inside onDraw, so touch handling relies on
 * at least one draw having happened. onMeasure reports the offered size, falling back to the width
 * for the height.
 */
package lorvatra.com.dlan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.lanvemex.flodfgg.R;

public class VolumeView extends View {

    /**
     * Used by the ring paint and by the tick and label geometry. ringPaint copies it only once, in
     * the constructor, so a later change moves the ticks but not the drawn ring width.
     */
    public int    mStrokeWidth = 60; // 外环宽度

    /**
     * The centre is one value used for both x and y. Both fields stay 0 until the first onDraw
     * sets them.
     */
    public int    mRadius;           // 半径
    public int mCenterX;             //中心X坐标

    /** 默认颜色 */
    private static final int DEFAULT_VOLUME_COLOR   = 0xFFFF0000;
    /** 默认字体大小 */
    private static final int DEFAULT_TITLE_SIZE     = 30;

    /** 字体颜色;字体大小 */
    public int   titleColor;
    public int   titleSize;
    /** 绘制时控制文本绘制的范围 */
    public Rect  textbound;
    /** 外环圆paint */
    public Paint ringPaint;
    /** 内环圆paint */
    public Paint valuePaint;
    /** 刻度paint */
    public Paint tickPaint;
    /** 数字paint */
    public Paint labelPaint;
    /** 外环的绘制范围 */
    public RectF arcRect;

    /**
     * Rebuilt on every draw around the current centre.
     */
    public SweepGradient sweepGradient;

    /**
     * Length in degrees of the coloured arc, measured clockwise from the dial's start at canvas
     * angle 135; kept within 0..270 by onTouchEvent.
     */
    public int sweepAngle;
    /**
     * Scratch value rewritten for each tick in onDraw.
     */
    public int tickY;
    /**
     * The direction, ambient, specular and blur values below are consumed once, in the
     * constructor, to build mEmboss.
     */
    public EmbossMaskFilter  mEmboss     = null;
    public float[]           mDirection  = new float[]{ 1, 1, 1 }; //> 光源的方向
    public float             mAmbient    = 0.4f;
    public float             mSpecular   = 6;                       //> 反射系数
    public float             mBlurRadius = 3.5f;

    public BlurMaskFilter mBlur = null;

    public String volumeText;

    /**
     * Set by ACTION_DOWN and cleared only when a move lands inside the inner disc; while false,
     * moves are ignored.
     */
    public boolean dragging;
    /**
     * Holds the measured width, reused as the default and upper bound for the height.
     */
    public int measuredSize;

    public VolumeView(final Context context) {
        this(context, null);
    }

    public VolumeView(final Context context, final AttributeSet attrs) { this(context, attrs, 0); }

    public VolumeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        /** 获取自定义属性 */
        final TypedArray ta =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.LearningView, defStyle, 0);

        // Attributes come from the LearningView styleable; unset ones fall back to opaque red and
        // 30sp, converted to pixels for the current display.
        titleColor = ta.getColor(R.styleable.LearningView_titleColor, DEFAULT_VOLUME_COLOR);

        titleSize = ta.getDimensionPixelSize(R.styleable.LearningView_titleSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_SIZE,
                        getResources().getDisplayMetrics()));
        // The TypedArray must be recycled once read; the values above are already copied into
        // fields.
        ta.recycle();

        ringPaint = new Paint();
        ringPaint.setStrokeWidth(mStrokeWidth);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);

        mBlur = new BlurMaskFilter(100, BlurMaskFilter.Blur.OUTER);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setDither(true);

        mEmboss = new EmbossMaskFilter(
                mDirection, mAmbient, mSpecular, mBlurRadius);
        // Replaces the OUTER blur created above, so only this SOLID blur remains in mBlur.
        mBlur = new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(0xFFDDDDDD);
        tickPaint.setStrokeWidth(1f);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(0xFF64646F);
        labelPaint.setTextSize(30);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        textbound = new Rect();

    }

    @Override
    public void onDraw(final Canvas canvas) {

        // Fixed pixel geometry, independent of the measured size. The ring rectangle spans
        // 100..620 on both axes.
        mCenterX = 360;
        mRadius  = 260;
        /** 外环的绘制范围 */
        this.arcRect = new RectF(mCenterX - mRadius,
                mCenterX - mRadius,
                mCenterX + mRadius,
                mCenterX + mRadius);

        /** 设置颜色渐变 */
        final int[] colors = new int[]{ 0xFFE5BD7D, 0xFFFAAA64, 0xFFFFFFFF, 0xFF6AE2FD,
                0xFF8CD0E5, 0xFFA3CBCB, 0xFFBDC7B3, 0xFFD1C299, 0xFFE5BD7D };

        // With null positions the nine colours are spaced evenly, starting at 3 o'clock and
        // running clockwise. The first and last colour match, so there is no seam at 0 degrees.
        sweepGradient = new SweepGradient(mCenterX, mCenterX, colors, null);

        // The previous frame left the gradient on ringPaint; clearing it keeps the full 270-degree
        // track plain white.
        ringPaint.setShader(null);
        /** 绘制外环 */
        canvas.drawArc(arcRect, 135, 270, false, ringPaint);

        ringPaint.setShader(sweepGradient);
        // The gradient arc is drawn over the same start, so its length alone shows the volume.
        canvas.drawArc(arcRect, 135, sweepAngle, false, ringPaint);
        /** 绘制内环内的圆 */
        valuePaint.setColor(Color.WHITE);
        ringPaint.setMaskFilter(mEmboss);
        // Only the last mask filter stays on ringPaint, and the arcs for this frame are already
        // drawn, so the blur applies to the arcs from the next frame on. The disc uses valuePaint,
        // which carries no mask filter.
        ringPaint.setMaskFilter(mBlur);
        canvas.drawCircle(mCenterX, mCenterX, 170, valuePaint);
        /** 绘制内环内的文字 */
        valuePaint.setColor(titleColor);
        valuePaint.setTextSize(titleSize);
        volumeText = String.valueOf(volume);
        valuePaint.getTextBounds(volumeText, 0, volumeText.length(), textbound);
        // Text is left-aligned and drawn from its baseline, so it is shifted left by half its
        // bounds width and down by half its height to centre it.
        canvas.drawText(volumeText, mCenterX - textbound.width() / 2, mCenterX + textbound.height() / 2,
                valuePaint);


        // Each tick is drawn at 12 o'clock and the canvas is turned 3 degrees; 120 turns make a
        // full circle, leaving the canvas unrotated for the labels below.
        for( int i = 0;i < 120;i++ ){
            tickY = mCenterX - mRadius - mStrokeWidth / 2;
            // The ring spans radii 230..290, and the short ticks fill exactly that band. Indices
            // 46..74 fall in the bottom gap between 45 and 135 degrees and are skipped, leaving 91
            // ticks. Multiples of 15 (seven of them, 45 degrees apart) are 25px longer, one under
            // each label.
            if( i <= (120 * 3) / 8 || i >= (120 * 5) / 8 ){
                if( i % 15 == 0 ){ tickY = tickY - 25; }
                canvas.drawLine(mCenterX, mCenterX - mRadius + 30, mCenterX, tickY, tickPaint);
            }
            canvas.rotate(3, mCenterX, mCenterX);
        }

        /** 绘制文字刻度 */
        int tickMarkRadius = mRadius + mStrokeWidth / 2 + 45;
        // Gives the x and y offset for a point at 45 degrees. The integer division happens first:
        // with radius 335 it is sqrt(56112), truncated to 236.
        int yOffsetValue = (int) Math.sqrt(tickMarkRadius * tickMarkRadius / 2);

        // The labels go clockwise from the bottom-left start: left, top-left, top, top-right,
        // right, then bottom-right at the end. The +10 on the middle five lowers the baseline.
        canvas.drawText("0", mCenterX - yOffsetValue, mCenterX + yOffsetValue,
                labelPaint);

        String label = 20 + "";
        canvas.drawText(label, mCenterX - tickMarkRadius, mCenterX + 10,
                labelPaint);

        label = 35 + "";
        canvas.drawText(label, mCenterX - yOffsetValue, mCenterX - yOffsetValue + 10,
                labelPaint);

        label = 50 + "";
        canvas.drawText(label, mCenterX, mCenterX-tickMarkRadius + 10,
                labelPaint);

        label = 65 + "";
        canvas.drawText(label, mCenterX+yOffsetValue, mCenterX-yOffsetValue + 10,
                labelPaint);
        label = 80 + "";
        canvas.drawText(label, mCenterX + tickMarkRadius, mCenterX + 10,
                labelPaint);

        label = 100 + "";
        canvas.drawText(label, mCenterX + yOffsetValue, mCenterX + yOffsetValue,
                labelPaint);


    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        /** 设置宽度 */
        final int  widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int  widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED matches neither case, so the width stays Integer.MAX_VALUE.
        measuredSize = Integer.MAX_VALUE;
        int          realWidth = Integer.MAX_VALUE;
        switch( widthMode ){
            case MeasureSpec.AT_MOST: // 相当于我们设置为wrap_content
                realWidth = Math.min(Integer.MAX_VALUE, widthSize);
                break;
            case MeasureSpec.EXACTLY: // 相当于我们设置为match_parent或者指定了具体的值
                realWidth = widthSize;
                break;
        }
        measuredSize = realWidth;

        final int  heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int  heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For example, width AT_MOST 720 and height AT_MOST 1280 give 720x720; UNSPECIFIED height
        // copies the width.
        int        realHeight = measuredSize;

        switch( heightMode ){
            case MeasureSpec.AT_MOST: // 相当于我们设置为wrap_content
                realHeight = Math.min(measuredSize, heightSize);
                break;
            case MeasureSpec.EXACTLY: // 相当于我们设置为match_parent或者指定了具体的值
                realHeight = heightSize;
                break;
        }

        setMeasuredDimension(realWidth, realHeight);
    }

    /**
     * Last value computed from a drag and shown in the centre. Assigning it does not move the arc,
     * which follows sweepAngle only.
     */
    public int volume;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        switch( event.getAction() ){
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is accepted anywhere; returning true below keeps the later move
                // events coming.
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                /** 判断是否在范围内 */
                if( !dragging )
                {
                    return false;
                }
                /** 获取坐标 */
                final float y = event.getY();
                float       x = event.getX();

                float fX = x > mCenterX ? x - mCenterX : mCenterX - x;
                float fY = y < mCenterX ? mCenterX - y : y - mCenterX;
                double dis = fX * fX + fY * fY;
                // A move within 220px of the centre ends the drag until the next ACTION_DOWN.
                if( Math.sqrt(dis) < mRadius - 40 ){
                    dragging = false;
                    return false;
                }
                // acos of |dx|/distance gives 0..90. The branches below mirror it into the screen
                // quadrant, giving a clockwise angle from 3 o'clock; bottom-right keeps the raw
                // value. For example, a touch straight above the centre gives 90, then 270.
                double corner = Math.toDegrees(Math.acos(fX / (float) Math.sqrt(dis)));

                /** 换算圆弧角度[此处以右侧中点为起点,顺时针旋转] */
                if( x <= mCenterX && y >= mCenterX ){
                    corner = 180 - corner;
                } else if( x <= mCenterX && y <= mCenterX ){
                    corner += 180;
                } else if( x >= mCenterX && y <= mCenterX ){
                    corner = 360 - corner;
                }
                sweepAngle = (int) corner;

                // The top and left part of the dial: from 270, subtracting 135 gives a sweep of
                // 135, and 135/2.7, truncated, is near 50, the top label.
                if( sweepAngle >= 135 && sweepAngle <= 360 ){
                    sweepAngle -= 135;
                    volume = (int) (sweepAngle / 2.7);
                    if( null != volumeListener ){
                        volumeListener.onVolumeChanged(volume);
                    }
                    invalidate();

                } else if( sweepAngle <= 65 ){
                    // The bottom-right tail: 45 maps to 270, the end of the dial, and anything
                    // from 45 up to 65 is clamped to that maximum.
                    sweepAngle += 225;
                    if( sweepAngle > 270 )
                    {
                        sweepAngle = 270;
                    }
                    volume = (int) (sweepAngle / 2.7);
                    if( null != volumeListener ){
                        volumeListener.onVolumeChanged(volume);
                    }
                    if( sweepAngle > 270 )
                    {
                        return false;
                    }

                    invalidate();

                } else{
                    // The bottom gap between the ends changes nothing: the arc keeps the volume.
                    sweepAngle = (int) (volume * 2.7);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    /**
     * One listener at most; setMoveInterface replaces it, and null disables the callbacks.
     */
    public OnVolumeChangeListener volumeListener;

    /**
     * 调整音量接口
     */
    public interface OnVolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    public void setMoveInterface(final OnVolumeChangeListener volumeListener) {
        this.volumeListener = volumeListener;
    }
}
