// Stand-in for PictureSelector v3's preview screen, written for this project (the library is not served).
package com.luck.picture.lib.basic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvemex.flodfgg.R;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Pages through the list full screen: images through the app's ImageEngine, videos in a
 * VideoView that a tap plays and stops. A page's layout comes from the injected layout listener
 * (7 for images, 8 for videos) when it gives one; an image layout shows the picture in
 * R.id.preview_image.
 */
public class PictureSelectorPreviewFragment extends Fragment {

    static final String TAG = "PicturePreview";
    private static final int IMAGE = 7;
    private static final int VIDEO = 8;

    PictureSelectionPreviewModel config;
    int position;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (config.fullScreen) {
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewPager2 pager = new ViewPager2(requireContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setClickable(true);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                String mimeType = config.media.get(position).getMimeType();
                return mimeType != null && mimeType.startsWith("video") ? VIDEO : IMAGE;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                int layout = config.layoutResourceListener == null ? 0 : config.layoutResourceListener.getLayoutResourceId(context, viewType);
                View page = layout != 0 ? inflater.inflate(layout, parent, false)
                        : viewType == VIDEO ? new VideoView(context) : new ImageView(context);
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                String path = config.media.get(position).getAvailablePath();
                View page = holder.itemView;
                if (page instanceof VideoView) {
                    bindVideo((VideoView) page, path);
                } else {
                    ImageView image = page instanceof ImageView ? (ImageView) page : page.findViewById(R.id.preview_image);
                    config.imageEngine.loadImage(page.getContext(), path, image);
                }
            }

            @Override
            public int getItemCount() {
                return config.media.size();
            }
        });
        pager.setCurrentItem(position, false);
        return pager;
    }

    private void bindVideo(VideoView video, String path) {
        video.setVideoPath(path);
        video.setOnPreparedListener(player -> {
            player.setLooping(config.loopAutoVideoPlay);
            if (config.loopAutoVideoPlay) {
                video.start();
            }
        });
        video.setOnClickListener(v -> {
            if (!video.isPlaying()) {
                video.start();
                return;
            }
            video.pause();
            if (!config.videoPauseResumePlay) {
                video.seekTo(0);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (config.viewLifecycle != null) {
            config.viewLifecycle.onViewCreated(this, view, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (config.viewLifecycle != null) {
            config.viewLifecycle.onDestroy(this);
        }
    }
}
