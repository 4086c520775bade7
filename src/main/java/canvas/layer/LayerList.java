/*
 * Holds an ordered, mutable list of drawing layers, empty at first.
 */
package canvas.layer;

import java.util.ArrayList;
import java.util.List;

public class LayerList {
    public List<DrawLayer> layers = new ArrayList<DrawLayer>();
}
