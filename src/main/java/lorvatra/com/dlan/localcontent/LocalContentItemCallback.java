/*
 * Handles a chosen local-content entry. A container is browsed in the fragment by its id. A
 * playable item is stored in the shared control singletons and the media player screen is opened,
 * but only while DeviceManager holds a dmrDevice.
 */
package lorvatra.com.dlan.localcontent;

import android.content.Intent;
import android.widget.Toast;

import app.upnp.control.ControlClient;
import app.upnp.control.DeviceManager;
import app.upnp.control.DlanController;
import app.upnp.listener.ResultCallback;

import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

import lorvatra.com.dlan.MediaPlayActivity;
import lorvatra.com.dlan.view.LocalContentFragment;

public class LocalContentItemCallback extends ResultCallback {
    public final LocalContentFragment fragment;

    public LocalContentItemCallback(LocalContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int position, Object item) {
        if (item instanceof Container) {
            Container container = (Container) item;
            fragment.browse(container.getId());
            fragment.currentId = "1";
        } else if (item instanceof Item) {
            // The shared state is set up before the activity starts: the selected item is stored,
            // any info cached for an earlier item is cleared, and the controller state goes to
            // STOPED.
            if (DeviceManager.getInstance().dmrDevice != null) {
                ControlClient controlClient = ControlClient.getInstance();
                controlClient.currentItem = (Item) item;
                controlClient.currentItemInfo = null;
                DlanController.getInstance().currentState = DlanController.PlayState.STOPED;
                fragment.startActivity(new Intent(fragment.getActivity(), MediaPlayActivity.class));
            } else {
                // Without a dmrDevice, only a short toast is shown and no playback state is
                // touched.
                Toast.makeText(fragment.getContext(), "请先选择投屏设备", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
