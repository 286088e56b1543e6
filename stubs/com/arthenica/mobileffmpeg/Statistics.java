// Stand-in for mobile-ffmpeg, which is not served here and whose native code cannot load on the
// JVM: it hands the command on to the ffmpeg program on the PATH.
package com.arthenica.mobileffmpeg;

/**
 * Carries only the output time, where mobile-ffmpeg's Statistics also reports frame number, fps,
 * size, bitrate and speed.
 */
public final class Statistics {
    private final long time;

    Statistics(long time) {
        this.time = time;
    }

    /** Output time reached so far, in milliseconds. */
    public long getTime() {
        return time;
    }
}
