/*
 * Keeps the selection state that the recorder's popup listeners share: the chosen tab index, the
 * chosen duration text and whether the popup was confirmed. selectTab restyles the tab views so
 * only the selected one looks active. The tab at index 0 is treated as an image and the rest as
 * text.
 */
package ui.recorder;

import com.lanvemex.flodfgg.R;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FilterTabController {
    
    public Context context;
    /**
     * The default is 30 seconds. It is kept as text because it is parsed when the popup closes.
     */
    public String duration = "30";
    /**
     * Only the confirm button sets this flag; the duration dismiss listener reads it to tell
     * confirm from cancel.
     */
    public boolean confirmed = false;
    public int selectedIndex = 0;
    public int[] tabIds = new int[]{R.id.none, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five};
    /**
     * The list starts empty, so selectTab only records the index until views are added.
     */
    public List<View> tabViews = new ArrayList<View>();
    
    public FilterTabController(Context context) {
        this.context = context;
    }
    
    /**
     * The index is stored even when it is out of range; then no view matches and every tab is
     * drawn unselected.
     */
    public void selectTab(int selected) {
        this.selectedIndex = selected;
    
        for (int i = 0; i < this.tabViews.size(); ++i) {
            View item = this.tabViews.get(i);
            if (i == selected) {
            
                // The first tab must be an ImageView and the others TextViews, or these casts
                // throw.
                if (i == 0) {
                    ((ImageView) item).setImageResource(R.drawable.beauty_none_selected);
                } else {
                    ((TextView) item).setTextColor(Color.parseColor("#ffffff"));
                }
            
                item.setBackgroundResource(R.drawable.shape_beauty_selected);
            } else {
            
                // Unselected text uses #7fffffff, which is white at about half alpha.
                if (i == 0) {
                    ((ImageView) item).setImageResource(R.drawable.beauty_none_normal);
                } else {
                    ((TextView) item).setTextColor(Color.parseColor("#7fffffff"));
                }
            
                item.setBackgroundResource(R.drawable.shape_beauty_normal);
            }
        }
    }
    
    public interface SelectionCallback {
    }
    
    public interface DurationCallback {
    }
}
