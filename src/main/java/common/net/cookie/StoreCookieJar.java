/*
 * Passes OkHttp's cookie calls straight to a LocalCookieStore, which holds all of the state.
 */
package common.net.cookie;

import java.util.List;

import common.net.cookie.store.LocalCookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets in a LocalCookieStore and sends them back with each request.
 */
public class StoreCookieJar implements CookieJar {
    private final LocalCookieStore store;

    public StoreCookieJar(LocalCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // OkHttp calls this with the cookies parsed from each response.
        store.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // The returned list is what OkHttp sends as the Cookie header.
        return store.load(url);
    }
}
