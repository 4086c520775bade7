// Stand-in for SmartRefreshLayout 1.x's classic footer, written for this project.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

/** The load-more footer: shows y, the text while more is loading. */
public class ClassicsFooter extends TextView {
    public static String y = "正在加载...";

    public ClassicsFooter(Context context) {
        super(context);
        setText(y);
    }
}
