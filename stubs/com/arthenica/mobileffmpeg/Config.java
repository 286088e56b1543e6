// Stand-in for mobile-ffmpeg, which is not served here and whose native code cannot load on the
// JVM: it hands the command on to the ffmpeg program on the PATH.
package com.arthenica.mobileffmpeg;

public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;

    private Config() {
    }

    /** The callback hears each progress report of a running command, off the main thread. */
    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
