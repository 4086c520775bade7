/*
 * Data binding mapper for a module that declares no binding layouts of its own. Lookups are passed
 * on to the base-adapters mapper through collectDependencies. It knows only BR id 0, as "_all",
 * resolves every layout tag to 0, and returns null from both getDataBinder overloads.
 */
package vvv.mvvm.mvvmsmart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Yields "_all" for 0 and null for any other id, since SparseArray.get returns null when
        // the key is absent.
        return BrIdMap.brIdNames.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // emptyIntArray holds no keys, and SparseIntArray.get returns 0 for a missing key. So this
        // tag check never fires, and null is returned for any layoutId.
        if (emptyIntArray.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // layoutIds is empty, so with this map every non-null tag also gives 0.
            Integer layoutId = LayoutIdMap.layoutIds.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views != null) {
            if (views.length != 0) {
                if (emptyIntArray.get(layoutId) > 0) {
                    if (views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }

                return null;
            }
        }

        return null;
    }

    public static final SparseIntArray emptyIntArray = new SparseIntArray(0);

    public static class BrIdMap {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

}
