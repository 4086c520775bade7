/*
 * Owns a jUPnP stack for the life of this service. onCreate starts it, hooks DeviceManager to its
 * registry and publishes a local MediaServer device whose ContentDirectory answers browse requests
 * from MediaStore. If a renderer URL is set, it also fetches that renderer's description so the
 * renderer enters the registry. Browse results point at HTTP URLs on MediaServerTask's port, where
 * the files are served. Clients in this process bind to get the instance through LocalBinder.
 */
package lorvatra.com.dlan.lib_screen.service;

import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.provider.MediaStore;

import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.ModelUtil;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.model.meta.RemoteDeviceIdentity;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.protocol.RetrieveRemoteDescriptors;
import org.jupnp.support.contentdirectory.AbstractContentDirectoryService;
import org.jupnp.support.contentdirectory.ContentDirectoryException;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.BrowseResult;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.ProtocolInfo;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;
import org.jupnp.support.model.item.Movie;
import org.jupnp.support.model.item.MusicTrack;
import org.jupnp.support.model.item.Photo;
import org.jupnp.transport.RouterException;
import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.impl.jetty.JettyStreamClientImpl;
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl;
import org.jupnp.transport.spi.DatagramIO;
import org.jupnp.transport.spi.MulticastReceiver;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamServer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import app.upnp.control.DeviceManager;
import lorvatra.com.dlan.upnp.server.jetty.MediaServerTask;

/**
 * Runs the UPnP stack: the app's own media server, whose ContentDirectory lists MediaStore's
 * images, videos and audio (files served by MediaServerTask), and the control point whose registry
 * feeds DeviceManager. The stack uses the loopback address only and sends no SSDP; the renderer
 * whose description URL the system property "dlna.renderer" gives is added directly.
 */
public class ClingService extends Service {
    /**
     * Read once in onCreate; its value must be a full description URL or onCreate ends in
     * IllegalStateException.
     */
    public static final String RENDERER_PROPERTY = "dlna.renderer";
    /**
     * Parallel arrays indexed by kind, 0 images, 1 videos, 2 audio; each container's id is kind +
     * 1.
     */
    private static final String[] TITLES = {"Images", "Videos", "Audios"};
    private static final Uri[] MEDIA = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};
    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

    /**
     * In-process binding only: LocalBinder returns this service object itself.
     */
    public final Binder binder = new LocalBinder();
    public UpnpService upnpService;
    public LocalService<ContentDirectory> contentDirectory;

    public class LocalBinder extends Binder {
        public ClingService getService() {
            return ClingService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpServiceImpl(new LoopbackConfiguration());
        upnpService.startup();
        // From here DeviceManager is told of devices added to or removed from the registry, the
        // renderer below included.
        upnpService.getRegistry().addListener(DeviceManager.getInstance());
        // Builds the UPnP service description from ContentDirectory's annotations.
        contentDirectory = new AnnotationLocalServiceBinder().read(ContentDirectory.class);
        // ContentDirectory is an inner class that needs this service for getContentResolver, so
        // the manager is given a factory that creates it here.
        contentDirectory.setManager(new DefaultServiceManager<ContentDirectory>(contentDirectory, null) {
            @Override
            protected ContentDirectory createServiceInstance() {
                return new ContentDirectory();
            }
        });
        try {
            // A random UDN on each onCreate gives the media server a new identity every time the
            // service starts.
            upnpService.getRegistry().addDevice(new LocalDevice(new DeviceIdentity(new UDN(UUID.randomUUID())),
                    new UDADeviceType("MediaServer"), new DeviceDetails("MediaServer"), contentDirectory));
            String renderer = System.getProperty(RENDERER_PROPERTY);
            if (renderer != null) {
                // A name-based UUID of the URL bytes gives the same renderer URL the same UDN on
                // every start.
                UDN udn = new UDN(UUID.nameUUIDFromBytes(renderer.getBytes(StandardCharsets.UTF_8)));
                // Max age 1800 seconds, with the loopback address as the local address it was
                // found on.
                RemoteDevice device = new RemoteDevice(new RemoteDeviceIdentity(udn, 1800, new URL(renderer), null,
                        InetAddress.getLoopbackAddress()));
                // Runs asynchronously; the device reaches the registry, and so DeviceManager, only
                // if retrieving its descriptors succeeds.
                upnpService.getConfiguration().getAsyncProtocolExecutor()
                        .execute(new RetrieveRemoteDescriptors(upnpService, device));
            }
        } catch (Exception e) {
            // Any failure here, a malformed renderer URL for example, ends onCreate with an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Called by TabBar3Fragment and again by the system; the stack stops once.
        if (upnpService != null) {
            // The router stops first, while the pools still run: DlanController's own thread may be
            // sending an action, and one sent later then fails at once rather than holding the router.
            try {
                upnpService.getRouter().shutdown();
            } catch (RouterException e) {
                throw new IllegalStateException(e);
            }
            upnpService.shutdown();
            upnpService = null;
        }
        super.onDestroy();
    }

    /** Root "0" holds the containers "1".."3"; each holds its MediaStore table's rows. */
    public class ContentDirectory extends AbstractContentDirectoryService {
        @Override
        public BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
                                   long maxResults, SortCriterion[] orderby) throws ContentDirectoryException {
            DIDLContent didl = new DIDLContent();
            // Browsing the root returns the three containers "1", "2" and "3" with parent "0", and
            // no media.
            if ("0".equals(objectID)) {
                for (int i = 0; i < TITLES.length; i++) {
                    didl.addContainer(new Container(String.valueOf(i + 1), "0", TITLES[i], null,
                            new DIDLObject.Class("object.container"), null));
                }
            } else {
                // Container "2" gives kind 1, the video table.
                int kind = Integer.parseInt(objectID) - 1;
                // try-with-resources closes the cursor; a null cursor gives an empty listing.
                try (Cursor cursor = getContentResolver().query(MEDIA[kind], null, null, null, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        didl.addItem(item(kind, objectID, cursor));
                    }
                }
            }
            try {
                // The count serves as both numberReturned and totalMatches.
                long count = didl.getCount();
                return new BrowseResult(new DIDLParser().generate(didl), count, count);
            } catch (Exception e) {
                // Serialisation failures reach the client as ACTION_FAILED with the exception
                // text.
                throw new ContentDirectoryException(ErrorCode.ACTION_FAILED, e.toString());
            }
        }

        private Item item(int kind, String parentId, Cursor cursor) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));
            String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
            // A video row with id 42 gets the path /external/video/media/42, so the URL is http,
            // HOST, the port, then that path.
            String url = "http://" + HOST + ":" + MediaServerTask.PORT + ContentUris.withAppendedId(MEDIA[kind], id).getPath();
            // Protocol info such as http-get:*:video/mp4:* tells the renderer to fetch by HTTP GET
            // with the row's MIME type.
            Res res = new Res(new ProtocolInfo("http-get:*:" + mime + ":*"), size, url);
            // getColumnIndex gives -1 when the table has no duration column; MediaStore durations
            // are ms, so 125000 becomes 125 seconds before formatting.
            int duration = cursor.getColumnIndex("duration");
            if (duration >= 0 && !cursor.isNull(duration)) {
                res.setDuration(ModelUtil.toTimeString(cursor.getLong(duration) / 1000));
            }
            // Ids are container/row, e.g. "2/42", so rows from different tables with the same id
            // stay distinct.
            String itemId = parentId + "/" + id;
            if (kind == 0) {
                return new Photo(itemId, parentId, title, null, null, res);
            } else if (kind == 1) {
                return new Movie(itemId, parentId, title, null, res);
            }
            // Kind 2, audio; the cast picks the constructor overload that takes a String for that
            // null argument.
            return new MusicTrack(itemId, parentId, title, null, null, (String) null, res);
        }
    }

    /** Binds to 127.0.0.1 only, with no multicast receiver, datagram socket or HTTP server. */
    static class LoopbackConfiguration extends DefaultUpnpServiceConfiguration {
        LoopbackConfiguration() {
            super(0, 0, false);
        }

        @Override
        public NetworkAddressFactory createNetworkAddressFactory() {
            return new NetworkAddressFactoryImpl() {
                @Override
                protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                    // Only loopback interfaces are considered.
                    return iface.isLoopback();
                }

                @Override
                protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
                    // On them only IPv4 loopback addresses are used.
                    return address instanceof Inet4Address && address.isLoopbackAddress();
                }
            };
        }

        @Override
        public StreamClient createStreamClient() {
            // HTTP client used for descriptor retrieval and outgoing actions, running on the
            // stack's synchronous protocol executor.
            return new JettyStreamClientImpl(new StreamClientConfigurationImpl(getSyncProtocolExecutorService()));
        }

        @Override
        public MulticastReceiver createMulticastReceiver(NetworkAddressFactory networkAddressFactory) {
            return null;
        }

        @Override
        public DatagramIO createDatagramIO(NetworkAddressFactory networkAddressFactory) {
            return null;
        }

        @Override
        public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
            return null;
        }
    }
}
