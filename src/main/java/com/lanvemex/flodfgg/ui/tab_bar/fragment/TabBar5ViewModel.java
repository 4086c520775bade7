/*
 * Backs the editing tab: it owns the draft repository and opens a one-video gallery picker. The
 * picker has its own permission step, which drops READ_EXTERNAL_STORAGE before asking. It also has
 * a sandbox engine that copies each chosen file into app storage. onResult measures the chosen
 * file with MediaPlayer, rejects clips that are too short or too long, and starts one of two
 * editing activities depending on the tool name passed in.
 */
package com.lanvemex.flodfgg.ui.tab_bar.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import util.AppUtils;

import com.lanvemex.flodfgg.base.BaseViewModel;
import com.lanvemex.flodfgg.data.editlistroom.EditListRepository;
import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;
import com.lanvemex.flodfgg.ui.activity.whole.editVideo.VideoEditActivity;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lanvemex.flodfgg.R;

import app.network.GlideImageEngine;
import app.permission.PermissionGrantCallback;
import app.permission.PermissionInterceptor;
import app.tabbar.listener.StoragePermissionCallback;

import java.util.ArrayList;

public class TabBar5ViewModel extends BaseViewModel {

    public TabBar5ViewModel(@NonNull Application application) {
        super(application);
        // The final repository field is assigned here, before any caller can reach it. The
        // fragment observes its live list and inserts drafts through it.
        repository = new EditListRepository(application);
    }

    public final EditListRepository repository;


    /**
     * 打开视频选择器
     *
     * @param activity 上下文
     */
    public void openVideoPicker(Activity activity, String perTitle,String toolName) {
        // The picker shows videos only, with no camera entry and at most one selection, so
        // onResult gets a single item.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.EngineHolder.INSTANCE)
                .isDisplayCamera(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // READ_EXTERNAL_STORAGE is filtered out of the request.
                        // StoragePermissionCallback still receives the full original array
                        // together with the selector's callback.
                        ArrayList<String> permissionList = new ArrayList<>();
                        for (String s : permissionArray) {
                            if (!s.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                permissionList.add(s);
                            }
                        }
                        Activity thisAt = fragment.getActivity();
                        StoragePermissionCallback listener = new StoragePermissionCallback(call, permissionArray);
                        XXPermissions.with(thisAt)
                                .permission(permissionList)
                                .interceptor(new PermissionInterceptor(thisAt.getString(R.string.float_setting_perm, thisAt.getText(R.string.app_name), AppUtils.getPermissionNames(thisAt, permissionList), perTitle), perTitle))
                                .request(new PermissionGrantCallback(listener));
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        // Returns false for every input, so this listener never reports the
                        // permissions as already held.
                        return false;
                    }
                })
                .setMaxSelectNum(1)
                .setSelectionMode(1)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
                        // The copy finishes on the calling thread before the callback runs. The
                        // callback pairs the source path with its sandbox copy.
                        String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType);
                        call.onCallback(srcPath, sandboxPath);
                    }
                })
                .setRecyclerAnimationMode(1)// 列表动画效果
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        LocalMedia mediaInfo = result.get(0);
                        //判断选择的视频时长
                        int duration = 0;
                        //获取到选中的视频文件的地址
                        String path = mediaInfo.getAvailablePath();
                        try {
                            MediaPlayer player = new MediaPlayer();
                            player.setDataSource(path);
                            // prepare is synchronous, so the duration in milliseconds can be read
                            // right after it returns.
                            player.prepare();
                            duration = player.getDuration();
                            player.release();
                            // Integer division truncates: 119999 ms gives 119 s and passes, 120000
                            // ms gives 120 and is rejected, and 4999 ms gives 4 and is rejected.
                            // Accepted clips therefore run from 5000 to 119999 ms.
                            int second = duration / 1000;
                            if (second >= 120) {
                                Toast.makeText(activity, "视频剪辑不能超过2分钟", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (second < 5) {
                                Toast.makeText(activity, "视频剪辑不能少于5秒", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The 文字 and 贴纸 tools open VideoEditActivity with the path in the
                            // VideoFilePath extra. Every other tool name goes to
                            // LocalVideoActivity with the name passed along.
                            if ("文字".equals(toolName) || "贴纸".equals(toolName)) {
                                Intent intent = new Intent(activity, VideoEditActivity.class);
                                intent.putExtra("VideoFilePath", path);
                                activity.startActivity(intent);
                            } else {
                                //跳转到从本地导入视频的编辑界面
                                LocalVideoActivity.start(activity, path, toolName);
                            }
                        } catch (Exception e) {
                            // Any failure in reading the file or starting the next screen is only
                            // printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    // Cancelling the picker does nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }

}
