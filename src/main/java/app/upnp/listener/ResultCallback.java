/*
 * Subclasses supply onResult; the item is untyped, so callers cast it.
 */
package app.upnp.listener;

/**
 * Receives a row's position and object when a row of the local content list is clicked.
 */
public abstract class ResultCallback {
    public abstract void onResult(int position, Object item);
}
