package app.pickvideo.listener;

/**
 * Told when an item of a picker adapter is selected or cleared.
 */
public interface OnSelectStateListener<T> {
}
