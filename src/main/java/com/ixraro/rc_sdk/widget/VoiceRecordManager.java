/*
 * Drives press-and-hold voice recording: startRecording shows a dialog, starts an AudioRecorder on
 * a worker thread and launches VolumeMonitorTask, which samples amplitude every 200 ms to animate
 * the dialog. A recording ends through finishRecording or through VolumeHandler once maxDuration
 * is reached. If it is long enough and not cancelled, the file is hashed and uploaded through
 * DownloadManager with the caller's UploadListener. state, duration and volume are static fields
 * shared with the task and handler classes, and the single instance comes from getInstance. Short
 * tips use a second dialog closed after 500 ms.
 */
package com.ixraro.rc_sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.rc_sdk.config.ServerConfig;
import com.ixraro.rc_sdk.download.DownloadManager;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.AudioRecorder;
import com.ixraro.utils.Md5Util;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.res.ResourceIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

public class VoiceRecordManager {
	// 所允许的最大录音时长，单位为秒，当为0时，不限制录音时长
	static int maxDuration = 60;
	// 最短录音时长
	private static int minDuration = 1;
	static int STATE_IDLE = 0;
	static int STATE_RECORDING = 1;
	static int STATE_STOPPED = 2;
	/**
	 * startRecording rejects only STATE_RECORDING, so both STATE_IDLE and STATE_STOPPED allow a
	 * new recording; only the too-short path returns to STATE_IDLE.
	 */
	static int state = STATE_IDLE;
	/**
	 * Seconds recorded, added in 0.2 steps by VolumeMonitorTask and reset to 0 at the start of
	 * each of its runs.
	 */
	static float duration = 0;
	/**
	 * Last amplitude read from the recorder; each stop resets it to 0.
	 */
	static double volume = 0;
	AudioRecorder recorder;
	Dialog tipDialog, recordDialog;
	Context context;
	/**
	 * Millisecond timestamp plus ".amr", passed to startStreamTask alongside the recorder's file
	 * path.
	 */
	String audioPath;
	/**
	 * Context the current dialogs were built with, compared by reference in initDialogs.
	 */
	private Context dialogContext;
	UploadListener uploadCallback;
    int recordType;
	private ImageView tipImage;
	private ImageView recordImage;
	private TextView tipText;
	private TextView recordHint;
	/**
	 * Set by showTip and cleared by TipDismissTask, so only one tip shows at a time.
	 */
	boolean tipShowing = false;

	public static VoiceRecordManager instance;

	public static synchronized VoiceRecordManager getInstance() {
		if (instance == null) {
			instance = new VoiceRecordManager();
		}
		return instance;
	}

	/**
	 * context, callback and recordType are overwritten on every call, even during a recording, so
	 * a repeated call only swaps the upload target. The recorder, file name and monitor are
	 * created only when no recording is running.
	 */
	public void startRecording(Context context , int recordType, UploadListener callback) {
		this.context = context;
		// Dialogs are rebuilt for a new context when no recording is running.
		initDialogs();
		uploadCallback = callback;
        this.recordType = recordType;
		if (state != STATE_RECORDING) {
			audioPath = System.currentTimeMillis() + ".amr";
			recorder = new AudioRecorder(audioPath);
			// state must be RECORDING before startVolumeMonitor, because the monitor loop exits at
			// once otherwise.
			state = STATE_RECORDING;
			showRecordDialog();
			ThreadManager.getInstance().executeAsync(new RecordStartTask(this));
			startVolumeMonitor();
		}
	}

	/**
	 * The recordType argument, not the field, selects the statistics counter here. The hint text
	 * decides the outcome: the slide-to-cancel text means send, and any other text means stop and
	 * discard without upload, leaving STATE_STOPPED.
	 */
	public void finishRecording(final int recordType) {
		if (state == STATE_RECORDING) {
			// Matches the exact text set by showSlideToCancelHint; after showReleaseToCancelHint
			// the else branch runs.
			if (recordHint.getText().equals("手指上滑，取消发送")) {
				if (state == STATE_RECORDING) {
					state = STATE_STOPPED;
					if (recordDialog.isShowing()) {
						recordDialog.dismiss();
					}
					try {
						// If stopping fails, the storage tip is shown, and a later too-short tip
						// in the same call is dropped because tipShowing is still set.
						recorder.stopRecording();
						volume = 0;
					} catch (Exception e) {
						showTip("SD卡储存出了问题");
					}
					// For example, duration 0.8 is below 1, so the too-short tip shows; type 1
					// counts 49, type 2 counts 48, and other types count nothing.
					if (duration < minDuration) {
                        if(recordType == 1){
                            StatisticsReporter.getInstance().increment(49, 1);
                        }else if(recordType == 2){
                            StatisticsReporter.getInstance().increment(48, 1);
                        }

						showTip("录音时间太短");
						state = STATE_IDLE;
					} else {
						try {


                            // The cast truncates, so a 3.8-second recording adds 3 to counter 39.
                            StatisticsReporter.getInstance().increment(39, (int) duration);

							// The MD5 of the finished file goes to the upload together with an
							// open stream, the path and the truncated duration.
							String md5 = Md5Util.md5File(new File(recorder.getFilePath()));
                            DownloadManager.getInstance().startStreamTask(context, ServerConfig.voiceUploadUrl, openStream(recorder.getFilePath()), audioPath, new HashMap<>(), System.currentTimeMillis(),
                                    uploadCallback, recorder.getFilePath(), md5, (int) duration);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				// Cancel path: the recording is stopped but neither uploaded nor counted.
				state = STATE_STOPPED;
				if (recordDialog.isShowing()) {
					recordDialog.dismiss();
				}
				try {
					recorder.stopRecording();
					volume = 0;
				} catch (Exception e) {
					showTip("SD卡储存出了问题");
				}
			}
		}
	}

	private void initDialogs() {
		// Dropping the dialogs only outside a recording keeps recordDialog pointing at the one on
		// screen, which finishRecording and VolumeHandler later dismiss.
		if (dialogContext != context && state != STATE_RECORDING) {
			tipDialog = null;
			recordDialog = null;
			dialogContext = context;
		}
		// Both dialogs inflate the same layout and view ids. The tip dialog's image is fixed to
		// the too-short drawable, and only its text changes.
		if (tipDialog == null) {
			tipDialog = new Dialog(context, ResourceIds.getStyleId(context, "cy_dialog_style1"));
			tipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			tipDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			tipDialog.setContentView(ResourceIds.getLayoutId(context, "cy_voice_dialog"));
			tipImage = (ImageView) tipDialog.findViewById(ResourceIds.getViewId(context, "cy_dialog_img"));
			tipText = (TextView) tipDialog.findViewById(ResourceIds.getViewId(context, "cy_dialog_tiptext"));
			tipImage.setImageResource(ResourceIds.getDrawableId(context, "cy_voice_to_short"));
		}
		if (recordDialog == null) {
			recordDialog = new Dialog(context, ResourceIds.getStyleId(context, "cy_dialog_style1"));
			recordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			recordDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			recordDialog.setContentView(ResourceIds.getLayoutId(context, "cy_voice_dialog"));
			recordImage = (ImageView) recordDialog.findViewById(ResourceIds.getViewId(context, "cy_dialog_img"));
			recordHint = (TextView) recordDialog.findViewById(ResourceIds.getViewId(context, "cy_dialog_tiptext"));
		}
	}

	private void showRecordDialog() {
		recordDialog.show();
	}

	/**
	 * A tip requested while another is showing is dropped, not queued.
	 */
	public void showTip(String name) {
		if (!tipShowing) {
			tipShowing = true;
			tipText.setText(name);
			tipDialog.show();
			TipHideTask tipHideTask = new TipHideTask(this);
			// ThreadManager runs TipHideTask after 500 ms, and that task moves the dismissal onto
			// the UI thread.
			ThreadManager.getInstance().scheduleDelayed(tipHideTask, 500);
		}
	}

	/**
	 * Returns null if the file cannot be opened, and the exception is only printed. The returned
	 * stream is not closed here; it is handed straight to startStreamTask.
	 */
	protected InputStream openStream(String path) {
		BufferedInputStream stream = null;
		try {
			File file = new File(path);
			FileInputStream fileStream = new FileInputStream(file);
			stream = new BufferedInputStream(fileStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stream;
	}

	/**
	 * Built once with the manager, so its VolumeHandler is created on the thread that first calls
	 * getInstance, and the no-argument Handler binds to that thread's Looper. The same Runnable is
	 * reused for every recording.
	 */
	private Runnable volumeTask = new VolumeMonitorTask(this);

	void startVolumeMonitor() {
		ThreadManager.getInstance().executeAsync(volumeTask);
	}

	/**
	 * Maps volume to one of 14 animation frames by rising thresholds; for example, 1000 falls
	 * between 800 and 1600 and shows frame 04.
	 */
	void updateVolumeImage() {

		if (volume < 200.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_01"));
		} else if (volume > 200.0 && volume < 400) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_02"));
		} else if (volume > 400.0 && volume < 800) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_03"));
		} else if (volume > 800.0 && volume < 1600) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_04"));
		} else if (volume > 1600.0 && volume < 3200) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_05"));
		} else if (volume > 3200.0 && volume < 5000) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_06"));
		} else if (volume > 5000.0 && volume < 7000) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_07"));
		} else if (volume > 7000.0 && volume < 10000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_08"));
		} else if (volume > 10000.0 && volume < 14000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_09"));
		} else if (volume > 14000.0 && volume < 17000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_10"));
		} else if (volume > 17000.0 && volume < 20000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_11"));
		} else if (volume > 20000.0 && volume < 24000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_12"));
		} else if (volume > 24000.0 && volume < 28000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_13"));
		} else if (volume > 28000.0) {
			recordImage.setImageResource(ResourceIds.getDrawableId(context, "cy_record_animate_14"));
		}
	}

	/**
	 * Shown while the user intends to cancel. Because its text differs from the slide hint,
	 * finishRecording then discards the recording.
	 */
	public void showReleaseToCancelHint() {
		recordHint.setText("松开手指，取消发送");
		recordHint.setTextColor(Color.parseColor("#fc761f"));
	}

	/**
	 * finishRecording compares against this exact text to decide whether to upload, so changing
	 * the string here changes that decision.
	 */
	public void showSlideToCancelHint() {
		recordHint.setText("手指上滑，取消发送");
		recordHint.setTextColor(Color.parseColor("#555555"));
	}
}
