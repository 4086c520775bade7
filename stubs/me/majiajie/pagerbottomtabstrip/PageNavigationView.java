// Stand-in for PagerBottomTabStrip 2.x, written for this project.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;

import nav.bottom.tab.TabController;

/**
 * Bottom navigation bar (an XML view). It holds one CustomItemLayout; c is the controller built
 * over it, and d is the bar's own selected listener, which announces the newly selected tab to
 * accessibility services.
 */
public class PageNavigationView extends FrameLayout {

    // padding above the tab row, px
    public int a;
    // padding below the tab row, px
    public int b;
    // controller of the tab row
    public TabController c;
    // the bar's own selected listener
    public final i.a.a.e.a d = new i.a.a.e.a() {
        @Override
        public void a(int index, int old) {
            View row = getChildCount() > 0 ? getChildAt(0) : null;
            if (row instanceof CustomItemLayout) {
                CustomItemLayout layout = (CustomItemLayout) row;
                if (index >= 0 && index < layout.a.size()) {
                    layout.a.get(index).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
            }
        }

        @Override
        public void b(int index) {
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
    public class b_2 {
        // the argument is unused (callers pass null)
        public b_2(Object unused) {
        }
    }
}
