// Stand-in for Material Dialogs 0.9.x (MaterialDialog), written for this project under the
// obfuscated names the code uses: the release built on android.support cannot run with AndroidX.
package e.a.a;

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
public class g_2 extends Dialog {
    /** The builder this dialog was made from. */
    public final a c;

    public g_2(a builder) {
        super(builder.a_4);
        c = builder;
        Context context = builder.a_4;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (builder.b_4 != null) {
            TextView title = new TextView(context);
            title.setText(builder.b_4);
            title.setTextSize(18);
            root.addView(title);
        }
        if (builder.k != null) {
            TextView content = new TextView(context);
            content.setText(builder.k);
            content.setLineSpacing(0, builder.v);
            if (builder.L) {
                content.setTextColor(builder.j);
            }
            root.addView(content);
        }
        if (builder.F) {
            ProgressBar progress = new ProgressBar(context);
            progress.setIndeterminate(builder.K || builder.G == -2);
            root.addView(progress);
        }
        LinearLayout buttons = new LinearLayout(context);
        if (builder.m != null) {
            Button negative = new Button(context);
            negative.setText(builder.m);
            negative.setOnClickListener(v -> click(b_2.NEGATIVE, null));
            buttons.addView(negative);
        }
        if (builder.l != null) {
            Button positive = new Button(context);
            positive.setText(builder.l);
            positive.setOnClickListener(v -> click(b_2.POSITIVE, builder.s));
            buttons.addView(positive);
        }
        root.addView(buttons);
        setContentView(root);
        if (builder.D != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.D));
        }
        setCanceledOnTouchOutside(builder.u);
        setOnKeyListener(builder.B);
    }

    private void click(b_2 action, d_2 callback) {
        if (callback != null) {
            callback.a(this, action);
        }
        dismiss();
    }

    /** The builder; fields are set directly by the callers. */
    public static class a {
        public final Context a_4;
        /** Title. */
        public CharSequence b_4;
        /** Content, its colour, whether that colour was set, and its line spacing multiplier. */
        public CharSequence k;
        public int j;
        public boolean L;
        public float v = 1.0f;
        /** Positive and negative button texts and their callbacks. */
        public CharSequence l;
        public CharSequence m;
        public d_2 s;
        /** Progress: shown, its value (-2 for indeterminate) and the indeterminate style. */
        public boolean F;
        public int G;
        public boolean K;
        /** Whether a touch outside cancels, the background colour and the key listener. */
        public boolean u = true;
        public int D;
        public DialogInterface.OnKeyListener B;

        public a(Context context) {
            a_4 = context;
        }
    }

    /** Called when one of the dialog's buttons is tapped. */
    public interface d_2 {
        void a(g_2 dialog, b_2 which);
    }
}
