// Stand-in for a DLNA media renderer (a TV or a box on the LAN): a MediaRenderer:1 device on 127.0.0.1 that records what it is told, fetches the URL it is given and reports its transport state and volume.
package renderer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.avtransport.AbstractAVTransportService;
import org.jupnp.support.connectionmanager.ConnectionManagerService;
import org.jupnp.support.model.Channel;
import org.jupnp.support.model.DeviceCapabilities;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportSettings;
import org.jupnp.support.model.TransportState;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;
import org.jupnp.transport.impl.NetworkAddressFactoryImpl;
import org.jupnp.transport.impl.ServletStreamServerConfigurationImpl;
import org.jupnp.transport.impl.ServletStreamServerImpl;
import org.jupnp.transport.impl.jetty.JettyStreamClientImpl;
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl;
import org.jupnp.transport.spi.DatagramIO;
import org.jupnp.transport.spi.MulticastReceiver;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.ServletContainerAdapter;
import org.jupnp.transport.spi.StreamClient;
import org.jupnp.transport.spi.StreamServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import javax.servlet.Servlet;

/**
 * AVTransport (SetAVTransportURI, Play, Pause, Stop, Seek and the Get* queries), RenderingControl
 * (volume) and ConnectionManager, served over HTTP on 127.0.0.1 without SSDP. Play fetches
 * the current URI with "Range: bytes=0-". start() answers the device description URL.
 */
public class MediaRenderer {
    /** Actions in the order received, e.g. "SetAVTransportURI http://...", "Play", "Seek 00:00:30". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public volatile String uri;
    public volatile int fetchStatus;
    public volatile long fetchedBytes;
    public volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
    /**
     * Moves only when Seek, SetAVTransportURI or Stop sets it, where a real renderer advances the
     * position while it plays.
     */
    public volatile String position = "00:00:00";
    public volatile int volume = 50;
    private final JettyContainer container = new JettyContainer();
    private UpnpService upnpService;

    public String start() throws Exception {
        upnpService = new UpnpServiceImpl(new DefaultUpnpServiceConfiguration(0, 0, false) {
            @Override
            public NetworkAddressFactory createNetworkAddressFactory() {
                return new NetworkAddressFactoryImpl() {
                    @Override
                    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                        return iface.isLoopback();
                    }

                    @Override
                    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
                        return address instanceof Inet4Address && address.isLoopbackAddress();
                    }
                };
            }

            @Override
            public StreamClient createStreamClient() {
                return new JettyStreamClientImpl(new StreamClientConfigurationImpl(getSyncProtocolExecutorService()));
            }

            @Override
            public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
                return new ServletStreamServerImpl(new ServletStreamServerConfigurationImpl(container));
            }

            @Override
            public MulticastReceiver createMulticastReceiver(NetworkAddressFactory networkAddressFactory) {
                return null;
            }

            @Override
            public DatagramIO createDatagramIO(NetworkAddressFactory networkAddressFactory) {
                return null;
            }
        });
        upnpService.startup();
        LocalDevice device = new LocalDevice(new DeviceIdentity(new UDN(UUID.randomUUID())),
                new UDADeviceType("MediaRenderer"), new DeviceDetails("Stand-in Renderer"),
                new LocalService[]{bind(AVTransport.class, new AVTransport()),
                        bind(RenderingControl.class, new RenderingControl()),
                        bind(ConnectionManagerService.class, new ConnectionManagerService())});
        upnpService.getRegistry().addDevice(device);
        container.startIfNotRunning();
        return "http://127.0.0.1:" + ((ServerConnector) container.server.getConnectors()[0]).getLocalPort()
                + upnpService.getConfiguration().getNamespace().getDescriptorPathString(device);
    }

    public void stop() {
        upnpService.shutdown();
    }

    /** The HTTP server of the device's description and control URLs. */
    private static class JettyContainer implements ServletContainerAdapter {
        final Server server = new Server();

        @Override
        public void setExecutorService(ExecutorService executorService) {
        }

        @Override
        public int addConnector(String host, int port) {
            ServerConnector connector = new ServerConnector(server);
            connector.setHost(host);
            connector.setPort(port);
            server.addConnector(connector);
            return port;
        }

        @Override
        public void registerServlet(String contextPath, Servlet servlet) {
            ServletContextHandler context = new ServletContextHandler();
            ServletHolder holder = new ServletHolder(servlet);
            holder.setAsyncSupported(true);
            context.addServlet(holder, "/*");
            server.setHandler(context);
        }

        @Override
        public synchronized void startIfNotRunning() {
            try {
                if (!server.isStarted()) {
                    server.start();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public synchronized void stopIfRunning() {
            try {
                server.stop();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static <T> LocalService<T> bind(Class<T> type, T instance) {
        LocalService<T> service = new AnnotationLocalServiceBinder().read(type);
        service.setManager(new DefaultServiceManager<T>(service, type) {
            @Override
            protected T createServiceInstance() {
                return instance;
            }
        });
        return service;
    }

    private void fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        connection.setRequestProperty("Range", "bytes=0-");
        try (InputStream in = connection.getInputStream()) {
            fetchStatus = connection.getResponseCode();
            long count = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                count += n;
            }
            fetchedBytes = count;
        }
    }

    public class AVTransport extends AbstractAVTransportService {
        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{getDefaultInstanceID()};
        }

        @Override
        public void setAVTransportURI(UnsignedIntegerFourBytes instanceId, String currentURI, String currentURIMetaData) {
            calls.add("SetAVTransportURI " + currentURI);
            uri = currentURI;
            state = TransportState.STOPPED;
            position = "00:00:00";
        }

        @Override
        public void setNextAVTransportURI(UnsignedIntegerFourBytes instanceId, String nextURI, String nextURIMetaData) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        @Override
        public MediaInfo getMediaInfo(UnsignedIntegerFourBytes instanceId) {
            return new MediaInfo(uri, "");
        }

        @Override
        public TransportInfo getTransportInfo(UnsignedIntegerFourBytes instanceId) {
            return new TransportInfo(state);
        }

        @Override
        public PositionInfo getPositionInfo(UnsignedIntegerFourBytes instanceId) {
            return new PositionInfo(1, "", uri, position, position);
        }

        @Override
        public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes instanceId) {
            return new DeviceCapabilities(new StorageMedium[]{StorageMedium.NETWORK});
        }

        @Override
        public TransportSettings getTransportSettings(UnsignedIntegerFourBytes instanceId) {
            return new TransportSettings();
        }

        @Override
        public void stop(UnsignedIntegerFourBytes instanceId) {
            calls.add("Stop");
            state = TransportState.STOPPED;
            position = "00:00:00";
        }

        /**
         * Reads the whole response and counts its bytes instead of rendering it, and the state
         * then stays PLAYING, where a real renderer goes back to STOPPED at the end of the media.
         * With no URI set, the failing fetch answers RESOURCE_NOT_FOUND rather than the
         * transition-not-available error (701) that the AVTransport spec gives for Play without
         * media.
         */
        @Override
        public void play(UnsignedIntegerFourBytes instanceId, String speed) throws AVTransportException {
            calls.add("Play");
            try {
                fetch();
            } catch (Exception e) {
                throw new AVTransportException(AVTransportErrorCode.RESOURCE_NOT_FOUND, e.toString());
            }
            state = TransportState.PLAYING;
        }

        /**
         * Pauses from any state, even with no media, while the AVTransport spec allows Pause only
         * from PLAYING or RECORDING and answers 701 otherwise.
         */
        @Override
        public void pause(UnsignedIntegerFourBytes instanceId) {
            calls.add("Pause");
            state = TransportState.PAUSED_PLAYBACK;
        }

        @Override
        public void record(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        /**
         * The unit is ignored and the target is stored as the position whatever it names, so a
         * track-number seek also sets it, where a real renderer reads the target by its unit.
         */
        @Override
        public void seek(UnsignedIntegerFourBytes instanceId, String unit, String target) {
            calls.add("Seek " + target);
            position = target;
        }

        @Override
        public void next(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        @Override
        public void previous(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        @Override
        public void setPlayMode(UnsignedIntegerFourBytes instanceId, String newPlayMode) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        @Override
        public void setRecordQualityMode(UnsignedIntegerFourBytes instanceId, String newRecordQualityMode) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

        /**
         * A fixed list whatever the state, where a real renderer lists only the actions that its
         * current state allows.
         */
        @Override
        protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes instanceId) {
            return new TransportAction[]{TransportAction.Play, TransportAction.Pause, TransportAction.Stop, TransportAction.Seek};
        }
    }

    public class RenderingControl extends AbstractAudioRenderingControl {
        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{getDefaultInstanceID()};
        }

        /**
         * Mute is never kept: getMute is always false and setMute does nothing, unlike a real
         * renderer.
         */
        @Override
        public boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName) {
            return false;
        }

        @Override
        public void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute) {
        }

        @Override
        public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes instanceId, String channelName) {
            return new UnsignedIntegerTwoBytes(volume);
        }

        @Override
        public void setVolume(UnsignedIntegerFourBytes instanceId, String channelName, UnsignedIntegerTwoBytes desiredVolume) {
            calls.add("SetVolume " + desiredVolume.getValue());
            volume = desiredVolume.getValue().intValue();
        }

        @Override
        protected Channel[] getCurrentChannels() {
            return new Channel[]{Channel.Master};
        }
    }
}
