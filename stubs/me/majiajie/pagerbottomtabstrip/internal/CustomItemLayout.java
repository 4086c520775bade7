// Stand-in for PagerBottomTabStrip 2.x, written for this project.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab items, each taking an equal share of the width. setSelect checks one item, unchecks
 * the rest and tells the selected listeners.
 */
public class CustomItemLayout extends LinearLayout {

    // the tab items, in bar order
    public final List<BaseTabItem> a = new ArrayList<>();
    // index of the checked item, -1 for none
    public int d = -1;

    private final List<i.a.a.e.a> listeners = new ArrayList<>();

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    // items added with addView(item) share the width equally
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    }

    public void addTabItemSelectedListener(i.a.a.e.a listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** Checks the item at index; a tap on the checked item reports a repeat instead. */
    public void setSelect(int index) {
        if (index < 0 || index >= a.size()) {
            return;
        }
        if (index == d) {
            for (i.a.a.e.a listener : new ArrayList<>(listeners)) {
                listener.b(index);
            }
            return;
        }
        int old = d;
        for (int position = 0; position < a.size(); position++) {
            a.get(position).setChecked(position == index);
        }
        d = index;
        for (i.a.a.e.a listener : new ArrayList<>(listeners)) {
            listener.a(index, old);
        }
    }
}
