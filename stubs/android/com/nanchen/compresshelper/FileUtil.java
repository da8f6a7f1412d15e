// Stands in for com.nanchen.compresshelper.FileUtil (the image compression library is not served by
// any registry): the file at a path.
package com.nanchen.compresshelper;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {
    /** The file at path, or null for an empty path. */
    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }
}
