// Stand-in for the emoji-widget library (com.rockerhieu.emojicon, modified build): written from the
// callers in com.ixraro.rc_sdk, not taken from the library.
package com.rockerhieu.emojicon.a;

/**
 * The emoji table shown by the emoji panel, 20 to a page (80 emoji, 4 pages).
 */
public class b {
    public static final a[] a_3 = {
            new a("😀"), new a("😁"), new a("😂"), new a("😃"), new a("😄"),
            new a("😅"), new a("😆"), new a("😉"), new a("😊"), new a("😋"),
            new a("😎"), new a("😍"), new a("😘"), new a("😗"), new a("😙"),
            new a("😚"), new a("☺"), new a("🙂"), new a("😐"), new a("😑"),
            new a("😶"), new a("😏"), new a("😣"), new a("😥"), new a("😮"),
            new a("😯"), new a("😪"), new a("😫"), new a("😴"), new a("😌"),
            new a("😛"), new a("😜"), new a("😝"), new a("😒"), new a("😓"),
            new a("😔"), new a("😕"), new a("😲"), new a("😖"), new a("😞"),
            new a("😟"), new a("😤"), new a("😢"), new a("😭"), new a("😦"),
            new a("😧"), new a("😨"), new a("😩"), new a("😬"), new a("😰"),
            new a("😱"), new a("😳"), new a("😵"), new a("😡"), new a("😠"),
            new a("😷"), new a("😇"), new a("😈"), new a("👿"), new a("💀"),
            new a("👍"), new a("👎"), new a("👌"), new a("✌"), new a("👊"),
            new a("✊"), new a("👋"), new a("👏"), new a("🙏"), new a("💪"),
            new a("❤"), new a("💔"), new a("🌹"), new a("🎁"), new a("🎉"),
            new a("🔥"), new a("⭐"), new a("🌟"), new a("☀"), new a("🌙"),
    };
}
