package com.ixrinex.library.utils;

import java.nio.charset.StandardCharsets;

/**
 * Byte conversions of the watch protocol. Numbers travel little-endian: the lowest byte first.
 */
public class TypeConversion {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two digits per byte, no separator: {0x9E, 0x01} gives "9E01". */
    public static String bin2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** Up to 4 bytes, little-endian, to an int: {0x34, 0x12, 0, 0} gives 0x1234. */
    public static int bytes2Int(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            value |= (bytes[i] & 0xFF) << (8 * i);
        }
        return value;
    }

    /** 4 bytes, little-endian, to a non-negative long: {FF, FF, FF, FF} gives 4294967295. */
    public static long bytes4ToLong(byte[] bytes) {
        return bytes2Int(bytes) & 0xFFFFFFFFL;
    }

    /** The int as 4 bytes, little-endian. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * The low 6 bytes of the long, little-endian. The bind request (0x60) holds two such copies
     * after its flag byte, at offsets 1 and 7 of 13 bytes; readers of a 4-byte field take the
     * first 4.
     */
    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[6];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** Text the watch sends (firmware and UI versions, names) from its UTF-8 bytes. */
    public static String bytes2Chars(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
