// Stand-in for PagerBottomTabStrip 2.x's navigation controller, written for this project.
package nav.bottom.tab;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Controls a bottom bar's tab row: listeners added here hear every selection made on the row.
 */
public class TabController {

    private final CustomItemLayout itemLayout;

    // bar: the bar side of the controller; nothing here needs it
    public TabController(PageNavigationView.BottomLayoutController bar, CustomItemLayout itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        itemLayout.addTabItemSelectedListener(listener);
    }
}
