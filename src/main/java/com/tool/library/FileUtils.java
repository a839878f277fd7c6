package com.tool.library;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The app's working folders, all under its private files folder, and plain file helpers.
 */
public class FileUtils {

    /** The folder name under the app's files folder, created when missing. */
    private static File dir(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Firmware and UI update files. */
    public static File getPathUpdate(Context context) {
        return dir(context, "update");
    }

    /** Jieli upgrade files. */
    public static File getPathUpgrade(Context context) {
        return dir(context, "upgrade");
    }

    /** Taken and cropped pictures. */
    public static File getPathPhoto(Context context) {
        return dir(context, "photo");
    }

    public static File getPathPortrait(Context context) {
        return dir(context, "portrait");
    }

    /** Watch faces downloaded from the dial server. */
    public static File getPathMassiveDial(Context context) {
        return dir(context, "massiveDial");
    }

    /** Copies of the watch's album. */
    public static File getPathDevicePhotosFile(Context context) {
        return dir(context, "device/photos");
    }

    /** Copies of the watch's voice records. */
    public static File getPathDeviceRecordFile(Context context) {
        return dir(context, "device/records");
    }

    /** Music to send to the watch. */
    public static File getPathDeviceMusicFile(Context context) {
        return dir(context, "device/music");
    }

    /** E-books to send to the watch. */
    public static File getPathDeviceBookFile(Context context) {
        return dir(context, "device/books");
    }

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public static boolean isFileDirectory(String path) {
        return new File(path).isDirectory();
    }

    /** Creates the folder and its parents. */
    public static File createSDDir(String path) {
        File dir = new File(path);
        dir.mkdirs();
        return dir;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void deleteDir(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Downloads url into dir/fileName. On any failure, an HTTP status other than 200 included,
     * no file is left there, so callers test the outcome with isFileExist.
     */
    public static void downloadFile(String url, String dir, String fileName) {
        new File(dir).mkdirs();
        File file = new File(dir, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /** The whole file, or null when it can't be read. */
    public static byte[] readFile(File file) {
        try {
            return readInputStream(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Everything left in the stream, which is closed; null when reading fails. */
    public static byte[] readInputStream(InputStream inputStream) {
        try (InputStream in = inputStream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap as JPEG to dir + fileName + ".JPEG", creating dir when missing. */
    public static void saveBitmap(Bitmap bitmap, String dir, String fileName) {
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName + ".JPEG"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The name the provider shows for the uri, or the last segment of its path. */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * Copies the content behind uri into dir, under a fresh name of its own so that it never
     * clashes with the name the caller renames it to. Null when the content can't be read.
     */
    public static File uriToFileApiQ(Uri uri, String dir, Context context) {
        new File(dir).mkdirs();
        File file = new File(dir, "copy_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }
}
