// Stand-in for android.media.MediaMuxer writing one H.264 track into an MP4 (it doesn't run under Robolectric): the samples are kept as a raw stream and ffmpeg wraps them into the file when the sample flagged end of stream arrives.
package media;

import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import ffmpeg.FFmpegCmd;

public final class MediaMuxer {
    public static final class OutputFormat {
        public static final int MUXER_OUTPUT_MPEG_4 = android.media.MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;
    }

    public final String path;
    public final File track;
    public final FileOutputStream trackOut;

    public MediaMuxer(String path, int format) throws IOException {
        this.path = path;
        track = File.createTempFile("track", ".h264");
        trackOut = new FileOutputStream(track);
    }

    public int addTrack(MediaFormat format) {
        return 0;
    }

    public void start() {
    }

    public void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) {
        try {
            // Writes the buffer's remaining bytes and ignores info.offset and info.size, which
            // Android uses.
            trackOut.getChannel().write(data);
            if ((info.flags & 4) != 0) {
                trackOut.close();
                FFmpegCmd.run(Arrays.asList("-y", "-f", "h264", "-r", "30", "-i", track.getPath(), "-c", "copy", path));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Empty here, because the MP4 is made when the end-of-stream sample arrives, while Android
     * finishes the file in stop().
     */
    public void stop() {
    }

    public void release() {
        track.delete();
    }
}
