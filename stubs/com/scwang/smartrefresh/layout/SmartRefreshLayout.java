// Stand-in for SmartRefreshLayout 1.x, written for this project: the served 2.x builds are for
// android.support, not AndroidX. Only the global header and footer creators are used.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.view.View;

/**
 * Holds the app-wide creators of the pull-to-refresh header and the load-more footer.
 */
public class SmartRefreshLayout {
    /**
     * Only holds the creators; the library's SmartRefreshLayout is itself a ViewGroup.
     */
    public static Creator headerCreator;
    public static Creator footerCreator;

    public static void setDefaultRefreshHeaderCreator(Creator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(Creator creator) {
        footerCreator = creator;
    }

    /** Makes the header or footer view for a refresh layout. */
    public interface Creator {
        View create(Context context, SmartRefreshLayout layout);
    }
}
