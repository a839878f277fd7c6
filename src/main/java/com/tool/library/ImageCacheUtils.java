package com.tool.library;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageCacheUtils {

    /** Radius of getRoundedCornerBitmap's corners, as a share of the shorter side. */
    private static final float CORNER_RATIO = 0.1f;

    /** src (the srcRect part) drawn into a new width x height bitmap with corners of the radius. */
    private static Bitmap clip(Bitmap src, Rect srcRect, int width, int height, float radius) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF dst = new RectF(0, 0, width, height);
        canvas.drawRoundRect(dst, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, srcRect, dst, paint);
        return output;
    }

    /** The centred square of the bitmap cut to a circle; outside it is transparent. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = Math.min(width, height);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return clip(bitmap, new Rect(left, top, left + side, top + side), side, side, side / 2f);
    }

    /** The whole bitmap with rounded corners. */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius = Math.min(width, height) * CORNER_RATIO;
        return clip(bitmap, new Rect(0, 0, width, height), width, height, radius);
    }

    /**
     * Scales the picture at srcPath to exactly width x height and writes it as JPEG to dstPath,
     * the size the watch shows pictures at. Nothing is written when srcPath isn't a picture.
     */
    public static void zoomBitmap(int width, int height, String srcPath, String dstPath) {
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        if (src == null) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        try (OutputStream out = new FileOutputStream(dstPath)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
