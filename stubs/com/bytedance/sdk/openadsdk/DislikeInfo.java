// Stand-in for the Pangle ad SDK, written for this project; it makes no network calls.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The dislike reasons an ad offers.
 */
public final class DislikeInfo {
    private final List<FilterWord> filterWords;

    /** filterWords may be null, meaning none. */
    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords == null ? new ArrayList<>() : new ArrayList<>(filterWords);
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}
