/*
 * A registry listener singleton that collects devices whose type is MediaRenderer and notifies one
 * Runnable on every change. The list is written on registry threads and read elsewhere, and
 * dmrDevice is set by whoever chooses the renderer.
 */
package app.upnp.control;

import org.jupnp.model.meta.Device;
import org.jupnp.registry.DefaultRegistryListener;
import org.jupnp.registry.Registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the media renderers the UPnP registry knows and the one chosen to play on. Registry
 * callbacks arrive on the stack's threads; listener is run there after each change.
 */
public class DeviceManager extends DefaultRegistryListener {
    public static DeviceManager instance;

    /**
     * Copy-on-write lets readers iterate while registry threads add or remove without a
     * ConcurrentModificationException.
     */
    public final List<Device> devices = new CopyOnWriteArrayList<>();
    public Device dmrDevice;
    public Runnable listener;

    public static DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        // Devices of any other type, such as media servers, are ignored and never notify the
        // listener.
        if ("MediaRenderer".equals(device.getType().getType())) {
            devices.add(device);
            changed();
        }
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        // remove returns false for devices never added, so removals of other types do not trigger
        // a change.
        if (devices.remove(device)) {
            changed();
        }
    }

    @Override
    public void beforeShutdown(Registry registry) {
        // On shutdown every renderer is forgotten and the listener is told once.
        devices.clear();
        changed();
    }

    private void changed() {
        // Reading the field once means a listener cleared by another thread between the check and
        // the call cannot cause a null call.
        Runnable current = listener;
        if (current != null) {
            current.run();
        }
    }
}
