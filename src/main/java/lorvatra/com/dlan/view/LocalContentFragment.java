/*
 * Fragment that browses a UPnP content directory through ControlClient. It requests the root when
 * its view is created. Results come back as ContentEvent on the main thread through EventBus while
 * the fragment is started, and they refill the list that LocalContentAdapter displays. That list
 * object is shared with the adapter, so it is cleared and refilled rather than replaced. The
 * parent button goes back to the root, or finishes the activity when it is already at the root or
 * no service is connected.
 */
package lorvatra.com.dlan.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.upnp.control.ControlClient;
import app.upnp.event.ContentEvent;
import lorvatra.com.dlan.localcontent.LocalContentItemCallback;

import org.jupnp.support.model.DIDLObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lanvemex.flodfgg.R;

public class LocalContentFragment extends Fragment implements View.OnClickListener {

    public static final int ROOT_ID = 0;
    public LocalContentAdapter adapter;
    public LinearLayoutManager layoutManager;


    public List<DIDLObject> items = new ArrayList<>();
    /**
     * Stored as "0" so that it compares equal to String.valueOf(ROOT_ID) in onClick.
     */
    public String currentId = "0";



    public ImageView parentButton;
    public RecyclerView recyclerView;


    public final void browse(String id) {
        ControlClient.getInstance().browse(id);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_parent_directory) {
            // With no connected service there is nothing to browse, so the button only closes the
            // activity.
            if (ControlClient.getInstance().clingService != null) {

                if (!currentId.equals(String.valueOf(ROOT_ID))) {
                    browse(String.valueOf(ROOT_ID));
                    currentId = String.valueOf(ROOT_ID);
                } else {
                    requireActivity().finish();
                }

            } else {
                requireActivity().finish();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_content, null);
        parentButton = view.findViewById(R.id.layout_parent_directory);
        recyclerView = view.findViewById(R.id.recycler_view);
        parentButton.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new LocalContentAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = new LocalContentItemCallback(this);

        // The listing is not returned here; it reaches onEventBus, which receives events only
        // between onStart and onStop.
        browse(String.valueOf(ROOT_ID));
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ContentEvent event) {
        items.clear();
        // Containers take priority: a result holding both shows only its containers, and a result
        // holding neither leaves the list empty.
        if (event.content.getContainers().size() > 0) {
            items.addAll(event.content.getContainers());
        } else if (event.content.getItems().size() > 0) {
            items.addAll(event.content.getItems());
        }
        adapter.notifyDataSetChanged();
    }

}
