// Stand-in for SmartRefreshLayout 1.x's classic header, written for this project.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

/** The pull-to-refresh header: a line of text. */
public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        // Fixed text; the library's header changes it with each pull state.
        setText("下拉可以刷新");
    }
}
