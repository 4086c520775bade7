/*
 * Android service that starts a MediaServerTask on a cached thread pool in onCreate and, in
 * onDestroy, stops that task's Jetty server unless it is already stopped or stopping. A client
 * that binds gets a LocalBinder whose getService returns this instance, which gives it direct
 * access to the public executor and server fields.
 */
package lorvatra.com.dlan.lib_screen.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lorvatra.com.dlan.upnp.server.jetty.MediaServerTask;

public class SystemService extends Service {

    public Binder binder = new LocalBinder();
    public ExecutorService executor;
    public MediaServerTask server;

    public SystemService() {
            // A cached pool creates threads on demand, so the server task runs on a pool thread
            // instead of the main thread that calls onCreate.
            this.executor = Executors.newCachedThreadPool();

    }
    public class LocalBinder extends Binder {
        public SystemService getService() {
            return SystemService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Jetty HTTP server resources
        server = new MediaServerTask();
        this.executor.execute(server);


    }

    @Override
    public void onDestroy() {
        // Stop the Jetty server
        synchronized (server) {
            // Checking both states avoids calling stop again while a shutdown is already under
            // way.
            if (!server.jettyServer.isStopped() && !server.jettyServer.isStopping()) {
                MediaServerTask.log.info("Stopping JettyResourceServer");
                try {
                    server.jettyServer.stop();
                } catch (Exception e) {
                    MediaServerTask.log.severe("Couldn't stop Jetty server: " + e);
                    // Rethrowing means that a failed stop leaves onDestroy before super.onDestroy
                    // runs.
                    throw new RuntimeException(e);
                }
            }
        }
        super.onDestroy();
    }

}
