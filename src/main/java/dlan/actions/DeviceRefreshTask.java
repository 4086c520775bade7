/*
 * Refreshes the given Cling device adapter each time it runs, so a refresh can be passed around as
 * a Runnable.
 */
package dlan.actions;

import com.lanvemex.flodfgg.ui.activity.dlan.DlanLocalActivity;

import lorvatra.com.dlan.ClingDeviceAdapter;

public class DeviceRefreshTask implements Runnable {
    
    public final ClingDeviceAdapter adapter;
    
    public DeviceRefreshTask(DlanLocalActivity activity, ClingDeviceAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void run() {
        this.adapter.refresh();
    }
}
