// Stand-in for SmartRefreshLayout 1.x's classic footer, written for this project.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

/** The load-more footer: shows REFRESH_FOOTER_LOADING, the text while more is loading. */
public class ClassicsFooter extends TextView {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";

    public ClassicsFooter(Context context) {
        super(context);
        // Fixed text; the library's footer changes it with each loading state.
        setText(REFRESH_FOOTER_LOADING);
    }
}
