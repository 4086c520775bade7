/*
 * Fills the whole canvas with the given background color; paint and speed are ignored.
 */
package canvas.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorLayer extends DrawLayer {
    @Override
    public void draw(Canvas canvas,Paint paint,  float speed, int backgroundColor) {
        canvas.drawColor(backgroundColor);
    }
}
