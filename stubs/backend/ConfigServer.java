// Stand-in for the app's own backend, which cannot be had here: an HTTP server on this machine
// (127.0.0.1) that answers the ad-configuration request with the configuration read from a JSON
// file, logs the package name each request carries, and serves the movies' video clips.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /api/adConfig?packageName=... answers the content of the config file, read anew for each
 * request, in the shape {code, msg, closeAd, vacation, obj: {...}}. GET /media/NAME answers the
 * file NAME of stubs/backend/media.
 */
public class ConfigServer {
    /** The package names the requests carried, in order. */
    public final List<String> packageNames = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final File config;

    public ConfigServer(int port, File config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/adConfig", this::adConfig);
        server.createContext("/media/", this::media);
    }

    public ConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void adConfig(HttpExchange exchange) throws IOException {
        String packageName = query(exchange.getRequestURI().getRawQuery(), "packageName");
        packageNames.add(packageName);
        System.out.println("[backend] ad config requested for " + packageName);
        byte[] body = Files.readAllBytes(config.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void media(HttpExchange exchange) throws IOException {
        File file = new File("stubs/backend/media", new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static String query(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** Runs on its own: java backend.ConfigServer PORT CONFIG_FILE */
    public static void main(String[] args) throws IOException {
        new ConfigServer(Integer.parseInt(args[0]), new File(args[1])).start();
    }
}
