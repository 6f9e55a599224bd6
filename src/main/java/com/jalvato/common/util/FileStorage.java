package com.jalvato.common.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Files for taken, picked and cropped pictures, under jalvato/ on external storage (the
 * "jalvato.fileprovider" paths share them with the camera and crop apps).
 */
public class FileStorage {
    private final File iconDir;
    private final File cropDir;

    public FileStorage() {
        File root = new File(Environment.getExternalStorageDirectory(), "jalvato");
        iconDir = new File(root, "icon");
        cropDir = new File(root, "crop");
    }

    /** A new empty file for a picture, named by the time. */
    public File createIconFile() {
        return create(iconDir, "IMG_");
    }

    /** A new empty file for a crop result, named by the time. */
    public File createCropFile() {
        return create(cropDir, "CROP_");
    }

    private static File create(File dir, String prefix) {
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File file = new File(dir, prefix + stamp + ".jpg");
        try {
            while (!file.createNewFile()) {
                file = new File(dir, prefix + ++stamp + ".jpg");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
