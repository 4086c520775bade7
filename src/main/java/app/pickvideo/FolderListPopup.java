/*
 * Groups the popup window, its content view, list and adapter, so one screen can keep them
 * together; Folder carries a display name.
 */
package app.pickvideo;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.ui.activity.whole.pickvideo.FolderListAdapter;

/**
 * The folder popup of a picker screen; the screen builds its views.
 */
public class FolderListPopup {
    public PopupWindow popupWindow;
    public View contentView;
    public RecyclerView recyclerView;
    public FolderListAdapter adapter;

    public static class Folder {
        public String name;
    }
}
