/*
 * Merges the builder's headers into each request, then, only when debug is on and the level is not
 * NONE, logs the request before sending it and the response with its elapsed time.
 */
package common.net.interceptor.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the builder's headers to each request and, in debug, logs the exchange at the builder's
 * level with its log priority and tags.
 */
public class LogInterceptor implements Interceptor {
    private final Builder builder;
    private final Logger logger;

    /**
     * A null logger writes to android.util.Log.
     */
    public LogInterceptor(Builder builder, Logger logger) {
        this.builder = builder;
        // Log::println has the Logger signature: priority, tag, message.
        this.logger = logger != null ? logger : Log::println;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addAll appends, so a name the request already carries ends up with both values.
        Request request = chain.request().newBuilder().headers(chain.request().headers().newBuilder()
                .addAll(builder.headers.build()).build()).build();
        // Headers are still added when logging is off.
        if (!builder.debug || builder.level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        // BASIC logs only the method, URL and status; HEADERS and BODY add the headers.
        boolean headers = builder.level != LogLevel.BASIC;
        logger.log(builder.logType, builder.requestTag, request.method() + " " + request.url()
                + (headers ? "\n" + request.headers() : ""));
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // nanoTime difference in whole ms: 250,000,000 ns gives 250.
        long ms = (System.nanoTime() - start) / 1_000_000;
        // peekBody copies the whole body into memory and leaves the response body unread for the
        // caller.
        String body = builder.level == LogLevel.BODY ? "\n" + response.peekBody(Long.MAX_VALUE).string() : "";
        logger.log(builder.logType, builder.responseTag, response.code() + " " + request.url() + " (" + ms + " ms)"
                + (headers ? "\n" + response.headers() : "") + body);
        return response;
    }

    /** Where the log lines go. */
    public interface Logger {
        void log(int priority, String tag, String message);
    }

    /**
     * Shared mutable settings, read on every request.
     */
    public static class Builder {
        public boolean debug;
        public LogLevel level = LogLevel.BASIC;
        /** An android.util.Log priority. */
        public int logType = Log.INFO;
        public String requestTag = "Request";
        public String responseTag = "Response";
        /**
         * Headers added to every request, logged or not.
         */
        public final Headers.Builder headers = new Headers.Builder();
    }
}
