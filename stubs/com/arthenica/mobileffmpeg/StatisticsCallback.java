// Stand-in for mobile-ffmpeg, which is not served here and whose native code cannot load on the
// JVM: it hands the command on to the ffmpeg program on the PATH.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
