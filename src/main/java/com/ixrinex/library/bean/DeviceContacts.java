/*
 * Carries one contact out of a list: total gives the list size and index gives this entry's
 * position, with name and phone number as Strings.
 */
package com.ixrinex.library.bean;

/**
 * 联系人：总数、序号、名字、电话
 */
public class DeviceContacts {

    private int total;
    /**
     * Nothing checks index against total; keeping them consistent is up to the caller.
     */
    private int index;
    private String name;
    private String phoneNum;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public String toString() {
        // Quotes name and phoneNum, so a null value prints as 'null'.
        return "DeviceContacts{" +
                "total=" + total +
                ", index=" + index +
                ", name='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
