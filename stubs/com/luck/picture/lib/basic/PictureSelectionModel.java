// Stand-in for PictureSelector v3's PictureSelectionModel, written for this project (the library is not served).
package com.luck.picture.lib.basic;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * The picker's settings, ending in forResult, which opens it.
 */
public final class PictureSelectionModel {

    /** Selection modes: one item, or up to the maximum. */
    static final int SINGLE = 1;

    final FragmentActivity activity;
    final int chooseMode;
    ImageEngine imageEngine;
    OnPermissionsInterceptListener permissionsInterceptListener;
    int maxSelectNum = 9;
    int maxVideoSelectNum;
    int selectionMode = 2;
    UriToFileTransformEngine sandboxFileEngine;
    OnResultCallbackListener<LocalMedia> resultListener;

    PictureSelectionModel(FragmentActivity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    /**
     * This picker has no camera entry, so only false is honoured.
     */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        return this;
    }

    public PictureSelectionModel setPermissionsInterceptListener(OnPermissionsInterceptListener listener) {
        permissionsInterceptListener = listener;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The limit for videos; when unset, videos count against setMaxSelectNum.
     */
    public PictureSelectionModel setMaxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine engine) {
        sandboxFileEngine = engine;
        return this;
    }

    /**
     * The list is a plain one without item animations, so the mode changes nothing.
     */
    public PictureSelectionModel setRecyclerAnimationMode(int animationMode) {
        return this;
    }

    /**
     * Checks nothing and shows a dialog fragment; the library starts its own activity, throws when
     * no image engine is set and asks for permissions itself when no interceptor is set, while
     * here both are used later without a null check.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        resultListener = listener;
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.config = this;
        fragment.show(activity.getSupportFragmentManager(), PictureSelectorFragment.TAG);
    }
}
