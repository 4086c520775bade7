// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

/**
 * Holds the callback of the SDK's own dislike dialog.
 */
public interface TTAdDislike {

    /** Events of the dislike dialog; onSelected gets the chosen reason's position and name. */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
