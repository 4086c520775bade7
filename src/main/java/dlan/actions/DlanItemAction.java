/*
 * Runs after permission is granted for an entry clicked in the local content browser. A container
 * is opened by browsing the fragment to its id. A media item is handed to the shared control
 * client and the playback activity is started. Any other object type is ignored.
 */
package dlan.actions;

import android.content.Intent;
import android.widget.Toast;

import app.permission.ConfirmListener;

import app.upnp.control.ControlClient;
import app.upnp.control.DeviceManager;
import app.upnp.control.DlanController;

import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

import lorvatra.com.dlan.MediaPlayActivity;

public final class DlanItemAction implements ConfirmListener {
	public final LocalContentPermissionHandler handler;
	public final Object item;
	
	public DlanItemAction(LocalContentPermissionHandler handler, Object item) {
		this.handler = handler;
		this.item = item;
	}
	
	@Override
	public final void onConfirm() {
		if(item instanceof Container) {
			Container ct = (Container) item;
			handler.fragment.browse(ct.getId());
			handler.fragment.currentId = "1";
		} else if(item instanceof Item) {
			// Playback needs a selected renderer device; without one the user sees a toast asking
			// them to choose a cast device first.
			if(DeviceManager.getInstance().dmrDevice != null) {
				ControlClient controlClient = ControlClient.getInstance();
				// The client takes the new item, its cached item info is cleared and the play
				// state is reset to stopped before the player opens.
				controlClient.currentItem = (Item) item;
				controlClient.currentItemInfo = null;
				DlanController.getInstance().currentState = DlanController.PlayState.STOPED;
				handler.fragment.startActivity(new Intent(handler.fragment.getActivity(), MediaPlayActivity.class));
			} else {
				Toast.makeText(handler.fragment.getContext(), "请先选择投屏设备", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
