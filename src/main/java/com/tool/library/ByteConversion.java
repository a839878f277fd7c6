package com.tool.library;

public class ByteConversion {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /** Upper-case hex, two digits per byte, no separator: {0x9E, 0x01} gives "9E01". */
    public static String bin2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /** The reverse of bin2HexStr: "9e01" or "9E01" gives {0x9E, 0x01}. */
    public static byte[] hexStr2BinArr(String hexStr) {
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /** The bytes read as one unsigned big-endian number: {0x01, 0x02} gives 0x0102. */
    public static long bytes2Long(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
