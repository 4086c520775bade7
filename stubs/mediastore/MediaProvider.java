// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks: rows inserted into a table are answered to queries on the table or on one row by id, and a row's file is opened for reading.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables by path, e.g. content://media/external/video/media. An insert gets the next _id and, as
 * Android gives it, a title from _display_name without its extension; a query with no projection
 * answers COLUMNS. Register it with
 * Robolectric.buildContentProvider(MediaProvider.class).create("media").
 */
public class MediaProvider extends ContentProvider {
    public static final String[] COLUMNS = {"_id", "_data", "title", "mime_type", "_size", "duration"};
    private final Map<String, List<ContentValues>> tables = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = tables.computeIfAbsent(uri.getPath(), path -> new ArrayList<>());
        ContentValues row = new ContentValues(values);
        long id = rows.size() + 1;
        row.put("_id", id);
        String name = row.getAsString("_display_name");
        if (name != null && !row.containsKey("title")) {
            row.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        }
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * selection, selectionArgs and sortOrder are ignored, so every row of the table comes back in
     * insertion order, where the real provider filters and sorts by them.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        String path = uri.getPath();
        String id = null;
        if (!tables.containsKey(path)) {
            id = uri.getLastPathSegment();
            path = path.substring(0, path.lastIndexOf('/'));
        }
        for (ContentValues row : tables.getOrDefault(path, new ArrayList<>())) {
            if (id == null || id.equals(row.getAsString("_id"))) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /** content://media/.../ID opens that row's _data file. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * Always null here; the real provider answers the MIME type of the item or directory.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Removes nothing and gives 0, and update below likewise changes no row, unlike the real
     * provider.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
