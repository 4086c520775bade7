/*
 * Supplies a custom dislike dialog to the ad SDK, built from the layout and list view id returned
 * below. The constructor flattens the ad's filter words into one list of leaf options, and the
 * inner adapter shows each option as a centered black text row. Tapping any row dismisses the
 * dialog and, if callback is set, empties the container held by that callback.
 * AdManager.bindDislike sets callback to a DislikeDialogCallback before it hands the dialog to the
 * ad.
 */
package app.ads.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.lanvemex.flodfgg.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    public final List<FilterWord> filterWords;
    public final DislikeInfo dislikeInfo;
    public DislikeSelectListener callback;
    public DislikeDialog(@NonNull Context context, DislikeInfo info) {
        super(context);
        dislikeInfo = info;
        // info must be non-null, since its filter words are read here.
        filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
    }

    /**
     * Works depth-first: a word with second options is replaced by its flattened options, and leaf
     * words keep their order. For example, [A, B{B1, B2}, C] yields [A, B1, B2, C], with B itself
     * dropped. A null list gives an empty list.
     */
    public final List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        ArrayList<FilterWord> res = new ArrayList<>();
        if (words == null)
            return res;
        for (FilterWord w : words) {
            if (w.hasSecondOptions()) {
                res.addAll(flattenFilterWords(w.getOptions()));
            } else {
                res.add(w);
            }
        }
        return res;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.listview};
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dislike;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView = findViewById(R.id.listview);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any row has the same effect; the tapped position is not passed on.
                dismiss();
                if (callback != null) {
                    ((DislikeDialogCallback) callback).container.removeAllViews();
                }
            }
        });
    }

    public class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds a new TextView for each row without using convertView, with 40 pixels of padding
         * on every side.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            FilterWord filterWord = (FilterWord) getItem(i);
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            this.notifyDataSetChanged();
            return textView;
        }
    }

    /**
     * Has no methods, so the dialog reaches the container by casting to DislikeDialogCallback, the
     * type that bindDislike assigns.
     */
    public interface DislikeSelectListener {
    }
}
