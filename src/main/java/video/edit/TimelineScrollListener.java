/*
 * Converts the thumbnail strip's horizontal scroll position and the selection window's left edge
 * into the clip's start and end times on the activity.
 */
package video.edit;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.localEdit.LocalVideoActivity;

/**
 * 视图滚动的监听
 */
public class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final LocalVideoActivity activity;

    public TimelineScrollListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //最大的可滚动范围
        activity.scrollRange = activity.thumbnailList.computeHorizontalScrollRange();
        //目前滚动的位置
        activity.scrollOffset = activity.thumbnailList.computeHorizontalScrollOffset();
        //按滚动比例换算起止时间
        activity.startTime = activity.totalDuration * ((activity.thumbnailView.getLeftInterval() +activity.scrollOffset) / (float) activity.scrollRange);
        // With totalDuration 60000, a left edge of 100, an offset of 200 and a range of 3000,
        // startTime is 6000. A 3-second clip then ends at 9000.
        activity.endTime = (int) activity.startTime + activity.clipDuration * 1000;
        // When the strip is scrolled fully to its end and the window's right edge reaches the full
        // width, the clip is pinned to the video's last clipDuration seconds.
        if (activity.thumbnailList.computeHorizontalScrollExtent() + activity.scrollOffset == activity.scrollRange&&activity.thumbnailView.getRightInterval()==activity.thumbnailView.getTotalWidth()) {
            // With totalDuration 60000 and clipDuration 5, this gives 55000 to 60000.
            activity.startTime = activity.totalDuration - activity.clipDuration * 1000;
            activity.endTime = activity.totalDuration;
        }
        Log.e("Atest", "OnScrollBorder: " + "mStartTime:" + activity.startTime+"mEndTime:"+activity.endTime);
    }
}
