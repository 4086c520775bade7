/*
 * Launches the entry's activity when its view is clicked. The adapter's context is used to start
 * it, and the clicked view itself is not consulted.
 */
package ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvemex.flodfgg.ui.activity.whole.base.adapter.CommonAdapter;

import ui.model.ActivityEntry;

public class StartActivityClickListener implements View.OnClickListener {
    
    public final CommonAdapter adapter;
    public final ActivityEntry targetEntry;
    
    public StartActivityClickListener(CommonAdapter adapter, ActivityEntry targetEntry) {
        this.adapter = adapter;
        this.targetEntry = targetEntry;
    }
    
    @Override
    public void onClick(View view) {
        Context context = this.adapter.context;
        // An explicit intent targets the class stored in the entry, so any listed Activity
        // subclass can be opened.
        Intent intent = new Intent(context, this.targetEntry.activityClass);
        context.startActivity(intent);
    }
}
