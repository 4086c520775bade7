/*
 * Shows a snapshot of DeviceManager's devices and writes a tap into DeviceManager.dmrDevice, which
 * onBindViewHolder reads to mark the chosen row.
 */
package lorvatra.com.dlan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jupnp.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

import app.upnp.control.DeviceManager;

/**
 * The renderers DeviceManager knows, as of the last refresh(); a tap chooses one, shown with a ✓.
 */
public class ClingDeviceAdapter extends RecyclerView.Adapter<ClingDeviceAdapter.DeviceHolder> {

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public DeviceHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }

    /**
     * A copy, so the list does not change under the adapter between refresh calls.
     */
    public final List<Device> devices = new ArrayList<>();

    public ClingDeviceAdapter() {
        // Filled at construction, so the list is ready before it is attached.
        refresh();
    }

    /** Copies DeviceManager's list; call on the main thread. */
    public void refresh() {
        devices.clear();
        devices.addAll(DeviceManager.getInstance().devices);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
        Device device = devices.get(position);
        DeviceManager manager = DeviceManager.getInstance();
        String name = device.getDetails().getFriendlyName();
        // Compared by identity: only the same Device object DeviceManager holds gets the mark.
        holder.name.setText(device == manager.dmrDevice ? "✓ " + name : name);
        holder.itemView.setOnClickListener(v -> {
            manager.dmrDevice = device;
            // Rebinds every row so the old mark clears and the new one shows.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
