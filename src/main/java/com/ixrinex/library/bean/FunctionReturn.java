/*
 * Holds an integer function code, a serialLength, an int array serial and a string, with plain
 * setters that store values unchecked.
 */
package com.ixrinex.library.bean;

import java.util.Arrays;

public class FunctionReturn {
    private int function;
    private int serialLength;
    /**
     * serialLength is set apart, so nothing keeps it equal to serial.length; the array is stored
     * and returned by reference, and toString prints its items or null.
     */
    private int[] serial;
    private String data;

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getSerialLength() {
        return serialLength;
    }

    public void setSerialLength(int serialLength) {
        this.serialLength = serialLength;
    }

    public int[] getSerial() {
        return serial;
    }

    public void setSerial(int[] serial) {
        this.serial = serial;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FunctionReturn{" +
                "function=" + function +
                ", serialLength=" + serialLength +
                ", serial=" + Arrays.toString(serial) +
                ", data='" + data + '\'' +
                '}';
    }
}
