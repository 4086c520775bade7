package ui.click;

import android.view.View;

/**
 * Binds a fixed adapter position to a click so one callback can serve every row.
 */
public final class ItemClickListener implements View.OnClickListener {
	
	public final int position;
	public final ItemClickCallback callback;
	
	public interface ItemClickCallback {
		
		void _internalCallbackOnClick(int position, View view);
	}
	
	public ItemClickListener(ItemClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(position, view);
	}
}
