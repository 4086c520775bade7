// Stand-in for PagerBottomTabStrip 2.x, written for this project.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab items, each taking an equal share of the width. setSelect checks one item, unchecks
 * the rest and tells the selected listeners.
 */
public class CustomItemLayout extends LinearLayout {

    // the tab items, in bar order
    public final List<BaseTabItem> items = new ArrayList<>();
    // index of the checked item, -1 for none
    public int selected = -1;

    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    // items added with addView(item) share the width equally
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Checks the item at index; a tap on the checked item reports a repeat instead. */
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        for (int position = 0; position < items.size(); position++) {
            items.get(position).setChecked(position == index);
        }
        selected = index;
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }
}
