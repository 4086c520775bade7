// Stand-in for PictureSelector's LocalMedia, written for this project (the library is not served).
package com.luck.picture.lib.entity;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.Serializable;
import java.net.URLConnection;
import java.util.Locale;

/**
 * One picked media file: its path, file name, MIME type and duration in milliseconds.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String fileName;
    private String mimeType;
    private long duration;
    private String sandboxPath;

    public LocalMedia() {
    }

    /**
     * Builds an entry for a file path or content:// uri. The duration is read only for video and
     * audio files and stays 0 when it cannot be read.
     */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        // Only path, name, MIME type and duration are filled; the library's generateLocalMedia
        // also reads the file's size and, for images and videos, its width and height.
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        media.setFileName(name);
        media.setMimeType(guessMimeType(name));
        if (media.getMimeType().startsWith("video/") || media.getMimeType().startsWith("audio/")) {
            media.setDuration(readDuration(context, path));
        }
        return media;
    }

    private static String guessMimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String mime = null;
        if (dot >= 0) {
            String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(fileName);
        }
        // PictureSelector falls back to an image type as well.
        return mime == null ? "image/jpeg" : mime;
    }

    private static long readDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content://")) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The path to open: the sandbox copy when the picker made one, otherwise the path itself.
     * This stand-in keeps no compressed or cropped copies.
     */
    public String getAvailablePath() {
        return sandboxPath == null || sandboxPath.isEmpty() ? path : sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
