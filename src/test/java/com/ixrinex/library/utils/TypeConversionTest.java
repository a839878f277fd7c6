/*
 * Pins the byte order and sizes of TypeConversion's number and text conversions, and the hex and
 * long helpers of ByteConversion, with fixed values.
 */
package com.ixrinex.library.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tool.library.ByteConversion;

import org.junit.Test;

/** Numbers of the watch protocol travel little-endian; the weather key index reads a MAC big-endian. */
public class TypeConversionTest {

    @Test
    public void integersAreLittleEndian() {
        // The low byte comes first: 0x34, 0x12 reads as 0x1234.
        assertEquals(0x1234, TypeConversion.bytes2Int(new byte[]{0x34, 0x12, 0, 0}));
        // A negative number survives the round trip in two's complement.
        assertEquals(-2, TypeConversion.bytes2Int(TypeConversion.intToBytes(-2)));
        // 8000 is 0x1F40, so 0x40 is written first.
        assertArrayEquals(new byte[]{0x40, 0x1F, 0, 0}, TypeConversion.intToBytes(8000));
        // a timestamp past 2038 stays positive
        assertEquals(4294967295L, TypeConversion.bytes4ToLong(new byte[]{-1, -1, -1, -1}));
    }

    @Test
    public void bindRequestHoldsTwoCopiesOfTheId() {
        // BTCommandManager.command_a2d_bindRequest: flag byte, then copies at offsets 1 and 7 of 13 bytes
        byte[] data = new byte[13];
        // The copy at offset 7 fits in 13 bytes only if the array holds at most six bytes; the
        // expected array shows six, low byte first.
        byte[] id = TypeConversion.longToBytes(0x0102030405L);
        System.arraycopy(id, 0, data, 1, id.length);
        System.arraycopy(id, 0, data, 7, id.length);
        assertArrayEquals(new byte[]{0, 5, 4, 3, 2, 1, 0, 5, 4, 3, 2, 1, 0}, data);
        // The first four bytes of a copy give the low 32 bits, 0x02030405, and drop the 0x01.
        assertEquals(0x02030405, TypeConversion.bytes2Int(new byte[]{data[1], data[2], data[3], data[4]}));
    }

    @Test
    public void textAndHex() {
        // Each byte becomes two uppercase digits, with -1 as FF.
        assertEquals("9E01FF", TypeConversion.bin2HexStr(new byte[]{(byte) 0x9E, 1, -1}));
        assertEquals("V1.2", TypeConversion.bytes2Chars("V1.2".getBytes()));
        // The colons are removed before parsing, and the six bytes are read with the first byte
        // highest.
        long mac = ByteConversion.bytes2Long(ByteConversion.hexStr2BinArr("F0:A1:00:00:00:07".replace(":", "")));
        assertEquals(0xF0A100000007L, mac);
        // Lowercase input comes back uppercase.
        assertEquals("F0A100000007", ByteConversion.bin2HexStr(ByteConversion.hexStr2BinArr("f0a100000007")));
    }
}
