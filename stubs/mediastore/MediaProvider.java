// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks: rows inserted into a table are answered to queries on the table or on one row by id.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables by path, e.g. content://media/external/video/media. An insert gets the next _id; a query
 * with no projection answers COLUMNS. Register it with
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
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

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

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
