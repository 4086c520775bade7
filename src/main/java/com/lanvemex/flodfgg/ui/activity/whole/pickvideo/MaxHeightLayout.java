/*
 * FrameLayout that caps its measured height. At construction the cap becomes a ratio of the
 * default display height, or the smaller of that value and an absolute height read from XML
 * attributes. onMeasure then shrinks any larger requested height to the cap and keeps the measure
 * mode, so children are laid out within the reduced height.
 */
package com.lanvemex.flodfgg.ui.activity.whole.pickvideo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lanvemex.flodfgg.R;

public class MaxHeightLayout extends FrameLayout {
    /**
     * The default ratio is 60% of display height. A maxHeight of 0 means no absolute cap came from
     * the attributes.
     */
    public float maxHeightRatio = 0.6f;
    public float maxHeight = 0;
    public MaxHeightLayout(Context context) {
        super(context);
        updateMaxHeight();
    }

    public final void updateMaxHeight() {
        if (maxHeight <= 0) {
            // With no positive absolute cap, the limit is the ratio times the display height: 0.6
            // of 2000 px gives 1200. Otherwise the smaller value wins, so an 800 px attribute on
            // that display stays 800, while 1500 px drops to 1200.
            this.maxHeight = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * maxHeightRatio;
        } else {
            this.maxHeight = Math.min(this.maxHeight, ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * maxHeightRatio);
        }
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        final int N = typedArray.getIndexCount();
        // getIndexCount covers only the attributes actually set, so unset ones keep their field
        // defaults.
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            // index 1: height ratio, index 0: absolute max height
            if (attr == 1) {
                maxHeightRatio = typedArray.getFloat(attr, 0.6f);
            } else if (attr == 0) {
                maxHeight = typedArray.getDimension(attr, 0);
            }
        }
        // Recycling returns the TypedArray for reuse, so it must not be read after this line.
        typedArray.recycle();
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        updateMaxHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }
        if (heightMode == MeasureSpec.AT_MOST && heightSize > maxHeight) {
            heightSize = (int) maxHeight;
        }
        // Only the size shrinks and the mode is kept: AT_MOST 1500 with a 1200 cap becomes AT_MOST
        // 1200, while sizes at or below the cap pass through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
