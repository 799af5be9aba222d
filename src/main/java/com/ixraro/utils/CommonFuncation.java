/*
 * Static Android helpers for dip, sp and pixel conversion, screen and status-bar metrics,
 * soft-keyboard and audio-focus control, storage paths and sizes, date formatting, text cleanup
 * and chat-tag parsing. Several helpers share static state: the cached display density, the cached
 * channel value and the logcat process handle. getIsSpeak depends on getBlackListNum, which counts
 * distinct ids stored under the "blacklistcount" preference, and on the "blacktime" timestamp;
 * both are read through SpUtil. getUserNameUid, getUserName, replaceChat and getIndexof all parse
 * the same "[name(digits)]" tag pattern.
 */
package com.ixraro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.utils.log.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonFuncation {

	public static final String TAG = CommonFuncation.class.getSimpleName();
	/**
	 * Cached channel value from getPackageMetaData; once it holds a real value the manifest is not
	 * read again.
	 */
	private static String channelId;

	/**
	 * Display density cached on first use by dipToPx or pxToDip; zero means it has not been read
	 * yet.
	 */
	private static float density;

	/**
	 * Non-null only during a writeLog call, because writeLog closes and clears it each time.
	 */
	private static FileWriter logWriter;

	/**
	 * Process handle that stopLogcatRedirect destroys and clears when it is set.
	 */
	static Process logcatProcess;

	/**
	 * unicode 转中文
	 * 
	 * @param s
	 */
	public static String decodeUnicode(String s) {
		char aChar;
		int len = s.length();
		StringBuffer outBuffer = new StringBuffer(len);
		for (int x = 0; x < len;) {
			aChar = s.charAt(x++);
			if (aChar == '\\') {
				aChar = s.charAt(x++);
				if (aChar == 'u') {
					// Read the xxxx
					int value = 0;
					for (int i = 0; i < 4; i++) {
						aChar = s.charAt(x++);
						switch (aChar) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							value = (value << 4) + aChar - '0';
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							value = (value << 4) + 10 + aChar - 'a';
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = (value << 4) + 10 + aChar - 'A';
							break;
						default:
							throw new IllegalArgumentException(
									"Malformed   \\uxxxx   encoding.");
						}

					}
					outBuffer.append((char) value);
				} else {
					if (aChar == 't') {
						aChar = '\t';
					} else if (aChar == 'r') {
						aChar = '\r';
					} else if (aChar == 'n') {
						aChar = '\n';
					} else if (aChar == 'f') {
						aChar = '\f';
					}
					outBuffer.append(aChar);
				}
			} else {
				outBuffer.append(aChar);
			}
		}
		return outBuffer.toString();

	}
	/**
	 * 递归删除文件夹下所有文件。
	 * 
	 * @param dir
	 */
	public static boolean deleteFolder(File dir) {
		// Works depth-first: children are deleted before the directory itself, and the loop stops
		// at the first child that fails, returning false.
		String[] files;
		String tempFile;
		File del_file;
		boolean ret1 = true;
		boolean ret2 = true;

		try {
			// list() returns null for a plain file, so a file path is deleted here directly, as is
			// an empty directory.
			if ((files = dir.list()) == null || files.length <= 0) {
				if (!dir.delete()) {
					return false;
				}
				return true;
			}

			ret1 = false;
			for (int i = 0; i < files.length; i++) {
				tempFile = files[i];
				del_file = new File(dir.getPath() + File.separator + tempFile);
				if (del_file.exists() && del_file.isFile()) {
					ret1 = del_file.delete();
					if (!ret1) {
						ret2 = false;
						break;
					}
				} else if (del_file.exists() && del_file.isDirectory()) {
					ret1 = deleteFolder(del_file);
					if (!ret1) {
						ret2 = false;
						break;
					}
				}
			}
			// The directory's own delete result does not affect the return value, which comes from
			// the children only.
			dir.delete();

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return ret1 && ret2; // 剩下文件夹下有文件未能删掉；或者删文件夹过程出意外；
	}

	/**
	 * 递归删除文件夹下所有文件。
	 * 
	 * @param path
	 */
	public static boolean deleteFolder(String path) {
		
		return deleteFolder(new File(path));
	}

	public static int dipToPx(Context context, int dip) {
		// Density is read once and reused; at density 2.75, 10 dip gives (int)(27.5 + 0.5) = 28
		// px.
		if (density <= 0) {
			density = context.getResources().getDisplayMetrics().density;
		}
		return (int) (dip * density + 0.5f);
	}

	public static void dumpLogcat() {
		// Dumps only when ServerConfig.enabled is false.
		if (!ServerConfig.enabled) {
			try {
				String logPath = CommonFuncation.getSDPath()
						+ "UncaughtExceptions/";
				File logDir = new File(logPath);
				if (!logDir.exists()) {
					logDir.mkdirs();
				}
				// Type 13 has no entry in longToTime, so the file name uses the full yyyy-MM-dd
				// kk:mm:ss form.
				String desc = longToTime(System.currentTimeMillis(), 13)
						+ ".txt";
				String fileName = logDir.getAbsolutePath() + "/" + desc;
				Process process = Runtime
						.getRuntime()
						.exec(new String[] { "logcat", "-v", "time", "-d", "-f", fileName });
				// -d makes logcat dump the buffer and exit, so waitFor returns once the file is
				// written.
				process.waitFor();
				Logger2.error(new StringBuilder().append(TAG).append("System.err").toString(),"Log file has been dump to \"" + fileName + "\"");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean formatDateTime(long creatTime) {
		boolean flag = true;
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
		Date messageTime = new Date(creatTime);
		String time = format.format(messageTime);
		if (time == null || "".equals(time)) {
			return false;
		}
		// Builds today's midnight by copying the current date and zeroing hour, minute and second.
		// The result is true only when the message time is strictly after it.
		Calendar currentTime = Calendar.getInstance();
		Calendar zeroTime = Calendar.getInstance();
		zeroTime.set(Calendar.YEAR, currentTime.get(Calendar.YEAR));
		zeroTime.set(Calendar.MONTH, currentTime.get(Calendar.MONTH));
		zeroTime.set(Calendar.DAY_OF_YEAR, currentTime.get(Calendar.DAY_OF_YEAR));
		zeroTime.set(Calendar.HOUR_OF_DAY, 0);
		zeroTime.set(Calendar.MINUTE, 0);
		zeroTime.set(Calendar.SECOND, 0);
		currentTime.setTime(messageTime);
		flag = currentTime.after(zeroTime);
		return flag;

	}

	/**
	 * 全角转半角的函数(DBC case)
	 * 
	 * @param QJstr
	 *            任意字符串
	 * @return 半角字符串
	 * 
	 *         其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
	 * 
	 * @throws UnsupportedEncodingException
	 */
	public static final String full2HalfChange(String QJstr)
			throws UnsupportedEncodingException {
		if (TextUtils.isEmpty(QJstr)) {
			return QJstr;
		}
		StringBuffer outStrBuf = new StringBuffer("");
		String Tstr = "";
		byte[] b = null;
		for (int i = 0; i < QJstr.length(); i++) {
			Tstr = QJstr.substring(i, i + 1);
			// 去掉该空格字符
			if (Tstr.equals("\u2006")) {
				outStrBuf.append("");
				continue;
			}
			// The "unicode" charset encodes a 2-byte byte-order mark followed by big-endian
			// UTF-16, so b[2] and b[3] are the high and low bytes of the char.
			b = Tstr.getBytes("unicode");
			// High byte 0xFF with low byte 0x01 to 0x5E covers U+FF01 to U+FF5E. Adding 32 to the
			// low byte and clearing the high byte gives U+0021 to U+007E, so U+FF01 becomes '!'.
			if (b[2] == -1 && b[3] >= 0x01 && b[3] <= 0x5E) {
				// 全角区域，转成半角
				b[3] = (byte) (b[3] + 32);
				b[2] = 0;
				outStrBuf.append(new String(b, "unicode"));
			} else {
				// 其他字符原样保留
				outStrBuf.append(Tstr);
			}
		}
		// The result is trimmed, so leading and trailing whitespace is dropped as well.
		return outStrBuf.toString().trim();

	}

	public static long getAvailaleSize() {
		try {
			File root = Environment.getExternalStorageDirectory();
			StatFs sf = new StatFs(root.getPath());
			long blockSize = sf.getBlockSize();
			long availCount = sf.getAvailableBlocks();
			// Free external storage in megabytes; 100 is returned when the stat call throws.
			return availCount * blockSize / 1024 / 1024;
		} catch (Exception e) {
			return 100;
		}
	}

	/**
	 * 得到禁言过的人数
	 * @param context
	 */
	public static int getBlackListNum(Context context) {
		int nums = 0;
		SpUtil mSp = SpUtil.getInstance(context);
		if(mSp.contains("blacklistcount")){
			String counts = mSp.getString("blacklistcount");
			// The preference holds comma-separated integer ids, and the TreeSet counts the
			// distinct ones, so "3,5,3" gives 2. A value without a comma counts as one entry, and
			// a non-numeric part makes Integer.valueOf throw.
			if (counts.indexOf(",") != -1) {
				String[] arrs = counts.split(",");
				int[] arrc = new int[arrs.length];
				for (int i = 0; i < arrs.length; i++) {
					arrc[i] = Integer.valueOf(arrs[i]);
				}
				Set setTemp = new TreeSet();
				for (int in : arrc) {
					setTemp.add(in);
				}
				int[] arrt = new int[setTemp.size()];
				int i = 0;
				for (Iterator it = setTemp.iterator(); it.hasNext();) {
					arrt[i] = (Integer) it.next();
					i++;
				}
				nums = arrt.length;
			} else {
				nums = 1;
			}
		}
		return nums;
	}
	
	public static String getDBPath(Context context) {
		// Fixed path to the app's databases directory, built from the package name and ending with
		// a slash.
		return "/data/data/" + context.getPackageName() + "/databases/";
	}

	
	/**
	 * 得到当前日期
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getData() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String time = format.format(c.getTime());
		return time;

	}

	/**
	 * 得到某个字符的索引
	 * 
	 * @param xx
	 */
	public static List getIndexof(String xx) {
		List ret = new ArrayList();
		// Replaces each "[name(digits)]" tag with its name, as replaceChat does, and records where
		// that name starts in the rewritten text: "hi [bob(12)]" yields sb "hi bob" and index 3.
		Pattern pattern = Pattern.compile("\\[(.*?)\\((\\d+)\\)\\]");
		Matcher matcher = pattern.matcher(xx);
		StringBuffer sb = new StringBuffer();
		try {
			while (matcher.find()) {
				matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group(1)));
				String nb = sb.toString();
				// The name was just appended, so lastIndexOf finds it at the end of the buffer.
				int in = nb.lastIndexOf(matcher.group(1));
				ret.add(in);
			}
		} catch (Exception e) {
			return ret;
		}
		return ret;
	}

	/**
	 * 
	 * @param context
	 * @param time
	 *            当前系统时间 用于禁言
	 */
	@SuppressWarnings("unused")
	public static boolean getIsSpeak(Context context,long time) {
		SpUtil sp = SpUtil.getInstance(context);
		boolean ret = true;
		// Fewer than five distinct entries never mutes. From five on, the mute window grows with
		// every five entries. While time minus the stored "blacktime" is under the window the
		// result is false. Once the window has passed, both preferences are removed, which resets
		// the count to zero.
		int flg = getBlackListNum(context);
		if (flg >= 5) {
			if (flg>=5 && flg < 10) {
				// 禁言30 秒
				long oldTime = sp.getLong("blacktime");
				long deffSecond = time - oldTime;
				// Windows in milliseconds: 30000 is 30 s, 180000 is 3 min, 1800000 is 30 min,
				// 10800000 is 3 h, 86400000 is 24 h.
				if (deffSecond < 30000) {
					ret = false;
				} else {
					sp.remove("blacktime");
					sp.remove("blacklistcount");
					ret = true;
				}
			} else if (flg >= 10 && flg < 15) {
				// 禁言3分钟
				long oldTime = sp.getLong("blacktime");
				// Example: 12 entries and 100000 ms since blacktime is under 180000, so the user
				// stays muted.
				if (time - oldTime < 180000){
					ret = false;
				} else{
					sp.remove("blacktime");
					sp.remove("blacklistcount");
					ret = true;
				}

			} else if (flg >= 15 && flg < 20) {
				// 禁言30 分钟
				long oldTime = sp.getLong("blacktime");
				if (time - oldTime < 1800000){
					ret = false;
				} else{
					sp.remove("blacktime");
					sp.remove("blacklistcount");
					ret = true;
				}

			} else if (flg >= 20 && flg < 25) {
				// 禁言3小时
				long oldTime = sp.getLong("blacktime");
				if (time - oldTime < 10800000){
					ret = false;
				} else{
					sp.remove("blacktime");
					sp.remove("blacklistcount");
					ret = true;
				}
			} else if (flg >= 25) {
				// 禁言24小时
				long oldTime = sp.getLong("blacktime");
				if (time - oldTime < 86400000){
					ret = false;
				}else{
					sp.remove("blacktime");
					sp.remove("blacklistcount");
					ret = true;
				}

			} else {
				ret = false;
			}
		}
		return ret;

	}

	public static Object getMetaData(Context context, String metaKey) {
		Object metaData = "";
		try {

			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// Returns "" when the package lookup fails, and null when the manifest has no
			// meta-data or no entry for the key.
			metaData = appInfo.metaData == null ? null : appInfo.metaData.get(metaKey);
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			metaData = "";
		}
		return metaData;

	}

	/**
	 * 获取渠道id
	 * @param context
	 */
	public static String getPackageMetaData(Context context) {
		// Default returned when no channel value is found.
		String result = "11203";
		if (!isEmptyOrNullStr(channelId)) {
			result = channelId;
		} else {
			// String.valueOf turns a missing entry (null) into the text "null", which
			// isEmptyOrNullStr treats as empty. In that case the default is returned and the
			// manifest is read again on the next call.
			channelId = String.valueOf(getMetaData(context, "UMENG_CHANNEL"));
			if (!isEmptyOrNullStr(channelId)) {
				result = channelId;
				Logger2.verbose("ixraro", "Channel_ID:" + channelId);
			}
		}

		return result;
	}

	public static String getSDPath() {
		String path = "";
		// Uses external storage when it is mounted and a fixed internal path otherwise. The
		// directory is created if needed, and the returned path ends with a slash.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File sdCardDir = Environment.getExternalStorageDirectory();
			path = sdCardDir + "/ixraro/";
		} else {
			path = "/data/data/com.ixraro.rc_sdk" + "/ixraro/";
		}
		File file = new File(path);
		if (!file.exists()) {
			file.mkdirs();
		}
		return path;
	}
	/**
	 * 获取屏幕高度(Pix)
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenPixHeight(Context context) {
		int height = 0;
		DisplayMetrics dm;
		// An Activity's window display metrics are preferred. Other contexts, or an Activity
		// without a WindowManager, fall back to the resource display metrics.
		if (context instanceof Activity) {
			WindowManager wm = ((Activity) context).getWindowManager();
			if (wm == null) {
				height = context.getResources().getDisplayMetrics().heightPixels;
			} else {
				dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				height = dm.heightPixels;
			}
		} else {
			height = context.getResources().getDisplayMetrics().heightPixels;
		}
		return height;
	}	
	
	/**
	 * 获取屏幕宽度(Pix)
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static int getScreenPixWidth(Context context) {
		int widht = 0;
		DisplayMetrics dm;
		// Same lookup as getScreenPixHeight, reading the width instead.
		if (context instanceof Activity) {
			WindowManager wm = ((Activity) context).getWindowManager();
			if (wm == null) {
				widht = context.getResources().getDisplayMetrics().widthPixels;
			} else {
				dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				widht = dm.widthPixels;
			}
		} else {
			widht = context.getResources().getDisplayMetrics().widthPixels;
		}
		return widht;
	}


	/**
	 * 获取手机状态栏高度
	 * 
	 * @param context
	 */
	public static int getStatusBarHeight(Context context) {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, sbar = 0;

		try {
			// Reads the resource id of status_bar_height from the platform's internal dimen class
			// by reflection; any failure leaves the result at 0.
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			sbar = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return sbar;

	}

	public static boolean getStringIsNull(String str) {
		// replace removes every space at once, so the loop body runs at most once. Only spaces are
		// stripped, so a string holding a tab counts as content and returns false.
		while (str.lastIndexOf(" ") >= 0) {
			str = str.replace(" ", "");
		}

		if (str.length() == 0) {
			return true;
		} else {
			return false;
		}

	}

	public static int getStringLength(String input) {
		char[] chars = input.toCharArray();
		int len = 0;
		for (char c : chars) {
			// Chars below 256 count 1 and others count 2, so one Latin letter plus one char at
			// U+4E00 gives 3.
			if (c < 256)
				len += 1;
			else
				len += 2;
		}
		return len;
	}

	/**
	 * android.os.SystemProperties.get the system property passed as parameter
	 * 
	 * @param property
	 * @return string value of the system property
	 */
	public static String getSystemProperty(String property) {
		BufferedReader reader = null;
		try {

			// Returns the first output line of the getprop command, or null when the process
			// cannot be started or read.
			java.lang.Process process = Runtime.getRuntime().exec(
					"getprop " + property);
			reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()), 1024);
			String line = reader.readLine();
			reader.close();
			return line;
		} catch (IOException ioe) {
			Log.e(TAG, "Unable to read sysprop " + property, ioe);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					Log.e(TAG, "Exception while closing InputStream", e);
				}
			}
		}
		return null;
	}

	/**
	 * 获取系统总内存
	 * 
	 * @return 系统总内存大小(bytes)。
	 */
	public static long getTotalMemory() {
		try {
			FileReader fileReader = new FileReader("/proc/meminfo");
			BufferedReader br = new BufferedReader(fileReader);
			// The first line of /proc/meminfo is the MemTotal entry in kilobytes. Its first run of
			// digits times 1024 gives bytes, so 2048 becomes 2097152. Any failure returns -1.
			String memString = br.readLine();
			fileReader.close();
			Pattern pattern = Pattern.compile("\\d{1,}");
			Matcher m = pattern.matcher(memString);
			if (m.find()) {
				return Long.parseLong(m.group(0)) * 1024;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * @param category
	 *            uid 或者 userName
	 * @param value
	 */
	public static List getUserName(List category, int value) {
		List ret = new ArrayList();
		if (category != null) {
			for (int i = 0; i < category.size(); i++) {
				// Selects by index parity: on the flat list from getUserNameUid, value 0 yields
				// the names and value 1 the digit groups.
				if (i % 2 == value) {
					ret.add((String) category.get(i));
				}
			}
		} else {
			return null;
		}
		return ret;

	}

	public static List getUserNameUid(String xx) {
		List ret = new ArrayList();
		Pattern pattern = Pattern.compile("\\[(.*?)\\((\\d+)\\)\\]");
		Matcher matcher = pattern.matcher(xx);
		try {
			while (matcher.find()) {
				// Each match adds group 1, the name, then group 2, the digits, so
				// "[bob(12)][amy(7)]" yields bob, 12, amy, 7.
				for (int x = 1; x <= matcher.groupCount(); x++) {
					ret.add(matcher.group(x));
				}
			}
		} catch (Exception e) {
			return ret;
		}
		return ret;
	}

	public static boolean hideInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Flag 0 requests default hiding. The result is the input method manager's return
			// value, or false when the service is unavailable.
			return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		return false;
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideInputMethod(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static boolean isBlackMe(Context context, String userName) {
		SpUtil mSp = SpUtil.getInstance(context);
		if (mSp.contains("blacklistcount")) {
			String blackUser = mSp.getString("blacklistcount");
			// Plain substring test on the stored comma list, so user "2" matches a stored value
			// "12,34".
			if (blackUser.contains(userName)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static boolean isEmptyOrNullStr(String str) {
		// Treats the literal text "null" as empty, which covers values produced by
		// String.valueOf(null).
		return TextUtils.isEmpty(str) || ("null").equals(str);
	}

	/**
	 * @param context
	 * @return 本应用进程的 importance 是否为 IMPORTANCE_BACKGROUND
	 */
	public static boolean isTopActivity(Context context) {
		context.getPackageName();
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> runningProcess = activityManager
				.getRunningAppProcesses();
		// Only the entry whose process name equals the package name is examined; when none
		// matches, the result is false.
		for (RunningAppProcessInfo appProcess : runningProcess) {
			if (appProcess.processName.equals(context.getPackageName())) {
				if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
					return true;

				} else {
					return false;
				}
			}
		}
		return false;
	}

	public static boolean isX86CPU() {
		boolean flag = false;
		try {
			if (Build.CPU_ABI.contains("x86")) {
				flag = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;

	}

	/**
	 * 打印Log日志
	 * 
	 * @param args
	 *            日志消息(建议首先打印类名)
	 */
	public static void log(String tag, Object... args) {
		// Joins the arguments with commas, printing null ones as "null", then logs them under
		// "ixraro" plus the tag.
		if (ServerConfig.enabled && null != args) {
			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (Object arg : args) {
				if (i > 0) {
					sb.append(',');
				}
				sb.append(null == arg ? "null" : arg.toString());
				i++;
			}
			int length = sb.length();
			// 按每段1000个字符分段输出
			for (int j = 0; j <= length / 1000; j++) {
				int beginIndex = j * 1000;
				int endIndex = (j + 1) * 1000;
				if (endIndex > length) {
					endIndex = length;
				}
				Log.v("ixraro"+tag, sb.substring(beginIndex, endIndex));
			}
		}
	}

	/**
	 * 将毫秒时间戳转换成指定格式的字符串
	 * 
	 * @param time
	 *            时间戳(毫秒)
	 * @param formatType
	 *            时间格式类型
	 * @return 格式化后的时间字符串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String longToTime(long time, int formatType) {
		SimpleDateFormat formatter = null;
		// Codes 5, 10, 12, 2 and 1 pick shorter patterns, and any other code, such as 13, gets the
		// full date and time. kk gives hours 1 to 24.
		if (5 == formatType) {
			formatter = new SimpleDateFormat("yyyy-MM-dd");
		} else if (10 == formatType) {
			formatter = new SimpleDateFormat("yyyy-MM-dd kk");
		} else if (12 == formatType) {
			formatter = new SimpleDateFormat("yyyy-MM-dd kk:mm");
		} else if (2 == formatType) {
			formatter = new SimpleDateFormat("yyyy-MM");
		} else if (1 == formatType) {
			formatter = new SimpleDateFormat("yyyy");
		} else {
			formatter = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
		}
		return formatter.format(time);
	}

	/**
	 * 静音焦点
	 * 
	 * @param context
	 *            上下文提示
	 * @param is
	 *            是否暂停音频
	 */
	public static boolean muteAudioFocus(Context context, boolean is) {
		boolean bool = false;

		if (context == null) {
			Log.d("ANDROID_LAB", "context is null.");
		} else {

			AudioManager am = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			// Null as the listener means no callback on focus changes. The result is true only
			// when the request or release is granted.
			if (is) {
				// 暂停音频
				int audioFocus = am.requestAudioFocus(null,
						AudioManager.STREAM_MUSIC,
						AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

				if (audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					bool = true;
				}
			} else {
				int audioFocusRelease = am.abandonAudioFocus(null);
				if (audioFocusRelease == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					bool = true;
				}
			}

			Log.d("ANDROID_LAB", "pauseMusic bMute=" + is + " result=" + bool);
		}

		return bool;
	}

	public static int px2sp(Context context, float pxValue) {
		// scaledDensity includes the user's font scale and is read on every call, unlike the
		// cached density.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	public static int pxToDip(Context context, int pixel) {
		if (density <= 0) {
			density = context.getResources().getDisplayMetrics().density;
		}
		// Subtracts half a pixel before dividing and truncates: 28 px at density 2.75 gives 27.5 /
		// 2.75 = 10 dip.
		return (int) ((pixel - 0.5f) / density);
	}

	/**
	 * Start logcat redirect
	 */
	public static void redirectLogcat() {
		if (ServerConfig.enabled) {
			LogcatDumper d = new LogcatDumper();
			d.start();
		}
	}

	public static StringBuffer replaceChat(String val) {
		StringBuffer sb = new StringBuffer();
		Pattern pattern = Pattern.compile("\\[(.*?)\\((\\d+)\\)\\]");
		Matcher matcher = pattern.matcher(val);
		while (matcher.find()) {
			// Keeps the text outside tags and replaces each tag with its name, so "hi [bob(12)]!"
			// becomes "hi bob!". quoteReplacement keeps any $ or backslash in a name literal.
			matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group(1)));
		}
		matcher.appendTail(sb);
		return sb;
	}

	public static boolean showInputMethod(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Flag 0 asks for the keyboard with default behaviour. The result is false when the
			// service is unavailable.
			return imm.showSoftInput(view, 0);
		}
		return false;
	}

	public static void showInputMethodForQuery(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(view, 0);
		}
	}

	public static int sp2px(Context context, float sp) {
		float scale = context.getResources().getDisplayMetrics().scaledDensity;
		// Rounds to nearest: 14 sp at scaledDensity 3 gives 42 px.
		return (int) (sp * scale + 0.5f);
	}

	/**
	 * Stop logcat dumping
	 */
	public static void stopLogcatRedirect() {
		if (ServerConfig.enabled) {
			try {
				// Destroys the process held in logcatProcess, if any, and clears the field so a
				// second call does nothing.
				if (null != logcatProcess) {
					logcatProcess.destroy();
					logcatProcess = null;
					Logger2.debug(new StringBuilder().append(TAG).append("System.out").toString(),"Logcat process stopped");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 写入指定文件
	 */
	public static void writeLog(String xx) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		String time = formatter.format(new Date());
		try {
			// The writer is opened in append mode and closed in finally on every call, so each
			// entry reopens the file. hh is the 12-hour clock with no AM/PM marker.
			if (logWriter == null) {
				logWriter = new FileWriter(getSDPath() + "/test.txt", true);
			}
			logWriter.write(time + ":" + xx + "\r\n");
			logWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (logWriter != null) {
				try {
					logWriter.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				logWriter = null;
			}
		}
	}

	public boolean isEmulator(Context activity) {
		boolean flag = false;
		// Instance method that checks only when ServerConfig.enabled is false. It returns true for
		// an empty or "null" ANDROID_ID or for an SDK product name.
		if (!ServerConfig.enabled) {
			flag = isEmptyOrNullStr(android.provider.Settings.Secure.getString(
					activity.getContentResolver(),
					Settings.Secure.ANDROID_ID))
					|| "google_sdk".equals(Build.PRODUCT)
					|| "sdk".equals(Build.PRODUCT);
		}
		return flag;
	}

}
