package com.lanvemex.flodfgg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lanvemex.flodfgg.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Starts the app under Robolectric, its host here, as a new user would: the launcher activity,
 * then the main looper runs for a few seconds of app time. What the screen shows is written as
 * a PNG, and the visible views as text. Run it with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("start.seconds", 5)));

        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        File tree = new File(dir, "views.txt");
        View decor = launcher.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        try (PrintWriter out = new PrintWriter(tree, "UTF-8")) {
            // Every window, lowest layer first: the activity, then dialogs over it.
            List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
            for (View root : roots) {
                if (root.getVisibility() != View.VISIBLE) {
                    continue;
                }
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
                out.println("window " + root.getContext().getClass().getSimpleName());
                dump(root, "  ", out);
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        System.out.println("views: " + tree.getAbsolutePath());
        System.out.println("app time: " + SystemClock.uptimeMillis() + " ms");
    }

    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException generatedId) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            line.append(" \"").append(text.length() > 60 ? text.substring(0, 60) + "…" : text).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
