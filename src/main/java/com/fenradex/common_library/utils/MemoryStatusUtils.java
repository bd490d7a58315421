/*
 * Reports free storage in bytes through StatFs, for external storage when it is mounted and for
 * the internal data directory.
 */
package com.fenradex.common_library.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class MemoryStatusUtils {
    /**
     * 判断外部存储是否可用
     */
    public static boolean externalMemoryAvailable() {
        // Only the mounted state counts, so read-only mounted storage reports false.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 获得外部存储可用空间大小，外部存储不可用时返回-1
     */
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Free bytes are available blocks times block size, both held as long so the product
            // does not overflow int on large volumes.
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    /**
     * 获得机身内部存储可用内存大小
     *
     * @return 返回剩余内存B
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Same block arithmetic as the external query, but with no availability check and no -1
        // result.
        return availableBlocks * blockSize;
    }

}
