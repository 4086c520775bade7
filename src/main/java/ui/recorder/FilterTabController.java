package ui.recorder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared popup state: the duration in seconds as text, whether confirm was pressed, and the
 * selected tab index.
 */
public class FilterTabController {
    
    public Context context;
    public String duration = "30";
    public boolean confirmed = false;
    public int selectedIndex = 0;
    public int[] tabIds = new int[]{2131296850, 2131296861, 2131297222, 2131297132, 2131296593, 2131296584};
    public List<View> tabViews = new ArrayList<View>();
    
    public FilterTabController(Context context) {
        this.context = context;
    }
    
    /**
     * Index 0 must be an ImageView and the rest TextViews. The selected tab gets white, the others
     * about 50% white. An out-of-range index leaves every tab unselected but is still stored.
     */
    public void selectTab(int selected) {
        this.selectedIndex = selected;
    
        for (int i = 0; i < this.tabViews.size(); ++i) {
            View item = this.tabViews.get(i);
            if (i == selected) {
            
                if (i == 0) {
                    ((ImageView) item).setImageResource(2131230830);
                } else {
                    ((TextView) item).setTextColor(Color.parseColor("#ffffff"));
                }
            
                item.setBackgroundResource(2131231211);
            } else {
            
                if (i == 0) {
                    ((ImageView) item).setImageResource(2131230829);
                } else {
                    ((TextView) item).setTextColor(Color.parseColor("#7fffffff"));
                }
            
                item.setBackgroundResource(2131231210);
            }
        }
    }
    
    public interface SelectionCallback {
    }
    
    public interface DurationCallback {
    }
}
