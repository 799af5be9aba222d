/*
 * Checks replaceSensitiveWords with a SensitiveWordParser map: each listed word becomes one star
 * per character, the longest match first ("坏蛋们" to three stars), and a null or empty map leaves
 * the text unchanged.
 */
package com.ixraro.rc_sdk.database;

import static org.junit.Assert.assertEquals;

import com.ixraro.utils.SensitiveWordParser;

import org.junit.Test;

import java.util.HashMap;

public class SensitiveWordFilterTest {

	@Test
	public void replacesListedWordsWithStars() {
		HashMap words = new SensitiveWordParser().parse("坏蛋\r\n坏蛋们,fool\n");
		assertEquals("你们这些***, ** 和 **蛋 fo**** ok",
				SensitiveWordFilter.replaceSensitiveWords(words,
						"你们这些坏蛋们, 坏蛋 和 坏蛋蛋 fofool ok"));
	}

	@Test
	public void leavesTextWhenListNotLoadedOrEmpty() {
		assertEquals("坏蛋", SensitiveWordFilter.replaceSensitiveWords(null, "坏蛋"));
		assertEquals("坏蛋", SensitiveWordFilter.replaceSensitiveWords(new SensitiveWordParser().parse(""), "坏蛋"));
	}
}
