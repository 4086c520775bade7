// Stand-in for PictureSelector's ActivityCompatHelper, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityCompatHelper {

    /**
     * False when the context belongs to an activity that is finishing or destroyed, where no
     * image load may start.
     */
    public static boolean assertValidRequest(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
