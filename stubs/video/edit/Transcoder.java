// Stand-in for the export's platform pipeline (MediaExtractor → MediaCodec decoder → FrameSurface, whose GlRenderer draws each frame and its stickers → MediaCodec encoder → MediaMuxer), none of which runs under Robolectric: ffmpeg decodes the source at the renderer's size, overlays the renderer's stickers for their time ranges and encodes the result.
package video.edit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.video.render.FrameSurface;
import ffmpeg.FFmpegCmd;

public class Transcoder {

    /** Returns ffmpeg's exit code, 0 when output was written. */
    public static int run(String source, String output, FrameSurface surface) {
        GlRenderer renderer = surface.renderer;
        List<String> args = new ArrayList<>(Arrays.asList("-y", "-i", source));
        StringBuilder graph = new StringBuilder("[0:v]scale=" + renderer.width + ":" + renderer.height + "[v0]");
        for (int i = 0; i < renderer.stickers.size(); i++) {
            GlRenderer.Sticker sticker = renderer.stickers.get(i);
            Matrix matrix = new Matrix();
            matrix.postRotate(-sticker.rotate);
            Bitmap bitmap = Bitmap.createBitmap(sticker.bitmap, 0, 0, sticker.bitmap.getWidth(), sticker.bitmap.getHeight(), matrix, true);
            try {
                File png = File.createTempFile("sticker", ".png");
                png.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                args.add("-i");
                args.add(png.getPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            graph.append(";[v").append(i).append("][").append(i + 1).append(":v]overlay=")
                    .append(sticker.x).append(':').append(renderer.height - sticker.y - bitmap.getHeight())
                    .append(":enable='between(t,").append(sticker.start / 1000f).append(',').append(sticker.end / 1000f)
                    .append(")'[v").append(i + 1).append(']');
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v" + renderer.stickers.size() + "]",
                "-map", "0:a?", "-c:v", "libx264", "-pix_fmt", "yuv420p", output));
        return FFmpegCmd.run(args);
    }
}
