/*
 * Copies a fixed header map onto each request before passing it down the chain.
 */
package common.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers to every request; null adds none.
 */
public class RequestInterceptor implements Interceptor {
    /**
     * Read on every request, so it must not change while requests run.
     */
    private final Map<String, String> headers;

    public RequestInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any value already set under that name instead of adding a
                // second one.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
