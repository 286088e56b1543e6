package com.soldenor.gallery.resize.clean.utils;

import android.os.StatFs;

import com.soldenor.gallery.resize.clean.model.StorageModel;

public class StorageUtils {

    /**
     * Total and free bytes of the file system holding path; free is the space the app may use.
     */
    public static StorageModel getSystemSpaceinfo(String path) {
        StatFs statFs = new StatFs(path);
        StorageModel model = new StorageModel();
        model.total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        model.free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        return model;
    }
}
