/*
 * Shows a list of found renderers and keeps it current. The DeviceManager singleton's listener is
 * pointed at this screen for as long as the activity lives.
 */
package com.lanvemex.flodfgg.ui.activity.dlan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.R;

import app.upnp.control.DeviceManager;
import dlan.actions.DeviceRefreshTask;
import lorvatra.com.dlan.ClingDeviceAdapter;

/**
 * The casting screen: the renderers found (a tap chooses one) above the phone's media
 * (LocalContentFragment, in the layout).
 */
public class DlanLocalActivity extends AppCompatActivity {
    public ClingDeviceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dlan_local);
        RecyclerView deviceList = findViewById(R.id.device_list);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClingDeviceAdapter();
        deviceList.setAdapter(adapter);
        // The listener may fire off the UI thread, so each refresh is posted with runOnUiThread
        // before DeviceRefreshTask touches the adapter.
        DeviceManager.getInstance().listener = () -> runOnUiThread(new DeviceRefreshTask(this, adapter));
    }

    @Override
    protected void onDestroy() {
        // The lambda captures this activity, so clearing it stops refreshes after destruction and
        // stops the singleton from holding the screen.
        DeviceManager.getInstance().listener = null;
        super.onDestroy();
    }
}
