// Stand-in for Material Dialogs 0.9.x (MaterialDialog), written for this project: the release built
// on android.support cannot run with AndroidX.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog built from its builder: title, content, an indeterminate progress bar and the
 * positive and negative buttons, each shown only when the builder sets it.
 */
public class MaterialDialog extends Dialog {
    /** The builder this dialog was made from. */
    public final Builder builder;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(18);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setLineSpacing(0, builder.contentLineSpacingMultiplier);
            if (builder.contentColorSet) {
                content.setTextColor(builder.contentColor);
            }
            root.addView(content);
        }
        if (builder.indeterminateProgress) {
            ProgressBar progress = new ProgressBar(context);
            progress.setIndeterminate(builder.indeterminateIsHorizontalProgress || builder.progressMax == -2);
            root.addView(progress);
        }
        LinearLayout buttons = new LinearLayout(context);
        if (builder.negativeText != null) {
            Button negative = new Button(context);
            negative.setText(builder.negativeText);
            // The negative button runs no callback and only dismisses, since this builder keeps no
            // negative callback, unlike the library's onNegative.
            negative.setOnClickListener(v -> click(DialogAction.NEGATIVE, null));
            buttons.addView(negative);
        }
        if (builder.positiveText != null) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText);
            positive.setOnClickListener(v -> click(DialogAction.POSITIVE, builder.onPositiveCallback));
            buttons.addView(positive);
        }
        root.addView(buttons);
        setContentView(root);
        if (builder.backgroundColor != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnKeyListener(builder.keyListener);
    }

    /**
     * Every button tap dismisses the dialog after its callback. The library does so only while
     * autoDismiss is on, which is its default, and this stub offers no way to turn it off.
     */
    private void click(DialogAction action, SingleButtonCallback callback) {
        if (callback != null) {
            callback.onClick(this, action);
        }
        dismiss();
    }

    /** The builder; fields are set directly by the callers. */
    public static class Builder {
        public final Context context;
        /** Title. */
        public CharSequence title;
        /** Content, its colour, whether that colour was set, and its line spacing multiplier. */
        public CharSequence content;
        public int contentColor;
        public boolean contentColorSet;
        public float contentLineSpacingMultiplier = 1.0f;
        /** Positive and negative button texts and their callbacks. */
        public CharSequence positiveText;
        public CharSequence negativeText;
        public SingleButtonCallback onPositiveCallback;
        /** Progress: shown, its value (-2 for indeterminate) and the indeterminate style. */
        public boolean indeterminateProgress;
        public int progressMax;
        public boolean indeterminateIsHorizontalProgress;
        /** Whether a touch outside cancels, the background colour and the key listener. */
        public boolean canceledOnTouchOutside = true;
        public int backgroundColor;
        public DialogInterface.OnKeyListener keyListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Called when one of the dialog's buttons is tapped. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }
}
