// Stand-in for PictureSelector's SandboxTransformUtils, written for this project (PictureSelector v3 is not served).
package com.luck.picture.lib.utils;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SandboxTransformUtils {

    /**
     * Copies a file or content:// uri into the app's own Sandbox folder and returns the copy's
     * path, or null when it cannot be read or written.
     */
    public static String copyPathToSandbox(Context context, String url, String mineType) {
        File dir = new File(context.getFilesDir(), "Sandbox");
        dir.mkdirs();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mineType);
        File target = new File(dir, System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        try (InputStream in = PictureMimeType.isContent(url)
                ? context.getContentResolver().openInputStream(Uri.parse(url)) : new FileInputStream(url);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
