// Stand-in for a DLNA media renderer (a TV or a box on the LAN): a MediaRenderer:1 device on 127.0.0.1 that records what it is told, fetches the URL it is given and reports its transport state and volume.
package renderer;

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
import org.jupnp.transport.impl.jetty.JettyStreamClientImpl;
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl;
import org.jupnp.transport.spi.DatagramIO;
import org.jupnp.transport.spi.MulticastReceiver;
import org.jupnp.transport.spi.NetworkAddressFactory;
import org.jupnp.transport.spi.StreamClient;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AVTransport (SetAVTransportURI, Play, Pause, Stop, Seek and the Get* queries), RenderingControl
 * (volume, mute) and ConnectionManager, served over HTTP on 127.0.0.1 without SSDP. Play fetches
 * the current URI with "Range: bytes=0-". start() answers the device description URL.
 */
public class MediaRenderer {
    /** Actions in the order received, e.g. "SetAVTransportURI http://...", "Play", "Seek 0:00:30". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public volatile String uri;
    public volatile int fetchStatus;
    public volatile long fetchedBytes;
    public volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
    public volatile String position = "00:00:00";
    public volatile int volume = 50;
    private UpnpService upnpService;

    public String start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        upnpService = new UpnpServiceImpl(new DefaultUpnpServiceConfiguration(port, 0, false) {
            @Override
            public NetworkAddressFactory createNetworkAddressFactory() {
                return new NetworkAddressFactoryImpl(port, 0) {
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
        return "http://127.0.0.1:" + port + upnpService.getConfiguration().getNamespace().getDescriptorPathString(device);
    }

    public void stop() {
        upnpService.shutdown();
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

        @Override
        public void pause(UnsignedIntegerFourBytes instanceId) {
            calls.add("Pause");
            state = TransportState.PAUSED_PLAYBACK;
        }

        @Override
        public void record(UnsignedIntegerFourBytes instanceId) throws AVTransportException {
            throw new AVTransportException(ErrorCode.OPTIONAL_ACTION);
        }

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

        @Override
        public boolean getMute(UnsignedIntegerFourBytes instanceId, String channelName) {
            return false;
        }

        @Override
        public void setMute(UnsignedIntegerFourBytes instanceId, String channelName, boolean desiredMute) {
            calls.add("SetMute " + desiredMute);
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
