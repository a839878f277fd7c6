/*
 * Loads a word set into SensitiveWordsUtils and checks contains and replaceSensitiveWord against
 * it.
 */
package com.ixrinex.running.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

/** The personal screen masks listed words in the user name, one mask per character. */
public class SensitiveWordsUtilsTest {

    @Test
    public void listedWordsAreMaskedLongestFirst() {
        SensitiveWordsUtils.init(new HashSet<>(Arrays.asList("大", "大麻", "吗啡", "b")));
        assertTrue(SensitiveWordsUtils.contains("小吗啡"));
        assertFalse(SensitiveWordsUtils.contains("小明B"));
        // 大麻 wins over 大, giving two stars. Matching is case-sensitive, so the b in bob is masked
        // but the B in 小明B is not.
        assertEquals("**烟*o*", SensitiveWordsUtils.replaceSensitiveWord("大麻烟bob", "*"));
        assertEquals("**A*", SensitiveWordsUtils.replaceSensitiveWord("吗啡A大", "*"));
        assertEquals("小明", SensitiveWordsUtils.replaceSensitiveWord("小明", "*"));
    }
}
