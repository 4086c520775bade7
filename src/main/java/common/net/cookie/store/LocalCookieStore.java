/*
 * Stores each host's cookies as a string set of Cookie.toString values; save rewrites the set by
 * reading it through load, merging in the new cookies and writing it back.
 */
package common.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept per host in SharedPreferences, so they outlive the process. Expired cookies are
 * dropped when read.
 */
public class LocalCookieStore {
    private final SharedPreferences preferences;

    public LocalCookieStore(Context context) {
        // Private preference file named "cookie_store", keyed by host.
        preferences = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, together with load, so two saves cannot interleave their read and write.
     */
    public synchronized void save(HttpUrl url, List<Cookie> cookies) {
        // Only stored cookies that match this url, and are unexpired, are carried into the
        // rewritten set.
        List<Cookie> kept = load(url);
        Set<String> values = new HashSet<>();
        for (Cookie old : kept) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                // A stored cookie with the same name and path as a new one is replaced, even when
                // the new one has already expired.
                replaced |= cookie.name().equals(old.name()) && cookie.path().equals(old.path());
            }
            if (!replaced) {
                values.add(old.toString());
            }
        }
        for (Cookie cookie : cookies) {
            // An expired new cookie is not stored, so one sent with a past expiry deletes the
            // stored cookie of that name and path.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                values.add(cookie.toString());
            }
        }
        // apply writes asynchronously; the in-memory value is read by the next load at once.
        preferences.edit().putStringSet(url.host(), values).apply();
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String value : preferences.getStringSet(url.host(), new HashSet<>())) {
            // Parsed against the url, so cookies stored without a domain attribute take this host;
            // unparseable entries are skipped.
            Cookie cookie = Cookie.parse(url, value);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
