/*
 * Selects the filter tab whose index is stored as the clicked view's tag; the tag must be an
 * Integer, or the cast fails.
 */
package ui.recorder;

import android.view.View;

public class FilterTagClickListener implements View.OnClickListener {
    
    public final FilterTabController controller;
    
    public FilterTagClickListener(FilterTabController controller) {
        this.controller = controller;
    }
    
    @Override
    public void onClick(View view) {
        controller.selectTab(((Integer) view.getTag()));
    }
}
