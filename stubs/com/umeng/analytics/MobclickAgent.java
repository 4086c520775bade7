// Stand-in for Umeng analytics, written for this project; it sends nothing and only records calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Page statistics. Each call is added to calls as a short description, e.g.
 * "onResume(LauncherActivity)" (the context's simple class name).
 */
public final class MobclickAgent {

    /** Descriptions of the calls made so far, oldest first. Tests may read or clear it. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        calls.add("setPageCollectionMode(" + mode + ")");
    }

    public static void onResume(Context context) {
        // Only adds to calls in this stub, unlike Umeng's MobclickAgent, which starts a page
        // session that it later reports.
        calls.add("onResume(" + name(context) + ")");
    }

    public static void onPause(Context context) {
        calls.add("onPause(" + name(context) + ")");
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    /** How pages are collected: automatically, or only through the app's own calls. */
    public enum PageMode {
        AUTO,
        MANUAL
    }
}
