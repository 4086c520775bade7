/*
 * Adapter that shows UPnP DIDL objects as rows with an icon and a title. A container titled
 * Images, Videos or Audios gets a Chinese label and a matching icon. An item shows its title plus
 * an extension picked from its UPnP class. Each bound row gets a new LocalContentClickListener
 * holding this adapter, the position and the object, while itemClickListener is a public callback
 * that the owner sets.
 */
package lorvatra.com.dlan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.upnp.listener.ResultCallback;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

import com.lanvemex.flodfgg.R;
import lorvatra.com.dlan.localcontent.LocalContentClickListener;

public class LocalContentAdapter extends RecyclerView.Adapter<LocalContentAdapter.ContentHolder> {

    public static class ContentHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;



        public ContentHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_name);
            icon = itemView.findViewById(R.id.img_icon);

        }


    }

    /**
     * The constructor stores the caller's list by reference, so changes the owner makes to it
     * appear after notifyDataSetChanged.
     */
    public List<DIDLObject> items;
    public LayoutInflater inflater;

    public ResultCallback itemClickListener;

    public LocalContentAdapter(Context context, List<DIDLObject> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }



    @NonNull
    public ContentHolder inflateHolder(@NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false applies the row XML's layout params and leaves
        // attaching the row to RecyclerView.
        final View view = inflater.inflate(R.layout.item_file_layout, parent, false);
        return new ContentHolder(view);
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {

        DIDLObject item = items.get(position);

        if (item instanceof Container) {
            Container container = (Container) item;
            // Any other title leaves the holder's text and icon untouched, so a recycled row keeps
            // the values it had before. A null title makes the switch throw NullPointerException.
            switch (container.getTitle()) {
                case "Images":
                    holder.title.setText("图片");
                    holder.icon.setImageResource(R.mipmap.ic_images);
                    break;
                case "Videos":
                    holder.title.setText("视频");
                    holder.icon.setImageResource(R.mipmap.ic_videos);
                    break;
                case "Audios":
                    holder.title.setText("音频");
                    holder.icon.setImageResource(R.mipmap.ic_audios);
                    break;
            }
        } else if (item instanceof Item) {
            Item mediaItem = (Item) item;
            // The match is a substring of the class value. For example,
            // object.item.videoItem.movie gets the movie icon and "Title.mp4". Any class
            // containing neither "movie" nor "music" falls through to the image icon and ".jpg".
            if (mediaItem.getClazz().getValue().contains("movie")) {
                holder.icon.setImageResource(R.drawable.ic_movie3);
                holder.title.setText(mediaItem.getTitle() + ".mp4");
            } else if (mediaItem.getClazz().getValue().contains("music")) {
                holder.icon.setImageResource(R.drawable.ic_music);
                holder.title.setText(mediaItem.getTitle() + ".mp3");
            } else {
                holder.icon.setImageResource(R.drawable.ic_image);
                holder.title.setText(mediaItem.getTitle() + ".jpg");
            }

        }

        holder.icon.setVisibility(View.VISIBLE);

        // The listener captures the position at bind time, and the SuppressLint annotation above
        // silences lint's warning about that.
        holder.itemView.setOnClickListener(new LocalContentClickListener(this,position, item));
    }


}
