/*
 * LogInterceptor compares these: NONE skips logging, and only BODY reads the response body.
 */
package common.net.interceptor.log;

/**
 * How much of each exchange LogInterceptor writes: nothing, the request line and response status,
 * those with headers, or everything with bodies.
 */
public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
