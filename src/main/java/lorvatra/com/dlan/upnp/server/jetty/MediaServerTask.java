/*
 * Serves media files over HTTP. Each request path becomes a MediaStore content URI, and the server
 * answers with the file that row points to. The constructor puts one DefaultServlet on every path.
 * run() then starts the server and blocks its calling thread until the server stops, so it belongs
 * on a background thread.
 */
package lorvatra.com.dlan.upnp.server.jetty;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;

import java.io.File;
import java.util.logging.Logger;

import util.AppUtils;

/**
 * HTTP server of the media files: GET /external/video/media/12 answers the file of that
 * MediaStore row, with Range requests, on PORT (the port the media server's item URLs carry).
 * run() serves until jettyServer is stopped.
 */
public class MediaServerTask implements Runnable {
    public static final int PORT = 38520;
    public static final Logger log = Logger.getLogger(MediaServerTask.class.getName());

    public final Server jettyServer = new Server(PORT);

    public MediaServerTask() {
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new DefaultServlet() {
            @Override
            public Resource getResource(String pathInContext) {
                try (Cursor cursor = AppUtils.getAppContext().getContentResolver().query(Uri.parse("content://media" + pathInContext),
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    // No cursor or no matching row gives null, which DefaultServlet answers as not
                    // found.
                    return cursor != null && cursor.moveToFirst() ? Resource.newResource(new File(cursor.getString(0))) : null;
                }
            }
        }), "/*");
        jettyServer.setHandler(context);
    }

    @Override
    public void run() {
        try {
            jettyServer.start();
            log.info("JettyResourceServer on port " + PORT);
            jettyServer.join();
        } catch (Exception e) {
            log.severe("Couldn't run Jetty server: " + e);
        }
    }
}
