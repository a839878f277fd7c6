package com.ixrinex.library.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/**
 * 图片转成手表的文件 (UpdateManager.startUpdate 发送)
 * <p>
 * File: type (1 byte), index (1 byte), width and height (2 bytes each, little-endian), then the
 * picture scaled to width x height, row by row, one RGB565 pixel in 2 little-endian bytes each;
 * transparent parts come out black. Returns null when the picture can't be read.
 */
public class DialTool {

    static final int TYPE_DIAL = 1;
    static final int TYPE_WECHAT_PAY = 2;
    static final int TYPE_ALIPAY_PAY = 3;
    static final int TYPE_HEALTHY = 4;
    static final int TYPE_WECHAT_CARD = 5;

    /**
     * 自定义表盘背景
     *
     * @param index 表盘序号
     */
    public static byte[] sendDialFile(String pathName, int width, int height, int index) {
        return toFile(pathName, width, height, TYPE_DIAL, index);
    }

    public static byte[] sendWechatPayFile(String pathName, int width, int height) {
        return toFile(pathName, width, height, TYPE_WECHAT_PAY, 0);
    }

    public static byte[] sendAlipayPayFile(String pathName, int width, int height) {
        return toFile(pathName, width, height, TYPE_ALIPAY_PAY, 0);
    }

    public static byte[] sendHealthyFile(String pathName, int width, int height) {
        return toFile(pathName, width, height, TYPE_HEALTHY, 0);
    }

    public static byte[] sendWechatCardFile(String pathName, int width, int height) {
        return toFile(pathName, width, height, TYPE_WECHAT_CARD, 0);
    }

    private static byte[] toFile(String pathName, int width, int height, int type, int index) {
        Bitmap picture = BitmapFactory.decodeFile(pathName);
        if (picture == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(picture, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);

        byte[] file = new byte[6 + pixels.length * 2];
        file[0] = (byte) type;
        file[1] = (byte) index;
        file[2] = (byte) width;
        file[3] = (byte) (width >> 8);
        file[4] = (byte) height;
        file[5] = (byte) (height >> 8);
        int at = 6;
        for (int pixel : pixels) {
            int alpha = Color.alpha(pixel);
            int r = Color.red(pixel) * alpha / 255;
            int g = Color.green(pixel) * alpha / 255;
            int b = Color.blue(pixel) * alpha / 255;
            int rgb565 = ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
            file[at++] = (byte) rgb565;
            file[at++] = (byte) (rgb565 >> 8);
        }
        return file;
    }
}
