// Stand-in for PagerBottomTabStrip 2.x's tab click handler, written for this project.
package nav.bottom.tab.item;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Tap on one tab item: selects that item in its row.
 */
public class TabItemClickListener implements View.OnClickListener {

    private final CustomItemLayout layout;
    private final BaseTabItem item;

    public TabItemClickListener(CustomItemLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        int index = layout.items.indexOf(item);
        if (index >= 0) {
            layout.setSelect(index);
        }
    }
}
