/*
 * Empties the ad's container when the user picks a reason in the SDK's standard dislike flow;
 * cancel and show have no effect.
 */
package app.ads.sdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ViewGroup container;

    public DislikeCallback(AdManager adManager, ViewGroup userContainer) {
        container = userContainer;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        container.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
