/*
 * Pairs a display title with the activity class that a list entry launches.
 */
package ui.model;

public class ActivityEntry {
    
    public String title;
    public Class<?> activityClass;
    
    public ActivityEntry(String title, Class<?> activityClass) {
        this.title = title;
        this.activityClass = activityClass;
    }
}
