// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A dislike reason, possibly with second-level options.
 */
public final class FilterWord {
    private final String name;
    private final List<FilterWord> options;

    /** options may be null, meaning none. */
    public FilterWord(String name, List<FilterWord> options) {
        this.name = name;
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }
}
