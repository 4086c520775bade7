/*
 * Waits out a countdown, then builds and runs an ffmpeg-style command that cuts, and may rotate,
 * the activity's video. Ticks do nothing, so all the work happens in onFinish. It reads the start
 * time, clip duration, path and rotation flags from the shared activity and writes the new
 * rotation and output path back to it. It then pauses the activity's player and hands the argument
 * list to runCommand.
 */
package video.edit;

import android.os.CountDownTimer;
import android.os.Environment;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;

import java.io.File;

public class ExportTimer extends CountDownTimer {
    public final LocalVideoActivity activity;

    public ExportTimer(LocalVideoActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        final VideoCommand.CmdList mCmdList = new VideoCommand.CmdList();
        mCmdList.append("-y");
        // The int cast applies before the division, so a startTime of 12345.6 ms becomes 12
        // seconds; clipDuration is passed as is, in whole seconds.
        mCmdList.append("-ss")
                .append(String.valueOf((int) activity.startTime / 1000))
                .append("-t")
                .append(String.valueOf(activity.clipDuration))
                .append("-accurate_seek");
        mCmdList.append("-i").append(activity.videoPath);
        //需要旋转时，计算本次的旋转角度
        if (activity.rotatePending) {
            // Rotation 0 without stepRotate, and rotation 90 in either case, become 180 and leave
            // rotatePending set. Any other value drops by 90 (0 wraps to 270) and clears the flag.
            if (!activity.stepRotate && activity.rotation == 0) {
                activity.rotation = 180;
            } else if (activity.rotation != 90) {
                activity.rotatePending = false;
                if (activity.rotation == 0) {
                    activity.rotation = 360 - 90;
                } else {
                    activity.rotation -= 90;
                }
            } else {
                activity.rotation = 180;
            }
        }
        //按旋转角度追加滤镜参数，0度时直接复制音视频流
        switch (activity.rotation) {
            case 0:
                // At 0 degrees both streams are copied without re-encoding; each rotation needs a
                // filter, so it re-encodes with the ultrafast preset.
                mCmdList.append("-vcodec").append("copy")
                        .append("-acodec").append("copy");
                break;
            case 90:
                mCmdList.append("-filter_complex").append("transpose=1")
                        .append("-preset").append("ultrafast");
                break;
            case 180:
                mCmdList.append("-filter_complex").append("vflip,hflip")
                        .append("-preset").append("ultrafast");
                break;
            case 270:
                mCmdList.append("-filter_complex").append("transpose=2")
                        .append("-preset").append("ultrafast");
                break;
            // Rotations other than 0, 90, 180 and 270 add no codec or filter arguments.
            default:
                break;
        }
        //定制外部输出文件地址
        activity.outputPath = activity.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        if (!new File("/storage/emulated/0/Camera/videoTemp/").exists()) {
            new File("/storage/emulated/0/Camera/videoTemp/").mkdirs();
        }
        // The output path, a millisecond timestamp name, goes last, after the input and codec
        // options.
        mCmdList.append(activity.outputPath);
        activity.videoPlayer.pause();
        activity.runCommand(mCmdList);
    }
}
