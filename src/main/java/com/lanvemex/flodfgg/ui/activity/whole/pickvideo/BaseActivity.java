/*
 * Abstract base for the file-picking screens. When the intent extra isNeedFolderList is true,
 * onCreate builds a FolderListPopup: it inflates the folder list layout, attaches a
 * FolderListAdapter over an empty list, and wraps the view in a focusable PopupWindow. In
 * onPostCreate it asks for WRITE_EXTERNAL_STORAGE through XXPermissions, with an interceptor that
 * explains the request. It hands the subclass's loadFiles to the grant callback, so file loading
 * is tied to this permission request.
 */
package com.lanvemex.flodfgg.ui.activity.whole.pickvideo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.lanvemex.flodfgg.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.hjq.permissions.XXPermissions;

import app.pickvideo.FolderListPopup;
import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {

    public boolean needFolderList;
    public FolderListPopup folderPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as false, so no popup is built and folderPopup stays null;
        // subclasses must check needFolderList before using it.
        needFolderList = getIntent().getBooleanExtra("isNeedFolderList", false);

        if(needFolderList) {
            folderPopup = new FolderListPopup();
            if (folderPopup.popupWindow == null) {
                folderPopup.contentView = LayoutInflater.from(this).inflate(R.layout.vw_layout_folder_list, null);
                folderPopup.recyclerView = folderPopup.contentView.findViewById(R.id.rv_folder);
                // The adapter starts with an empty list. It is kept in folderPopup.adapter as well
                // as attached to the RecyclerView, so later code can reach the same adapter that
                // is shown.
                FolderListAdapter adapter = folderPopup.adapter = new FolderListAdapter(this, new ArrayList<>());
                folderPopup.recyclerView.setAdapter(adapter);
                folderPopup.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                folderPopup.contentView.setFocusable(true);
                folderPopup.contentView.setFocusableInTouchMode(true);
                folderPopup.popupWindow = new PopupWindow(folderPopup.contentView);
                folderPopup.popupWindow.setBackgroundDrawable(new ColorDrawable(AppUtils.application.getResources()
                        .getColor(R.color.cardview_dark_background)));
                folderPopup.popupWindow.setFocusable(true);
                folderPopup.popupWindow.setOutsideTouchable(false);
                folderPopup.popupWindow.setTouchable(true);
            }
        }

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");


        // This runs on every onPostCreate, including after the activity is recreated. loadFiles is
        // passed as a method reference to PermissionGrantCallback.
        XXPermissions.with(this)
                .permission(permissions)
                .interceptor(new PermissionInterceptor(getString(R.string.common_permission_intro_usage,getText(R.string.app_name), AppUtils.getPermissionNames(this,permissions),"展示文件"),"展示文件"))
                .request(new PermissionGrantCallback(this::loadFiles));


    }

    public abstract void loadFiles();

    public void onBackClick(View v) {
        finish();
    }
}
