package com.ixrinex.running.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Finds and masks listed words in a text. The words are kept as a tree of characters, so a text
 * is scanned once whatever the number of words. Matching is case-sensitive.
 */
public class SensitiveWordsUtils {

    private static class Node {
        final Map<Character, Node> next = new HashMap<>();
        /** A listed word ends at this node. */
        boolean end;
    }

    private static Node sWordTree = new Node();

    /** Replaces the listed words with these. */
    public static void init(Set<String> words) {
        Node root = new Node();
        for (String word : words) {
            Node node = root;
            for (char c : word.toCharArray()) {
                Node next = node.next.get(c);
                if (next == null) {
                    next = new Node();
                    node.next.put(c, next);
                }
                node = next;
            }
            node.end = true;
        }
        sWordTree = root;
    }

    /** The length of the longest listed word starting at index begin of text, or 0. */
    private static int matchLength(String text, int begin) {
        Node node = sWordTree;
        int length = 0;
        for (int i = begin; i < text.length(); i++) {
            node = node.next.get(text.charAt(i));
            if (node == null) {
                break;
            }
            if (node.end) {
                length = i - begin + 1;
            }
        }
        return length;
    }

    /** True when the text holds any listed word. */
    public static boolean contains(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (matchLength(text, i) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text with every character of each listed word replaced by replaceChar; where words
     * overlap the longest one starting first wins: with "吗啡" listed, "吗啡a" gives "**a".
     */
    public static String replaceSensitiveWord(String text, String replaceChar) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int length = matchLength(text, i);
            if (length > 0) {
                for (int j = 0; j < length; j++) {
                    sb.append(replaceChar);
                }
                i += length;
            } else {
                sb.append(text.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }
}
