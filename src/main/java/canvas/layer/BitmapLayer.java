/*
 * Stretches a bitmap over the canvas, inset 30 pixels on the left and right, 20 at the top and 100
 * at the bottom.
 */
package canvas.layer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapLayer extends DrawLayer {
    public Bitmap bitmap;
    public BitmapLayer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    @Override
    public void draw(Canvas canvas,Paint paint, float speed, int backgroundColor) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // On a 1080x1920 canvas the target is (30,20)-(1050,1820), and the whole bitmap is
        // stretched into it without keeping its aspect ratio.
        Rect dst = new Rect(30,20, width-30 , height - 100);
        canvas.drawBitmap(bitmap, src,dst, paint);
    }
}
