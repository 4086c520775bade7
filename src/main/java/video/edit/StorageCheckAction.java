/*
 * On confirmation, checks that the video path is an existing file that fits in the data
 * partition's free space. If it fits, a non-cancelable progress dialog is shown and a two-second
 * ExportTimer starts. Otherwise a toast explains the failure.
 */
package video.edit;

import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.Toast;

import app.permission.ConfirmListener;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;

import java.io.File;

/**
 * 存储空间检查
 */
public final class StorageCheckAction implements ConfirmListener {
    public final LocalVideoActivity activity;

    public StorageCheckAction(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        final long usableSpace = Environment.getDataDirectory().getUsableSpace();
        File f = new File(activity.videoPath);
        if (f.exists() && f.isFile()) {
            long fileSize = f.length();
            // Free space is compared only with the source file's size: a 500 MB file needs at
            // least 500 MB usable.
            if (usableSpace < fileSize) {
                Toast.makeText(activity, "当前设备存储空间不足,请另行清理后再处理", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is stored on the activity so that it can be dismissed from there.
                ProgressDialog progressDialog = activity.progressDialog = new ProgressDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setMessage("加载中");
                progressDialog.show();
                //延时后开始导出
                new ExportTimer(activity, 2000L, 1000L).start();
            }
        } else {
            Toast.makeText(activity, "当前文件不存在或者不是一个标准文件", Toast.LENGTH_SHORT).show();
        }
    }
}
