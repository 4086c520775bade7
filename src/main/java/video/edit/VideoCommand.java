/*
 * Builds ffmpeg argument lists one argument at a time.
 */
package video.edit;

import java.util.ArrayList;

/**
 * ffmpeg command lines for the local video editor.
 */
public class VideoCommand {

    /**
     * The arguments of one ffmpeg run, without the program name, in order.
     */
    public static class CmdList extends ArrayList<String> {
        /**
         * Returns this so calls can chain: new CmdList().append("-i").append(path) holds two
         * entries.
         */
        public CmdList append(String arg) {
            add(arg);
            return this;
        }
    }
}
