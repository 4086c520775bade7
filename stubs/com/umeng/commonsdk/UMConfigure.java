// Stand-in for Umeng analytics, written for this project; it sends nothing and only records calls.
package com.umeng.commonsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Umeng set-up. Each call is added to calls as a short description, e.g.
 * "preInit(appKey, channel)".
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Descriptions of the calls made so far, oldest first. Tests may read or clear it. */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        calls.add("preInit(" + appKey + ", " + channel + ")");
    }

    /**
     * Ignores context and only records the call, unlike Umeng's init, which sets up the SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        calls.add("init(" + appKey + ", " + channel + ", " + deviceType + ", " + pushSecret + ")");
    }
}
