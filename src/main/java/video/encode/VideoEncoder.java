/*
 * Encodes frames drawn onto a codec input Surface into an MPEG-4 file with an AVC encoder, and
 * reports completion to the owning activity. prepare must run first: it configures the codec,
 * creates its input surface and opens the muxer. drainEncoder is then called repeatedly to move
 * encoded output into the muxer, and it adds the video track when the codec reports its output
 * format. release signals end of stream, drains up to the final buffer, then stops and frees the
 * codec, surface and muxer. When the final buffer arrives, the activity is marked finished, its
 * record-loop worker is stopped and an EncodeResultTask is posted to the UI thread.
 */
package video.encode;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import com.lanvemex.flodfgg.ui.activity.whole.createVideoByVoice.CreateVideoByAudioDbActivity;

import canvas.layer.LayerList;
import media.MediaCodec;
import media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class VideoEncoder {
    public CreateVideoByAudioDbActivity.EncoderCallback callback;
    /**
     * Becomes true once the track is added and the muxer started; prepare resets it.
     */
    public boolean muxerStarted;
    public MediaCodec encoder;
    /**
     * Cleared once the end-of-stream buffer is drained, and in release.
     */
    public boolean encoding;
    public Surface inputSurface;
    public MediaMuxer muxer;
    public int frameIndex = 0;
    public int trackIndex;
    public LayerList layers;
    public MediaCodec.BufferInfo bufferInfo;
    public float progress = 0.0F;
    /**
     * Timestamp for the next written sample; it rises by 33333 for each sample.
     */
    public long presentationTimeUs;
    public File outputFile;
    
    public VideoEncoder(CreateVideoByAudioDbActivity.EncoderCallback callback) {
        this.callback = callback;
        this.layers = new LayerList();
    }
    
    public final void drainEncoder(boolean endOfStream) {
        if (endOfStream) {
            encoder.signalEndOfInputStream();
        }
    
        // The buffer array is fetched once and replaced only on INFO_OUTPUT_BUFFERS_CHANGED,
        // because dequeued indexes point into it.
        ByteBuffer[] encoderOutputBuffers = encoder.getOutputBuffers();
    
        while (true) {
            // Each pass gets one output index or status code; bufferInfo is reused and filled in
            // place.
            int encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, 10000L);
        
            // No output yet: while finishing it keeps polling; otherwise the call returns and
            // draining resumes on the next call.
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // When finishing, keep polling until the end-of-stream buffer arrives
                if (endOfStream) {
                    continue;
                }
            } else {
                if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    encoderOutputBuffers = encoder.getOutputBuffers();
                    continue;
                }
            
                if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The track can be added only once, so a second format change after the muxer
                    // has started is fatal.
                    if (muxerStarted) {
                        throw new RuntimeException("format changed twice");
                    }
                
                    MediaFormat newFormat = encoder.getOutputFormat();
                    // addTrack must come before start. No sample may be written before this point,
                    // which the muxerStarted check below enforces.
                    trackIndex = muxer.addTrack(newFormat);
                    muxer.start();
                    muxerStarted = true;
                    continue;
                }
            
                // Other negative status codes are skipped.
                if (encoderStatus < 0) {
                    continue;
                }
            
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                }
            
                // Codec config data is not written as a sample
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }
            
                if (bufferInfo.size != 0) {
                    if (!muxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }
                
                    encodedData.position(bufferInfo.offset);
                    encodedData.limit(bufferInfo.offset + bufferInfo.size);
                    // The codec's own timestamp is replaced by a counter: written samples get 0,
                    // 33333, 66666 µs and so on. Config buffers, zeroed above, do not advance it.
                    bufferInfo.presentationTimeUs = presentationTimeUs;
                    // One frame at 30 fps, in microseconds
                    presentationTimeUs += 33333L;
                    muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
                }
            
                // Every dequeued buffer is returned to the codec, whether it was written or not.
                encoder.releaseOutputBuffer(encoderStatus, false);
                // Continue draining until the end-of-stream flag is seen
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                    continue;
                }
            
                // End of stream without a requested finish is only logged.
                if (!endOfStream) {
                    Objects.requireNonNull(callback);
                    Log.e("CreateVideoByAudioDbAct", "update 编码 failed: ");
                } else {
                    Log.e("EncoderVideo", "update   drainEncoder: success");
                    String path = outputFile.toString();
                    float currentProgress = this.progress;
                    CreateVideoByAudioDbActivity activity = callback.owner;
                    // On success the activity is marked finished, and its record-loop worker, if
                    // any, is told to stop and detached before the result is posted.
                    activity.encodeFinished = true;
                    RecordLoop recordLoop = activity.recordLoop;
                    RecordLoop.Worker worker = recordLoop.worker;
                    if (worker != null) {
                        worker.running = false;
                        recordLoop.worker = null;
                    }
                    // The result task receives the file path and the progress value read above,
                    // and runs on the UI thread.
                    activity.runOnUiThread(new EncodeResultTask(callback, path, currentProgress));
                }
            
                encoding = false;
            }
        
            // This is reached after the final buffer, or when no output is ready and end of stream
            // was not requested; in the second case, leftover output waits for the next call.
            return;
        }
    }
    
    /**
     * Must run before drainEncoder or release, since it creates the bufferInfo, codec and muxer
     * that those methods use.
     */
    public final void prepare(File outputFile) throws IOException {
        this.bufferInfo = new MediaCodec.BufferInfo();
        // 720×1280 AVC at 4 Mbps and 30 fps, with a key frame every 5 s.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 720, 1280);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger("bitrate", 4000000);
        format.setInteger("frame-rate", 30);
        format.setInteger("i-frame-interval", 5);
        this.encoder = MediaCodec.createEncoderByType("video/avc");
        this.encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Frames are supplied by drawing onto this surface, which matches the surface color format
        // set above.
        this.inputSurface = this.encoder.createInputSurface();
        this.encoder.start();
        this.outputFile = outputFile;
        // The muxer opens the output path now but starts only when drainEncoder sees the codec's
        // format.
        this.muxer = new MediaMuxer(outputFile.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.muxerStarted = false;
        // A value of -1 means no track has been added yet.
        this.trackIndex = -1;
    }
    
    /**
     * End of stream is signalled and drained before anything stops, so the last sample reaches the
     * muxer before the muxer is stopped.
     */
    public void release() {
        this.encoding = false;
        this.drainEncoder(true);
        if (this.encoder != null) {
            this.encoder.stop();
            this.encoder.release();
            this.encoder = null;
        }
    
        if (this.inputSurface != null) {
            this.inputSurface.release();
            this.inputSurface = null;
        }
    
        if (this.muxer != null) {
            this.muxer.stop();
            this.muxer.release();
            this.muxer = null;
        }
    }
}
