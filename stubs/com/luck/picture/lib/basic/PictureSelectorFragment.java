// Stand-in for PictureSelector v3's picker screen, written for this project (the library is not served).
package com.luck.picture.lib.basic;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Lists the device's images or videos from MediaStore, newest first (ListView android.R.id.list);
 * a tap selects or unselects a row, 确定 (android.R.id.button1) returns the selection and back
 * cancels.
 */
public class PictureSelectorFragment extends DialogFragment {

    static final String TAG = "PictureSelector";

    PictureSelectionModel config;
    private final ArrayList<LocalMedia> media = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public Object getItem(int position) {
                return media.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    LinearLayout layout = new LinearLayout(context);
                    int size = (int) (72 * context.getResources().getDisplayMetrics().density);
                    layout.addView(new ImageView(context), size, size);
                    layout.addView(new TextView(context));
                    row = layout;
                }
                LocalMedia item = media.get(position);
                config.imageEngine.loadGridImage(context, item.getPath(), (ImageView) ((ViewGroup) row).getChildAt(0));
                ((TextView) ((ViewGroup) row).getChildAt(1)).setText(item.getFileName());
                row.setBackgroundColor(selected.contains(item) ? 0xFFBBDEFB : 0);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(media.get(position)));
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_FLING) {
                    config.imageEngine.pauseRequests(context);
                } else {
                    config.imageEngine.resumeRequests(context);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button confirm = new Button(context);
        confirm.setId(android.R.id.button1);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        return root;
    }

    /**
     * The app's interceptor decides whether the media may be read and asks for it if not.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String[] permissions = readPermissions();
        if (config.permissionsInterceptListener.hasPermissions(this, permissions)) {
            load();
        } else {
            config.permissionsInterceptListener.requestPermission(this, permissions, (requested, granted) -> {
                if (granted) {
                    load();
                }
            });
        }
    }

    private String[] readPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{isVideo() ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private boolean isVideo() {
        return config.chooseMode == SelectMimeType.ofVideo();
    }

    private void load() {
        Uri uri = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = isVideo()
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        // The query runs on the main thread and reads every matching row at once, whereas the
        // library loads the media in pages off the main thread.
        try (Cursor cursor = requireContext().getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                LocalMedia item = new LocalMedia();
                item.setPath(ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))).toString());
                item.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(projection[1])));
                item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(projection[2])));
                if (isVideo()) {
                    item.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(projection[3])));
                }
                media.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void toggle(LocalMedia item) {
        if (!selected.remove(item)) {
            int max = isVideo() && config.maxVideoSelectNum > 0 ? config.maxVideoSelectNum : config.maxSelectNum;
            if (config.selectionMode == PictureSelectionModel.SINGLE) {
                selected.clear();
            }
            if (selected.size() < max) {
                selected.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With a sandbox engine, each item is copied first and the result goes out once every copy
     * has been reported.
     */
    private void confirm() {
        if (selected.isEmpty()) {
            return;
        }
        Context context = requireContext();
        dismiss();
        if (config.sandboxFileEngine == null) {
            config.resultListener.onResult(selected);
            return;
        }
        int[] left = {selected.size()};
        for (LocalMedia item : selected) {
            config.sandboxFileEngine.onUriToFileAsyncTransform(context, item.getPath(), item.getMimeType(), (src, sandbox) -> {
                item.setSandboxPath(sandbox);
                if (--left[0] == 0) {
                    config.resultListener.onResult(selected);
                }
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        config.resultListener.onCancel();
    }
}
