// Stand-in for PagerBottomTabStrip 2.x, written for this project.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import nav.bottom.tab.TabController;

/**
 * Bottom navigation bar (an XML view). It holds one CustomItemLayout; navigationController is the
 * controller built over it, and tabItemListener is the bar's own selected listener, which
 * announces the newly selected tab to accessibility services.
 */
public class PageNavigationView extends FrameLayout {

    // padding above the tab row, px
    public int tabPaddingTop;
    // padding below the tab row, px
    public int tabPaddingBottom;
    // controller of the tab row
    public TabController navigationController;
    // the bar's own selected listener
    public final OnTabItemSelectedListener tabItemListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
            View row = getChildCount() > 0 ? getChildAt(0) : null;
            if (row instanceof CustomItemLayout) {
                CustomItemLayout layout = (CustomItemLayout) row;
                if (index >= 0 && index < layout.items.size()) {
                    layout.items.get(index).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
            }
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The bar-side half of a controller; it carries nothing in this stand-in. */
    public class BottomLayoutController {
        // the argument is unused (callers pass null)
        public BottomLayoutController(Object unused) {
        }
    }
}
