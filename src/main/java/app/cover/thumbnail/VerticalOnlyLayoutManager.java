/*
 * A LinearLayoutManager that stops a RecyclerView from scrolling sideways, whatever orientation is
 * passed in.
 */
package app.cover.thumbnail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvemex.flodfgg.ui.activity.whole.selCover.SelCoverTimeActivity;

public class VerticalOnlyLayoutManager extends LinearLayoutManager {

    public VerticalOnlyLayoutManager(SelCoverTimeActivity activity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false here blocks horizontal drags even when the orientation is horizontal.
        return false;
    }


}
