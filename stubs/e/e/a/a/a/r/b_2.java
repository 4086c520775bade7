// Stand-in for BRVAH 3.x's load-more status, written for this project.
package e.e.a.a.a.r;

/** Load-more state: Complete lets the next load start; Loading waits for the current one. */
public enum b_2 {
    Complete,
    Loading
}
