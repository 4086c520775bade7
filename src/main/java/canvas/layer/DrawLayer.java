/*
 * Abstract base for one drawing layer, which each subclass paints onto a supplied canvas.
 */
package canvas.layer;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DrawLayer {
    /**
     * 绘制该层
     * @param backgroundColor 指定一个背景色
     */
    public abstract void draw(Canvas canvas,  Paint paint,float speed, int backgroundColor);
}
