/*
 * One-method callback that PermissionGrantCallback runs once every requested permission is
 * granted.
 */
package app.permission;

/**
 * 回调
 */
public interface ConfirmListener {
    void onConfirm();
}
