/*
 * A shared singleton that binds, in the app context, the UPnP service and the system service and
 * keeps them as the connections report. browse wraps a content directory request in a Runnable
 * stored as callback. If the UPnP service is already connected, the request is posted to the main
 * looper. If it is not, onServiceConnected runs it later. Results reach subscribers as
 * ContentEvent on the default EventBus. currentItem and currentItemInfo hold cast state that
 * DlanController updates.
 */
package app.upnp.control;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.item.Item;

import app.upnp.event.ContentEvent;
import lorvatra.com.dlan.lib_screen.service.ClingService;
import lorvatra.com.dlan.lib_screen.service.SystemService;
import util.AppUtils;

/**
 * Binds the UPnP service and the media file server, browses the local media server and keeps the
 * item being cast.
 */
public class ControlClient {
    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    public static ControlClient instance;

    /**
     * The application context outlives any activity, so the service bindings are not tied to a
     * screen.
     */
    public final Context context = AppUtils.getAppContext();
    public ClingService clingService;
    public SystemService systemService;
    /** The last browse; run again as soon as the UPnP service is connected. */
    public Runnable callback;
    public Item currentItem;
    /** The renderer's last reported position of currentItem. */
    public PositionInfo currentItemInfo;

    public ServiceConnection clingServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to ClingService's local binder; this only works because the
            // service runs in the same process.
            clingService = ((ClingService.LocalBinder) service).getService();
            // Replays the browse that was asked for before the service was ready; with none
            // pending, nothing runs.
            if (callback != null) {
                callback.run();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared when the service goes away, so a later browse waits for a reconnect instead
            // of posting right away.
            clingService = null;
        }
    };

    public ServiceConnection systemServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            systemService = ((SystemService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            systemService = null;
        }
    };

    public static ControlClient getInstance() {
        if (instance == null) {
            instance = new ControlClient();
        }
        return instance;
    }

    /**
     * Both bindings are asynchronous; until onServiceConnected fires, clingService and
     * systemService stay null, and browse only stores its request.
     */
    public void bindServices() {
        context.bindService(new Intent(context, ClingService.class), clingServiceConnection, Context.BIND_AUTO_CREATE);
        context.bindService(new Intent(context, SystemService.class), systemServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Browses the children of objectId; the result is posted as a ContentEvent. The request is
     * sent from the main queue, after the caller's lifecycle step has finished.
     */
    public void browse(String objectId) {
        // Each call replaces callback, so if several browses are asked for before the service
        // connects, only the last runs on connect.
        callback = () -> clingService.upnpService.getControlPoint().execute(
                new Browse(clingService.contentDirectory, objectId, BrowseFlag.DIRECT_CHILDREN) {
                    @Override
                    public void received(ActionInvocation<?> invocation, DIDLContent didl) {
                        // The result is posted on the default EventBus rather than returned;
                        // subscribers to ContentEvent receive it.
                        EventBus.getDefault().post(new ContentEvent(didl));
                    }

                    @Override
                    public void updateStatus(Status status) {
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                        // A failed browse is only logged, so subscribers get no event for it.
                        Log.w("ControlClient", "browse " + objectId + ": " + defaultMsg);
                    }
                });
        // When the service is not connected yet, the request waits in callback for
        // onServiceConnected.
        if (clingService != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }
}
