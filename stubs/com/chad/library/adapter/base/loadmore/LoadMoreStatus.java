// Stand-in for BRVAH 3.x's load-more status, written for this project.
package com.chad.library.adapter.base.loadmore;

/** Load-more state: Complete lets the next load start; Loading waits for the current one. */
public enum LoadMoreStatus {
    Complete,
    /**
     * Only Complete and Loading exist here; BRVAH also has Fail and End.
     */
    Loading
}
