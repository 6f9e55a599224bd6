package jiguang.chat.pickerimage.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Storage of the chat module: picks its root directory (the given path, else the app's external
 * files directory, else its internal files directory) and keeps its sub-directories there.
 */
public class StorageUtil {
    private static String rootPath;

    public static void init(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) dir = context.getFilesDir();
            rootPath = dir.getAbsolutePath();
        }
        StorageUtil.rootPath = rootPath;
        new File(rootPath).mkdirs();
    }

    /** The directory name under the root, created when missing. */
    public static String getDirectoryByDirType(String dirName) {
        File dir = new File(rootPath, dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
