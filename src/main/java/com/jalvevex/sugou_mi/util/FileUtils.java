/*
 * One shared instance that names the app's folder on external storage; the upload test looks for
 * saved pictures in its Download subfolder.
 */
package com.jalvevex.sugou_mi.util;

import android.os.Environment;

/**
 * 应用的文件目录
 */
public class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();

    public static FileUtils getInst() {
        return INSTANCE;
    }

    public String getBasePath() {
        // Only builds the path; the folder is not created here.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/sugou_mi";
    }
}
