/*
 * compare sorts by the name initial and pinyin that each ContactsBean already holds and converts
 * nothing itself. getPinYin can produce such pinyin strings with the one format the constructor
 * sets up.
 */
package com.ixrinex.running.utils;

import com.ixrinex.running.bean.ContactsBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Comparator;

/**
 * Orders contacts by the pinyin of their names, those under the initial "#" last.
 */
public class PinyinComparator implements Comparator<ContactsBean> {

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public PinyinComparator() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Each Chinese character replaced by its (first) pinyin, lower case without tone, the
     * syllables joined: "张三" gives "zhangsan". Other characters stay as they are.
     */
    public String getPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            try {
                // Returns null for a character with no pinyin, such as a Latin letter or a digit,
                // which then goes into the result unchanged. A bad format combination is printed
                // and handled the same way.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                // A character with several readings gives several entries, and only the first one
                // is kept, so it decides that character's sort position.
                sb.append(pinyin[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public int compare(ContactsBean o1, ContactsBean o2) {
        boolean other1 = "#".equals(o1.getNameInitial());
        boolean other2 = "#".equals(o2.getNameInitial());
        // Exactly one of the two is under "#": that one sorts after the other, e.g. o1 "#" against
        // o2 "z" returns 1.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // Both or neither under "#": String.compareTo compares UTF-16 values, so upper-case
        // letters sort before lower-case ones.
        return o1.getNamePinYin().compareTo(o2.getNamePinYin());
    }
}
