// Stand-in for the native ffmpeg binding: hands the arguments to the ffmpeg program on the host.
package ffmpeg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegCmd {

    /**
     * Runs ffmpeg with args (no program name) and blocks until it ends. Returns its exit code,
     * 0 on success, or -1 when it could not be run.
     */
    public static int run(List<String> args) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(args);
        try {
            Process process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            return process.waitFor();
        } catch (IOException e) {
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
