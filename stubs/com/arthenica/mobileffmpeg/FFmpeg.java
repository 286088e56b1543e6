// Stand-in for mobile-ffmpeg, which is not served here and whose native code cannot load on the
// JVM: it hands the command on to the ffmpeg program on the PATH.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);
    /** Running commands; cancel() takes them out before it stops them. */
    private static final Set<Process> running = ConcurrentHashMap.newKeySet();

    private FFmpeg() {
    }

    /**
     * Runs ffmpeg with these arguments on a background thread and delivers its exit code to the
     * callback on the main thread: RETURN_CODE_SUCCESS, RETURN_CODE_CANCEL after cancel(), else
     * ffmpeg's own code (1 when it cannot be started).
     */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        // The added -progress pipe:1 produces the out_time_us lines that readProgress reads;
        // mobile-ffmpeg takes its statistics from native code and adds no arguments of its own.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        new Thread(() -> {
            int returnCode;
            Process process = null;
            try {
                process = new ProcessBuilder(command)
                        .redirectError(new File("/dev/null"))
                        .start();
                running.add(process);
                readProgress(process);
                returnCode = process.waitFor();
            } catch (IOException | InterruptedException e) {
                returnCode = 1;
            }
            if (process != null && !running.remove(process)) {
                returnCode = Config.RETURN_CODE_CANCEL;
            }
            int code = returnCode;
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, code));
        }, "ffmpeg-" + executionId).start();
        return executionId;
    }

    /** Stops every running command. */
    public static void cancel() {
        for (Process process : running) {
            if (running.remove(process)) {
                process.destroy();
            }
        }
    }

    /** Reads ffmpeg's -progress lines until it exits, reporting out_time_us as milliseconds. */
    private static void readProgress(Process process) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                StatisticsCallback statisticsCallback = Config.statisticsCallback;
                if (statisticsCallback != null && line.startsWith("out_time_us=")) {
                    try {
                        statisticsCallback.apply(new Statistics(Long.parseLong(line.substring(12).trim()) / 1000));
                    } catch (NumberFormatException e) {
                        // "N/A" before the first frame is written
                    }
                }
            }
        }
    }
}
