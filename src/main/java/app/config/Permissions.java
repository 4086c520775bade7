/*
 * Lists the three runtime permissions the app asks for: external storage writes, camera and audio
 * recording.
 */
package app.config;

import android.Manifest;

public class Permissions {
    
    public static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
}
