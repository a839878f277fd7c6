package com.ixrinex.running.bean;

/**
 * A row of the contacts list: a contact, or the title row of an initial (isTitle true, the
 * initial in title).
 */
public class ContactsBean {
    private int id;
    private boolean isTitle;
    private String title;
    private boolean selected;
    private String name;
    /** "A" to "Z" from the pinyin's first letter, "#" otherwise. */
    private String nameInitial;
    private String namePinYin;
    private String phone;

    public void setId(int id) {
        this.id = id;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInitial() {
        return nameInitial;
    }

    public void setNameInitial(String nameInitial) {
        this.nameInitial = nameInitial;
    }

    public String getNamePinYin() {
        return namePinYin;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
