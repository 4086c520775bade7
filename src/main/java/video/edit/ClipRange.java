/*
 * Plain holder of four public int fields, all zero until set.
 */
package video.edit;

public class ClipRange {
    public int left;
    public int right;
    public int start;
    public int end;
}
