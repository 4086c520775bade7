/*
 * Forwards SDK initialization success and failure to the wrapped callback, and does nothing when
 * the wrapped callback is null.
 */
package app.ads.sdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class InitCallbackWrapper implements TTAdSdk.Callback {
    public final TTAdSdk.Callback wrappedCallback;

    public InitCallbackWrapper(TTAdSdk.Callback callback) {
        wrappedCallback = callback;
    }

    @Override
    public void success() {
        TTAdSdk.InitCallback callback = wrappedCallback;
        if (callback != null) {
            callback.success();
        }
    }

    @Override
    public void fail(int code, String msg) {
        TTAdSdk.InitCallback callback = wrappedCallback;
        if (callback != null) {
            callback.fail(code, msg);
        }
    }
}
