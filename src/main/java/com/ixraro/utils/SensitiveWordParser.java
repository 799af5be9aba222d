package com.ixraro.utils;

import java.util.HashMap;

/**
 * Builds the word tree used by SensitiveWordFilter from a word list separated by line breaks or
 * commas. Each node is a HashMap from a character to the next node; a node whose key
 * END_KEY maps to Boolean.TRUE ends a word.
 */
public class SensitiveWordParser {

	public static final String END_KEY = "isEnd";

	public HashMap parse(String words) {
		HashMap root = new HashMap();
		if (words == null) {
			return root;
		}
		// This splits on CR, LF, ASCII and full-width commas. A run of separators yields no empty
		// words.
		for (String word : words.split("[\\r\\n,，]+")) {
			word = word.trim();
			if (word.length() == 0) {
				continue;
			}
			HashMap node = root;
			for (int i = 0; i < word.length(); i++) {
				Character c = word.charAt(i);
				HashMap next = (HashMap) node.get(c);
				if (next == null) {
					next = new HashMap();
					node.put(c, next);
				}
				node = next;
			}
			// A word that is a prefix of another marks an inner node. For example, "ab" and "abc"
			// share the a and b nodes.
			node.put(END_KEY, Boolean.TRUE);
		}
		return root;
	}
}
