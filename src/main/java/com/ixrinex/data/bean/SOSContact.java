package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one contact stored for a watch, with isSos marking an SOS contact.
 * SOSContactCursor reads each field through its getter, and SOSContact_ names the stored property
 * of each field, so names and types must stay as they are.
 */
@Entity
public class SOSContact {
    @Id
    private long id;    // id

    private String name;    // 姓名

    private String phone;    // 电话

    private String bleAddress;    // 手表的MAC地址

    private boolean isSos;    // 是否为SOS联系人

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public boolean isSos() {
        return isSos;
    }

    public void setSos(boolean sos) {
        isSos = sos;
    }
}
