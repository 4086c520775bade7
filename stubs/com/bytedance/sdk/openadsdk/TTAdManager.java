// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Obtained from TTAdSdk.getAdManager(); makes the ad loaders.
 */
public final class TTAdManager {
    TTAdManager() {
    }

    /**
     * The loader keeps the application context of the given one (or the context itself) to build
     * its placeholder views. A null context is kept as null; express ads then fail to render.
     */
    public TTAdNative createAdNative(Context context) {
        Context appContext = context == null ? null : context.getApplicationContext();
        return new TTAdNative(appContext != null ? appContext : context);
    }
}
