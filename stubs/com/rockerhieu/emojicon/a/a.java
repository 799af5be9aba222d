// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon.a;

/**
 * One emoji of the table: a() gives the text that is inserted into the input.
 */
public class a {
    private final String emoji;

    public a(String emoji) {
        this.emoji = emoji;
    }

    public String a() {
        return emoji;
    }
}
