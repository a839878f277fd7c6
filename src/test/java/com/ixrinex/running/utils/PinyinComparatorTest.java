/*
 * Checks PinyinComparator's pinyin conversion, and that sorting contacts by it puts names under
 * the "#" initial after all lettered ones.
 */
package com.ixrinex.running.utils;

import static org.junit.Assert.assertEquals;

import com.ixrinex.running.bean.ContactsBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Contacts sort by the pinyin of their names, those under "#" last. */
public class PinyinComparatorTest {

    @Test
    public void contactsSortByPinyinWithOthersLast() {
        PinyinComparator comparator = new PinyinComparator();
        // The pinyin is lower case without spaces, ü is written as v and digits are kept.
        assertEquals("zhangsan", comparator.getPinYin("张三"));
        assertEquals("lvbu1", comparator.getPinYin("吕布1"));
        List<ContactsBean> list = new ArrayList<>();
        for (String name : new String[]{"张三", "9号", "李四", "阿明", "刘一"}) {
            ContactsBean bean = new ContactsBean();
            bean.setName(name);
            bean.setNamePinYin(comparator.getPinYin(name));
            char first = bean.getNamePinYin().charAt(0);
            // The initial is the upper-cased first pinyin letter, or "#" when that is not a to z,
            // as for 9号.
            bean.setNameInitial(first >= 'a' && first <= 'z' ? String.valueOf(first).toUpperCase() : "#");
            list.add(bean);
        }
        Collections.sort(list, comparator);
        StringBuilder order = new StringBuilder();
        for (ContactsBean bean : list) {
            order.append(bean.getName()).append(' ');
        }
        // lisi comes before liuyi because s sorts before u.
        assertEquals("阿明 李四 刘一 张三 9号 ", order.toString());
    }
}
