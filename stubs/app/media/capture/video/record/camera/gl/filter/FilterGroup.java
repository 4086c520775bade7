// Stand-in for the camera's GL filter chain: only its listener, which hears the colour filter change.
package app.media.capture.video.record.camera.gl.filter;

import record.filter.FilterType;

public class FilterGroup {

    public interface OnFilterChangeListener {
        void onFilterChange(FilterType type);
    }
}
