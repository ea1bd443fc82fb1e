/*
 * Loads pictures at reduced size, turns them upright from their EXIF orientation and writes them
 * out as JPEG. decodeBitmapWithOrientationMax reads the bounds first, picks a power-of-two sample
 * size, decodes the pixels and then rotates. saveToFile2 makes the parent folder before it opens
 * the file.
 */
package com.jalvevex.sugou_mi.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缩放、旋转与保存
 */
public class ImageUtils {

    /**
     * 按最大宽高缩小读取图片，并按拍摄方向摆正
     */
    public static Bitmap decodeBitmapWithOrientationMax(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the width and height, with no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles until both reduced sides fit. For 800x1200 with a limit of 360x600: at 1, 800 is
        // over 360; at 2, 400 is still over; at 4, 200x300 fits. If the file can't be decoded,
        // both sides are -1 and the loop stops at 1.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        // The second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The orientation comes from the file, because the decoded Bitmap carries no EXIF data.
        int degrees = getOrientationDegrees(path);
        // A null bitmap means decoding failed, and null is returned to the caller.
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Width and height swap for 90 and 270 degrees; passing true filters the pixels while
        // rotating.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF orientation to clockwise degrees. Mirrored orientations, a missing tag and
     * read errors all give 0, so the picture stays as decoded.
     */
    private static int getOrientationDegrees(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 保存为JPEG
     *
     * @param path  isDir 为 true 时是目录，文件名按时间生成；否则是文件路径
     */
    public static File saveToFile2(String path, boolean isDir, Bitmap bitmap) throws IOException {
        // When isDir is true, path is the folder and the file name is the current millisecond
        // count followed by .jpg.
        File file = isDir ? new File(path, System.currentTimeMillis() + ".jpg") : new File(path);
        File dir = file.getParentFile();
        // mkdirs returning false while the folder is still missing means it could not be made, so
        // the method throws before opening any stream.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            // Closing in finally releases the stream even when compress throws.
            out.close();
        }
        return file;
    }
}
