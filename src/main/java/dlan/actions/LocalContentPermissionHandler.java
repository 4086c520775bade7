/*
 * Handles a click on a local content entry by requesting storage write permission through
 * XXPermissions. The real work is deferred to a DlanItemAction, which the grant callback runs.
 */
package dlan.actions;

import android.app.Activity;

import lorvatra.com.dlan.view.LocalContentFragment;
import com.hjq.permissions.XXPermissions;
import com.lanvemex.flodfgg.R;

import app.permission.PermissionInterceptor;
import app.permission.PermissionGrantCallback;
import app.upnp.listener.ResultCallback;

import util.AppUtils;

import java.util.ArrayList;

public class LocalContentPermissionHandler extends ResultCallback {
    public final LocalContentFragment fragment;
    
    public LocalContentPermissionHandler(LocalContentFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onResult(int position, Object item) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity activity = this.fragment.getActivity();
        // The action is built before the request so the grant callback carries the clicked item.
        DlanItemAction action = new DlanItemAction(this, item);
        // The interceptor's rationale text combines the app name, readable permission names and
        // the purpose "browse local resources".
        XXPermissions.with(activity).permission(permissions).interceptor(new PermissionInterceptor(activity.getString(R.string.permission_message_permission_rationale, activity.getText(R.string.app_name), AppUtils.getPermissionNames(activity, permissions), "浏览本地资源"), "浏览本地资源")).request(new PermissionGrantCallback(action));
    }
}
