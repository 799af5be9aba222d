package com.ixraro.rc_sdk.database;

import com.ixraro.utils.SensitiveWordParser;

import java.util.HashMap;

/**
 * Replaces every listed word in a text by as many '*' as it has characters, using the word tree
 * built by SensitiveWordParser. Where listed words overlap at one place the longest is replaced.
 */
public class SensitiveWordFilter {

	/**
	 * A null tree (the list not loaded yet) or a null text leaves the text as it is.
	 */
	public static String replaceSensitiveWords(HashMap words, String text) {
		if (words == null || text == null) {
			return text;
		}
		StringBuilder sb = new StringBuilder(text);
		int i = 0;
		while (i < text.length()) {
			int length = matchLength(words, text, i);
			if (length > 0) {
				for (int j = i; j < i + length; j++) {
					sb.setCharAt(j, '*');
				}
				// Continues after the replaced word, so a listed word that starts inside it is not
				// looked for.
				i += length;
			} else {
				i++;
			}
		}
		return sb.toString();
	}

	/** The length of the longest listed word starting at begin, 0 if none. */
	private static int matchLength(HashMap words, String text, int begin) {
		HashMap node = words;
		int longest = 0;
		for (int i = begin; i < text.length(); i++) {
			// Keys are boxed chars, so the tree must be keyed by Character. With "ab" and "abc"
			// listed, "abcd" gives "***d".
			node = (HashMap) node.get(text.charAt(i));
			if (node == null) {
				break;
			}
			if (Boolean.TRUE.equals(node.get(SensitiveWordParser.END_KEY))) {
				longest = i - begin + 1;
			}
		}
		return longest;
	}
}
