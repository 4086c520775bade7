/*
 * Supplies a custom preview page layout to the picture selector: view type 7 maps to
 * ps_custom_preview_image, and every other type returns 0.
 */
package app.tabbar.listener;

import android.content.Context;

import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

public final class ImagePreviewLayoutProvider implements OnInjectLayoutResourceListener {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ImagePreviewLayoutProvider INSTANCE = new ImagePreviewLayoutProvider();

    @Override
    public final int getLayoutResourceId(Context context, int viewType) {
        if (viewType == 7) {
            return R.layout.ps_custom_preview_image;
        } else {
            return 0;
        }
    }
}
