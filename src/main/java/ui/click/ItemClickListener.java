package ui.click;

import android.view.View;

/**
 * Binds a fixed source id to a click so one callback can serve every view.
 */
public final class ItemClickListener implements View.OnClickListener {
	
	public final int sourceId;
	public final ItemClickCallback callback;
	
	public interface ItemClickCallback {
		
		void _internalCallbackOnClick(int sourceId, View view);
	}
	
	public ItemClickListener(ItemClickCallback callback, int sourceId) {
		this.callback = callback;
		this.sourceId = sourceId;
	}
	
	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(sourceId, view);
	}
}
