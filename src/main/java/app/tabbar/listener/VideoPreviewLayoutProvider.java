/*
 * Maps the picture selector's preview view type 7 to the same custom preview layout the image
 * provider uses, and returns 0 for any other type.
 */
package app.tabbar.listener;

import android.content.Context;

import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;

public final class VideoPreviewLayoutProvider implements OnInjectLayoutResourceListener {

    public static final VideoPreviewLayoutProvider INSTANCE = new VideoPreviewLayoutProvider();

    @Override
    public final int getLayoutResourceId(Context context, int viewType) {
        if (viewType == 7) {
            return R.layout.ps_custom_preview_image;
        } else {
            return 0;
        }
    }
}
