package com.landania.tsb.liuanapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileManager {

    /**
     * A new jpg file in the app's picture directory, for the camera to write to.
     */
    public static File getImgFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
