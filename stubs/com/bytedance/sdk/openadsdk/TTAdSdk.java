// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * SDK entry point. init() keeps the config, start() answers on the main looper, and
 * getAdManager() hands out one shared manager whether or not init() has run.
 */
public final class TTAdSdk {
    /** Code passed to fail() when start() runs before a successful init(). */
    static final int CODE_NOT_INITIALIZED = 4000;

    private static volatile TTAdConfig config;
    private static volatile TTAdManager adManager;

    private TTAdSdk() {
    }

    /**
     * Keeps the config for start(). Returns false only for a null config.
     */
    public static boolean init(Context context, TTAdConfig adConfig) {
        if (adConfig == null) {
            return false;
        }
        config = adConfig;
        return true;
    }

    /**
     * Posts success() on the main looper, or fail() when init() has not succeeded yet. A null
     * callback is ignored.
     */
    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        final boolean initialized = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                callback.success();
            } else {
                callback.fail(CODE_NOT_INITIALIZED, "TTAdSdk.init has not been called");
            }
        });
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            synchronized (TTAdSdk.class) {
                if (adManager == null) {
                    adManager = new TTAdManager();
                }
            }
        }
        return adManager;
    }

    /** Result of start(). */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** The callback type start() takes; it adds nothing to InitCallback. */
    public interface Callback extends InitCallback {
    }
}
