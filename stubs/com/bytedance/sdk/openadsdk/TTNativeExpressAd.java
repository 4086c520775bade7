// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Express (feed or banner) ad whose view is a placeholder. render() posts onRenderSuccess, and
 * onAdShow follows when the view is first attached to a window. A click on the view fires
 * onAdClicked; a long click opens the dislike dialog.
 */
public final class TTNativeExpressAd {
    /** Code given to onRenderFail when there is no context to build the view with. */
    static final int CODE_RENDER_FAIL = 4002;
    /** Opens a page; nothing is downloaded. */
    static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DislikeInfo dislikeInfo = new DislikeInfo(Arrays.asList(
            new FilterWord("不感兴趣", null), new FilterWord("内容重复", null)));
    private View expressView;
    private ExpressAdInteractionListener interactionListener;
    private Activity dislikeActivity;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Ignored: there is a single placeholder, so nothing rotates. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Posts onRenderSuccess(view, width, height) with the slot's size in dp, or onRenderFail when
     * the loader had no context.
     */
    public void render() {
        mainHandler.post(() -> {
            View view = getExpressAdView();
            if (interactionListener == null) {
                return;
            }
            if (view == null) {
                interactionListener.onRenderFail(null, "no context for the ad view", CODE_RENDER_FAIL);
            } else {
                // Always succeeds with the requested slot size; the Pangle SDK renders the ad's
                // template and reports failure for reasons other than a missing context.
                interactionListener.onRenderSuccess(view, widthDp, heightDp);
            }
        });
    }

    /**
     * The placeholder, made on first call: full width, and the slot's height when one was given
     * (otherwise wrapping its text). Null when the loader had no context.
     */
    public View getExpressAdView() {
        if (expressView == null && context != null) {
            View view = Placeholder.create(context);
            int height = heightDp > 0
                    ? Math.round(heightDp * context.getResources().getDisplayMetrics().density)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    // Only reports the click; the Pangle SDK also opens the ad's landing page.
                    interactionListener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
                }
            });
            view.setOnLongClickListener(v -> openDislike());
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (interactionListener != null) {
                        interactionListener.onAdShow(v, INTERACTION_TYPE_BROWSER);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            expressView = view;
        }
        return expressView;
    }

    /** Two reasons, without second-level options. */
    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    /** The app's own dialog; when set, the long click shows it instead of the SDK dialog. */
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    /** Callback of the SDK dialog, which is shown on the given activity. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    /**
     * Shows the app's dialog if set, otherwise a list of the reasons that reports onShow, then
     * onSelected(position, name, false) or onCancel. Returns whether a dialog was shown.
     */
    private boolean openDislike() {
        if (dislikeDialog != null) {
            dislikeDialog.show();
            return true;
        }
        if (dislikeActivity == null || dislikeCallback == null) {
            return false;
        }
        TTAdDislike.DislikeInteractionCallback callback = dislikeCallback;
        List<FilterWord> words = dislikeInfo.getFilterWords();
        String[] names = new String[words.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = words.get(i).getName();
        }
        new AlertDialog.Builder(dislikeActivity)
                .setItems(names, (dialog, which) -> callback.onSelected(which, names[which], false))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
        callback.onShow();
        return true;
    }

    /** Events of the express ad and its view. */
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
