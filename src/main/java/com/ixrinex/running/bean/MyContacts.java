/*
 * Contact holder with public, mutable name, phone and note fields; toString prints null fields as
 * "null".
 */
package com.ixrinex.running.bean;

public class MyContacts {
    public String name;
    public String phone;
    public String note;

    @Override
    public String toString() {
        return "MyContacts{" +
                "name=" + name +
                ", phone=" + phone +
                ", note=" + note +
                '}';
    }
}
