/*
 * A singleton that queues AVTransport and RenderingControl action callbacks on one worker thread
 * against the renderer stored in DeviceManager. Each action's control point comes from
 * ControlClient's connected UPnP service, so that service must be bound and a renderer chosen
 * before any call. cast sets the URI, then plays. play, pause, stop and seek each end in refresh
 * when they succeed. refresh queues a transport state query and a position query. Its results
 * update currentState and ControlClient.currentItemInfo, and each one posts listener on the main
 * thread. Failures are only logged and leave the state unchanged.
 */
package app.upnp.control;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.model.ModelUtil;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.support.avtransport.callback.GetPositionInfo;
import org.jupnp.support.avtransport.callback.GetTransportInfo;
import org.jupnp.support.avtransport.callback.Pause;
import org.jupnp.support.avtransport.callback.Play;
import org.jupnp.support.avtransport.callback.Seek;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;
import org.jupnp.support.avtransport.callback.Stop;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.item.Item;
import org.jupnp.support.renderingcontrol.callback.SetVolume;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends AVTransport and RenderingControl actions to DeviceManager's chosen renderer. The state
 * follows what the renderer reports: every action that succeeds is followed by refresh(), and
 * listener is posted to the main thread after each report.
 */
public class DlanController {
    /**
     * STOPED stands for every renderer state other than playing or paused playback.
     */
    public enum PlayState {
        PLAYING, PAUSED, STOPED
    }

    public static DlanController instance;

    /**
     * Volatile because it is written on the action thread and read on the main thread.
     */
    public volatile PlayState currentState = PlayState.STOPED;
    public Runnable listener;
    /**
     * Bound to the main looper, so listener always runs on the UI thread whatever thread a report
     * came in on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Runs the actions one at a time, so the renderer gets them in the order they were made. */
    private final ExecutorService actions = Executors.newSingleThreadExecutor();

    /**
     * Created on first call and kept for the life of the process.
     */
    public static DlanController getInstance() {
        if (instance == null) {
            instance = new DlanController();
        }
        return instance;
    }

    /** Sets the item's URL, with its DIDL as metadata, on the renderer and plays it. */
    public void cast(Item item) {
        String metadata;
        try {
            // The item is serialized as a one-item DIDL document, which is sent as the URI's
            // metadata.
            metadata = new DIDLParser().generate(new DIDLContent().addItem(item));
        } catch (Exception e) {
            // A failure to build the metadata is thrown to the caller, and nothing is sent to the
            // renderer.
            throw new IllegalStateException(e);
        }
        // The item's first resource value is the URL the renderer is told to load.
        execute(new SetAVTransportURI(service("AVTransport"), item.getFirstResource().getValue(), metadata) {
            @Override
            public void success(ActionInvocation invocation) {
                // Play is queued only after the renderer has accepted the URI, so the two can
                // never arrive out of order.
                play();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    public void play() {
        execute(new Play(service("AVTransport")) {
            @Override
            public void success(ActionInvocation invocation) {
                // State is never set locally; it changes only when the following refresh reports
                // what the renderer says.
                refresh();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    public void pause() {
        execute(new Pause(service("AVTransport")) {
            @Override
            public void success(ActionInvocation invocation) {
                refresh();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    public void stop() {
        execute(new Stop(service("AVTransport")) {
            @Override
            public void success(ActionInvocation invocation) {
                refresh();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    public void seek(int seconds) {
        // ModelUtil turns the seconds into the time string the Seek action sends.
        execute(new Seek(service("AVTransport"), ModelUtil.toTimeString(seconds)) {
            @Override
            public void success(ActionInvocation invocation) {
                refresh();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    /**
     * Unlike the transport actions, a successful volume change triggers no refresh, since neither
     * state nor position depends on it.
     */
    public void setVolume(int volume) {
        execute(new SetVolume(service("RenderingControl"), volume) {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    /** Asks the renderer for its transport state and position. */
    public void refresh() {
        execute(new GetTransportInfo(service("AVTransport")) {
            @Override
            public void received(ActionInvocation<?> invocation, TransportInfo transportInfo) {
                // PLAYING maps to PLAYING and PAUSED_PLAYBACK to PAUSED; every other reported
                // state falls to STOPED.
                switch (transportInfo.getCurrentTransportState()) {
                    case PLAYING:
                        currentState = PlayState.PLAYING;
                        break;
                    case PAUSED_PLAYBACK:
                        currentState = PlayState.PAUSED;
                        break;
                    default:
                        currentState = PlayState.STOPED;
                }
                changed();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
        // Queued behind the state query, so one refresh notifies the listener up to twice, once
        // per answer.
        execute(new GetPositionInfo(service("AVTransport")) {
            @Override
            public void received(ActionInvocation<?> invocation, PositionInfo positionInfo) {
                // The position is stored on ControlClient, where other code reads it beside
                // currentItem.
                ControlClient.getInstance().currentItemInfo = positionInfo;
                changed();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                Log.w("DlanController", defaultMsg);
            }
        });
    }

    private void changed() {
        Runnable current = listener;
        if (current != null) {
            // Posted rather than run, so the listener runs on the main thread after the current
            // message.
            handler.post(current);
        }
    }

    private Service<?, ?> service(String type) {
        // Requires dmrDevice to be set; the service is looked up by its UDA type name on that
        // device each time an action is made.
        return DeviceManager.getInstance().dmrDevice.findService(new UDAServiceType(type));
    }

    private void execute(ActionCallback callback) {
        // The control point must be set before the callback runs, which requires ControlClient's
        // UPnP service to be connected.
        callback.setControlPoint(ControlClient.getInstance().clingService.upnpService.getControlPoint());
        // An ActionCallback is a Runnable. It runs on the single worker thread, and actions queued
        // from inside a success, such as play after a URI is set, follow it in the queue.
        actions.execute(callback);
    }
}
