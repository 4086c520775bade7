// Stand-in for android.media.MediaCodec as VideoEncoder uses it, an H.264 encoder fed through its input surface (neither runs under Robolectric): frames drawn on the surface are kept raw, ffmpeg encodes them when the input ends, and the stream comes out as one buffer flagged end of stream.
package media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import ffmpeg.FFmpegCmd;

public final class MediaCodec {
    public static final int CONFIGURE_FLAG_ENCODE = android.media.MediaCodec.CONFIGURE_FLAG_ENCODE;
    public static final int INFO_TRY_AGAIN_LATER = android.media.MediaCodec.INFO_TRY_AGAIN_LATER;
    public static final int INFO_OUTPUT_FORMAT_CHANGED = android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
    public static final int INFO_OUTPUT_BUFFERS_CHANGED = android.media.MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED;
    public static final int BUFFER_FLAG_CODEC_CONFIG = android.media.MediaCodec.BUFFER_FLAG_CODEC_CONFIG;
    public static final int BUFFER_FLAG_END_OF_STREAM = android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM;
    public MediaFormat format;
    public File frames;
    public FileOutputStream framesOut;
    public boolean formatSent;
    public ByteBuffer output;

    /**
     * The type is ignored and every call gives a new instance, unlike Android, which picks an
     * encoder for that MIME type and throws IllegalArgumentException when it has none.
     */
    public static MediaCodec createEncoderByType(String type) {
        return new MediaCodec();
    }

    /**
     * Only the format is kept; the surface, crypto and flags that Android applies are ignored.
     */
    public void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        this.format = format;
    }

    public Surface createInputSurface() {
        try {
            frames = File.createTempFile("frames", ".argb");
            framesOut = new FileOutputStream(frames);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Bitmap bitmap = Bitmap.createBitmap(format.getInteger("width"), format.getInteger("height"), Bitmap.Config.ARGB_8888);
        return new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(bitmap);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                ByteBuffer argb = ByteBuffer.allocate(pixels.length * 4);
                argb.asIntBuffer().put(pixels);
                try {
                    framesOut.write(argb.array());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    public void start() {
    }

    public void signalEndOfInputStream() {
        try {
            framesOut.close();
            File stream = File.createTempFile("stream", ".h264");
            FFmpegCmd.run(Arrays.asList("-y", "-f", "rawvideo", "-pix_fmt", "argb",
                    "-s", format.getInteger("width") + "x" + format.getInteger("height"),
                    "-r", String.valueOf(format.getInteger("frame-rate")), "-i", frames.getPath(),
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-f", "h264", stream.getPath()));
            output = ByteBuffer.wrap(Files.readAllBytes(stream.toPath()));
            stream.delete();
            frames.delete();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ByteBuffer[] getOutputBuffers() {
        return new ByteBuffer[]{output};
    }

    /** The format once, then "try again later" until the input has ended, then the stream at index 0. */
    public int dequeueOutputBuffer(BufferInfo info, long timeoutUs) {
        // timeoutUs is ignored, so this never waits as Android does, and presentationTimeUs is
        // never set.
        if (!formatSent) {
            formatSent = true;
            return INFO_OUTPUT_FORMAT_CHANGED;
        }
        if (output == null) {
            return INFO_TRY_AGAIN_LATER;
        }
        info.offset = 0;
        info.size = output.remaining();
        info.flags = BUFFER_FLAG_END_OF_STREAM;
        return 0;
    }

    /**
     * Gives back the configured format, where Android gives the encoder's actual output format.
     */
    public MediaFormat getOutputFormat() {
        return format;
    }

    public void releaseOutputBuffer(int index, boolean render) {
    }

    public void stop() {
    }

    public void release() {
    }

    public static final class BufferInfo {
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
    }
}
