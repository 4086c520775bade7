/*
 * Builds one shared OkHttp client and Retrofit instance for the app's API. The private constructor
 * runs once, when ApiClientHolder.INSTANCE is first initialized. It reads the base URL from a
 * string resource and assembles a client with a persisted cookie jar, request and context
 * interceptors, a TLS socket factory and a logging interceptor. It then wraps that client in
 * Retrofit with Gson conversion and RxJava2 call adapters, storing both in static fields that
 * other code reads directly.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import com.lanvemex.flodfgg.R;

import common.net.cookie.StoreCookieJar;
import common.net.cookie.store.LocalCookieStore;
import common.net.interceptor.ContextInterceptor;
import common.net.interceptor.RequestInterceptor;
import common.net.interceptor.log.LogInterceptor;
import common.net.interceptor.log.LogLevel;

import util.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api client.
 */
public class ApiClient {

    /**
     * The constructor calls getString on this without a check, so the application context must be
     * available before the holder builds the instance.
     */
    public static Context appContext = AppUtils.getAppContext();

    public File cacheDir;

    public Cache cache = null;


    /**
     * Static but assigned only in the constructor, so this and retrofit stay null until
     * ApiClientHolder.INSTANCE has been initialized.
     */
    public static OkHttpClient httpClient;


    public static Retrofit retrofit;


    private ApiClient() {
        String baseUrl = appContext.getString(R.string.api_base_url);
        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "htpAd_cache");
        }
        try {
            // 10 * 1024 * 1024 gives a 10,485,760-byte limit in the htpAd_cache folder; any
            // exception here is swallowed and leaves cache null.
            if (cache == null) {
                cache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
        }

        // OkHttp runs application interceptors in the order added, so the log interceptor added
        // further down sees each request after these two have handled it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new StoreCookieJar(new LocalCookieStore(appContext)))
                .addInterceptor(new RequestInterceptor(null))
                .addInterceptor(new ContextInterceptor(appContext));
        // With this empty array createTrustManagers returns null, which sends control to the
        // platform trust store branch below.
        InputStream[] certificates = new InputStream[]{};

        X509TrustManager x509TrustManager = null;
        SSLSocketFactory sslSocketFactory = null;
        try {
            KeyManager[] keyManagers = SslUtils.createKeyManagers( null,null);
            TrustManager[] trustManagers = SslUtils.createTrustManagers(certificates);
            // The first X509TrustManager found is kept, because both SSLContext.init below and
            // OkHttp's sslSocketFactory need that exact type.
            if (trustManagers != null) {
                for (TrustManager trustManager : trustManagers) {
                    if (trustManager instanceof X509TrustManager) {
                        x509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            } else {
                // No bundled certificates: use the platform's default trust store
                TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                defaultFactory.init((KeyStore) null);
                for (TrustManager trustManager : defaultFactory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        x509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        builder.sslSocketFactory(sslSocketFactory, x509TrustManager);

        //添加自定义拦截器
        LogInterceptor.Builder logBuilder = new LogInterceptor.Builder();
        logBuilder.debug = false;
        logBuilder.level = LogLevel.BASIC;
        logBuilder.logType = Log.INFO;
        logBuilder.requestTag = "Request";
        logBuilder.responseTag = "Response";
        logBuilder.headers.set("log-header", "I am the log request header.");
        builder.addInterceptor(new LogInterceptor(logBuilder, null));

        // Connect and write timeouts are 20 seconds each; the pool keeps at most 8 idle
        // connections and drops any idle longer than 15 seconds.
        httpClient = builder
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();

    }

    public static class ApiClientHolder {

        /**
         * The JVM initializes this nested class once, under its class-init lock, so the
         * constructor runs a single time even with concurrent first access.
         */
        public static ApiClient INSTANCE = new ApiClient();
    }

}
