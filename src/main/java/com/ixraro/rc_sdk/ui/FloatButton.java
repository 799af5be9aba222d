/*
 * Keeps a draggable icon in its own WindowManager overlay window above the host Activity, snaps it
 * to the left or right edge on release and saves the position under "wm_x" and "wm_y". A short tap
 * toggles a FloatMainDialog. Message 4134 stores a UserInfo and posts RefreshContentTask to fill
 * one of two chat preview rows, which HideChatTask and ClearChatTask clear 3000 ms later.
 * FloatButtonCallback drives a blinking alpha animation through scheduleAnimation,
 * ShowAnimationTask and SetDurationTask. These helper classes read and write the package-visible
 * fields directly, so showState, lastDuration, hideTask and latestMessage are shared state.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.ProgressCallback;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.ScreenAdapter;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.EmojiconTextView;

public class FloatButton extends RelativeLayout implements View.OnTouchListener,MessageHandler {
	private LinearLayout floatRootView;
	
	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;

	LinearLayout floatBtnContainer;

	LinearLayout firstChatItem;
	EmojiconTextView firstUserNameView;
	LinearLayout firstContentLayout;

	LinearLayout secondChatItem;
	EmojiconTextView secondUserNameView;
	LinearLayout secondContentLayout;
	ImageView floatButtonIcon;
	/**
	 * Offset of the touch point inside the icon, set on ACTION_DOWN, subtracted in updatePosition
	 * and zeroed on ACTION_UP.
	 */
	private float touchOffsetX;
	private float touchOffsetY;
	private float rawX;
	private float rawY;
	/**
	 * Raw position at ACTION_DOWN; ACTION_UP compares against it to tell a tap from a drag.
	 */
	private float downRawX;
	private float downRawY;
	float screenWidth;
	float screenHeight;
	int savedX;

	/**
	 * Set by hideFloat(true); while set, scheduleAnimation does nothing.
	 */
	private boolean hidden;
	private boolean panelOpen = false;

	/** 透明度 */
	AlphaAnimation blinkAnimation;
	/**
	 * 0 after a tap opens the dialog, 1 after showFloat or a closing tap, 2 after
	 * FloatButtonCallback.onResult.
	 */
	int showState;
	


	/**
	 * Previous duration from onResult; reset to 0 when the dialog closes or showFloat finds it not
	 * showing.
	 */
	int lastDuration = 0;

	/**
	 * False from ACTION_DOWN until ACTION_UP, so handleMessage ignores messages during a drag.
	 */
	private boolean interactive = true;
	/**
	 * Pending HideChatTask on ThreadManager, or null once ClearChatTask has run.
	 */
	Runnable hideTask;
	ProgressCallback floatCallback = new FloatButtonCallback(this);
	Activity activity;
	private int orientation;
	UserInfo latestMessage;
	SpUtil prefs;
	
	private RelativeLayout firstAudioLayout;
	private ImageView firstAudioIcon;
	TextView firstAudioTime;
	
	private RelativeLayout secondAudioLayout;
	private ImageView secondAudioIcon;
	TextView secondAudioTime;
	private LinearLayout.LayoutParams chatItem1Params;
	private LinearLayout.LayoutParams secondChatItemParams;
	LinearLayout.LayoutParams floatBtnParams;
	LinearLayout.LayoutParams iconParams;
	private LinearLayout firstChatItemRoot;
	private LinearLayout secondChatItemRoot;
	
	FloatMainDialog dialog ;
	
	/**
	 * initViews runs first, so the overlay window exists before floatCallback is handed out.
	 * Orientation 0 locks the Activity to landscape and makes the dialog fullscreen; any other
	 * value locks portrait.
	 */
	public FloatButton(Activity activity, int orientation) {
		super(activity);

		this.activity = activity;
		this.orientation = orientation;
		prefs = SpUtil.getInstance(activity);
		initViews();
		OneToOneChatManager.getInstance().init(activity, floatCallback);
		
		dialog=new FloatMainDialog(	FloatButton.this.activity,ResourceIds.getStyleId(activity, "cy_dialog_style"),orientation,floatCallback);
		IntSet interestedMessageList = new IntSet();
		interestedMessageList.addId(4134);
		MessageManager.getInstance().register(this, interestedMessageList);
		if(orientation == 0){
			//横屏全屏
			dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * FloatButtonCallback.onResult calls this before updating lastDuration, so lastDuration is the
	 * previous value here. Nothing happens while hidden or when 2500 follows 500. With showState
	 * 1, ShowAnimationTask rebuilds the blink. With showState 2, only a changed duration is
	 * applied, so 500 after 500 does nothing. Both tasks touch views, hence runOnUiThread.
	 */
	private void scheduleAnimation(int duration) {
		if (!hidden) {
			if (duration != 2500 || lastDuration != 500) {
				if (showState == 1) {
					activity.runOnUiThread(new ShowAnimationTask(this,
							duration));
				} else if (showState == 2
						&& duration != lastDuration) {
					activity.runOnUiThread(new SetDurationTask(this, duration));
				}
				
			}
		}
	}

	/**
	 * Static bridge letting FloatButtonCallback reach the private scheduleAnimation.
	 */
	static void callScheduleAnimation(FloatButton button, int duration) {
		button.scheduleAnimation(duration);
	}

	/**
	 * Keeps the grab point under the finger: raw x 300 with a 40 px offset gives window x 260.
	 */
	private void updatePosition() {
		windowParams.x = (int) (rawX - touchOffsetX);
		windowParams.y = (int) (rawY - touchOffsetY);
		Log.w("wmlp.x-wmlp.y_move",windowParams.x+"......."+windowParams.y);
		windowManager.updateViewLayout(floatRootView, windowParams);
	}

	/**
	 * Builds the overlay and adds floatRootView to the WindowManager; it must run before anything
	 * updates or removes that view.
	 */
	@SuppressWarnings("deprecation")
	public void initViews() {
		if(orientation == 0)
		{
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}else{
			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		floatRootView = (LinearLayout) LayoutInflater.from(activity).inflate(
				ResourceIds.getLayoutId(activity, "cy_float_btn"), null);

		windowManager = (WindowManager) activity.getApplicationContext()
				.getSystemService("window");
		windowParams = ScreenAdapter.getLayoutParams();

		floatButtonIcon = (ImageView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_float_btn"));
		floatBtnContainer = (LinearLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_rl_float_btn"));
		floatBtnParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		floatBtnParams.width = 400;
		floatBtnContainer.setLayoutParams(floatBtnParams);
		floatBtnContainer.setVisibility(View.VISIBLE);

		firstChatItemRoot = (LinearLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_worldchatitem_ll1"));
		
		firstUserNameView = (EmojiconTextView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_username_tv1"));
		firstContentLayout = (LinearLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_rl_worldchat_content1"));
		firstAudioLayout = (RelativeLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_chatcontent1"));
		firstAudioIcon = (ImageView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_img1"));
		firstAudioTime = (TextView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_time1"));
		
		secondChatItemRoot = (LinearLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_worldchatitem_ll2"));
		secondUserNameView = (EmojiconTextView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_username_tv2"));
		secondContentLayout = (LinearLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_rl_worldchat_content2"));
		secondAudioLayout = (RelativeLayout) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_chatcontent2"));
		secondAudioIcon = (ImageView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_img2"));
		secondAudioTime = (TextView) floatRootView
				.findViewById(ResourceIds.getViewId(activity, "cy_audio_time2"));
		
		floatButtonIcon.setOnTouchListener(this);

		iconParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		
		if(orientation == 0){
			// Icon side is 10% of screen height in landscape, or of width in portrait, times
			// 92/62: 1080 px gives about 160 px.
			iconParams.width = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92 / 62);
			iconParams.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92 / 62);
		}else{
			iconParams.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92 / 62);
			iconParams.height = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92 / 62);
		}
		floatButtonIcon.setLayoutParams(iconParams);
		
		// The chat rows and their params are looked up only when isChatExplicit() is true;
		// otherwise those fields stay null.
		if(GTSDK.getInstance().isChatExplicit())
		{
			chatItem1Params= new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			firstChatItem = (LinearLayout) floatRootView
					.findViewById(ResourceIds.getViewId(activity, "cy_world_chat_item1"));
			chatItem1Params.width = 400;
			firstChatItem.setLayoutParams(chatItem1Params);
			secondChatItemParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			secondChatItem = (LinearLayout) floatRootView
					.findViewById(ResourceIds.getViewId(activity, "cy_world_chat_item2"));
			secondChatItemParams.width = 400;
			secondChatItem.setLayoutParams(secondChatItemParams);
		}
	
		

		 screenWidth = windowManager.getDefaultDisplay().getWidth();
		 screenHeight = windowManager.getDefaultDisplay().getHeight();

		// TYPE_PHONE floats above application windows. FLAG_NOT_FOCUSABLE leaves key input to the
		// window underneath. LEFT|TOP gravity makes x and y offsets from the top-left corner.
		windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		windowParams.format = PixelFormat.RGBA_8888;
		windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		windowParams.gravity = Gravity.LEFT | Gravity.TOP;

		// A saved position is snapped to an edge: on a 1080 px wide screen a saved x of 700
		// exceeds 540, so x becomes 1080 with right alignment. The saved y is kept.
		if (prefs.contains("wm_x")
				&& prefs.contains("wm_y")) {
			if (prefs.getInt("wm_x") > (int) screenWidth / 2) {
				windowParams.x = (int) screenWidth;
				floatBtnParams.gravity = Gravity.RIGHT;
				floatBtnContainer.setLayoutParams(floatBtnParams);
				floatBtnContainer.setGravity(Gravity.RIGHT);
				if(GTSDK.getInstance().isChatExplicit())
				{
					chatItem1Params.gravity=Gravity.RIGHT;
					firstChatItem.setLayoutParams(chatItem1Params);
					
					secondChatItemParams.gravity=Gravity.RIGHT;
					secondChatItem.setLayoutParams(secondChatItemParams);
				}
			} else {
				windowParams.x = 0;
				floatBtnParams.gravity = Gravity.LEFT;
				floatBtnContainer.setLayoutParams(floatBtnParams);
				floatBtnContainer.setGravity(Gravity.LEFT);
				if(GTSDK.getInstance().isChatExplicit())
				{
					chatItem1Params.gravity=Gravity.LEFT;
					firstChatItem.setLayoutParams(chatItem1Params);
					secondChatItemParams.gravity=Gravity.LEFT;
					secondChatItem.setLayoutParams(secondChatItemParams);
				}
			}
			windowParams.y = prefs.getInt("wm_y");
		} else {
			if(orientation == 0){
				windowParams.x = 0;
				windowParams.y = 0;
			}else{
				windowParams.x = 0;
				windowParams.y = (int) (screenHeight / 3);
			}
			floatBtnParams.gravity = Gravity.LEFT;
			floatBtnContainer.setLayoutParams(floatBtnParams);
			floatBtnContainer.setGravity(Gravity.LEFT);
			if(GTSDK.getInstance().isChatExplicit())
			{
				firstChatItem.setGravity(Gravity.LEFT);
				secondChatItem.setGravity(Gravity.LEFT);
			}
		}

		windowParams.width = LayoutParams.WRAP_CONTENT;
		windowParams.height = LayoutParams.WRAP_CONTENT;
		windowManager.addView(floatRootView, windowParams);

		// Fades between full and 20% opacity without end; the duration is set later by
		// ShowAnimationTask or SetDurationTask.
		blinkAnimation = new AlphaAnimation(1f, 0.2f);
		blinkAnimation.setRepeatCount(Animation.INFINITE);
		blinkAnimation.setRepeatMode(Animation.REVERSE);
	}

	/**
	 * Always stops the blink, hides the icon, container and chat rows, and refreshes the dialog's
	 * pages. Only state true hides the whole window and blocks scheduleAnimation; opening the
	 * dialog passes false.
	 */
	public void hideFloat(boolean state) {
		floatButtonIcon.clearAnimation();
		blinkAnimation.cancel();
		floatButtonIcon.setVisibility(View.GONE);
		floatBtnContainer.setVisibility(View.GONE);
		if(GTSDK.getInstance().isChatExplicit()){
			firstChatItem.setVisibility(View.GONE);
			secondChatItem.setVisibility(View.GONE);
		}
		if(dialog != null)
		{
			dialog.refreshPages();
		}
		
		hidden = state;
		if (hidden) {
			floatRootView.setVisibility(GONE);
		}

	}
	/**
	 * Re-applies the edge-snapped saved position with the stored screen size; with nothing saved
	 * it uses (0, screenHeight / 3) in either orientation.
	 */
	public void refreshLayout(){
		windowParams = ScreenAdapter.getLayoutParams();
		windowParams.width = LayoutParams.WRAP_CONTENT;
		windowParams.height = LayoutParams.WRAP_CONTENT;
		if (prefs.contains("wm_x")
				&& prefs.contains("wm_y")) {
			if (prefs.getInt("wm_x") > (int) screenWidth / 2) {
				windowParams.x = (int) screenWidth;
			} else {
				windowParams.x = 0;
			}
			windowParams.y = prefs.getInt("wm_y");
		}else{
			windowParams.x = 0;
			windowParams.y = (int) (screenHeight / 3);
		}
		windowManager.updateViewLayout(floatRootView, windowParams);
	}
	/**
	 * When the dialog is not showing, this clears lastDuration and sets showState 1. It shows the
	 * icon unless isTopActivity is true. Clearing panelOpen makes the next tap open the dialog.
	 */
	public void showFloat() {
		if(dialog != null){
			if(!dialog.isShowing()){
				lastDuration = 0;
				if (!CommonFuncation.isTopActivity(activity))
				{
					floatButtonIcon.setVisibility(View.VISIBLE);
					floatBtnContainer.setVisibility(View.VISIBLE);
				}
				showState = 1;
			}
		}
		if(dialog != null){
			Message msg = new Message();
			msg.what = 4118;
			MessageManager.getInstance().sendMessage(msg);
			MessageManager.getInstance().sendEmptyMessage(4120);
		}
		panelOpen = false;
		CommonFuncation.muteAudioFocus(activity, false);
		floatRootView.setVisibility(View.VISIBLE);
		floatButtonIcon.setOnTouchListener(this);
	}

	public int getDialogState() {
		int state = 0;
		if (null != dialog && dialog.isShowing()) {
			state = 1;
		} else {
			state = 0;
		}
		return state;
	}

	public void removeFloat() {
		windowManager.removeView(floatRootView);
	}

	/**
	 * A message is dropped when isTopActivity is true, during a drag, or when obj is null. Each
	 * accepted message cancels the pending hide and posts a new one, so a burst stays visible
	 * until 3 s after the last.
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4134:
			if(!CommonFuncation.isTopActivity(activity))
			{
				if(interactive){
					if(msg.obj != null)
					{
						latestMessage = (UserInfo) msg.obj;
						
						activity.runOnUiThread(new RefreshContentTask(this));
						if (hideTask != null) {
							ThreadManager.getInstance().removeCallbacks(hideTask);
							hideTask = null;
						}
						hideTask = new HideChatTask(this);
						ThreadManager.getInstance().postDelayed(hideTask, 3000);
					}
					
				}
			}
			break;
		}
	}

	/**
	 * Returning true consumes every event, which keeps MOVE and UP events coming to this listener
	 * after DOWN.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		rawX = event.getRawX();
		rawY = event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(GTSDK.getInstance().isChatExplicit()) // 触摸时隐藏显示额外信息
				{
					firstChatItem.setVisibility(View.GONE);
					secondChatItem.setVisibility(View.GONE);
				}
			interactive = false;
			touchOffsetX = event.getX();
			// Adding half the icon height makes updatePosition place the window that much higher
			// than the grab point alone would.
			touchOffsetY = event.getY() + (view.getHeight() / 2);
			downRawX = event.getRawX();
			downRawY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			interactive = false;
			// This width takes effect only when ACTION_UP passes floatBtnParams to
			// setLayoutParams.
			floatBtnParams.width = (int)(CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92 / 62);
			updatePosition();
			break;
		case MotionEvent.ACTION_UP: {
			// On a 1080 px wide screen, release at x 500 snaps left to x 0 and at 600 snaps right
			// to x 1080; y keeps its last dragged value.
			interactive = true;
			// 1.贴边
			if (rawX <= screenWidth / 2) {
				windowParams.x = 0;
				floatBtnParams.gravity = Gravity.LEFT;
				floatBtnContainer.setLayoutParams(floatBtnParams);
				floatBtnContainer.setGravity(Gravity.LEFT);
				
				iconParams.gravity=Gravity.LEFT;
				if(GTSDK.getInstance().isChatExplicit()){
					chatItem1Params.gravity=Gravity.LEFT;
					firstChatItem.setLayoutParams(chatItem1Params);
					secondChatItemParams.gravity=Gravity.LEFT;
					secondChatItem.setLayoutParams(secondChatItemParams);
				}
			} else {
				windowParams.x = (int) screenWidth;
				floatBtnParams.gravity = Gravity.RIGHT;
				floatBtnContainer.setLayoutParams(floatBtnParams);
				floatBtnContainer.setGravity(Gravity.RIGHT);
				iconParams.gravity=Gravity.RIGHT;
				if(GTSDK.getInstance().isChatExplicit()){
					chatItem1Params.gravity=Gravity.RIGHT;
					firstChatItem.setLayoutParams(chatItem1Params);
					secondChatItemParams.gravity=Gravity.RIGHT;
					secondChatItem.setLayoutParams(secondChatItemParams);
				}
			}
			
			if(GTSDK.getInstance().isChatExplicit())
			{
				if (rawY <= screenHeight / 2) {
					firstChatItem.setVisibility(View.GONE);
				}else{
					secondChatItem.setVisibility(View.GONE);
				}
			}
			
			Log.w("wmlp.y", windowParams.y+"");
			Log.w("rawy", rawY+"");
			// Under 20 px of movement on both axes counts as a tap. Closing restores showState 1.
			// Opening sets showState 0, counts the open and hides the icon while the window stays
			// attached.
			if(Math.abs(rawX - downRawX) < 20 && Math.abs(rawY - downRawY) < 20){
				if(panelOpen){
					showState = 1;
					panelOpen = false;
					lastDuration = 0;
					dialog.cancel();
				}else{
					showState = 0;
					dialog.show();
					StatisticsReporter.getInstance().increment(1, 1);
					hideFloat(false);
					panelOpen = true;
				}
				windowParams.width = LayoutParams.WRAP_CONTENT;
				windowParams.height = LayoutParams.WRAP_CONTENT;
			}
			// Saved after every release, so initViews, refreshLayout and RefreshContentTask see
			// the snapped position.
			prefs.putInt("wm_x", windowParams.x);
			prefs.putInt("wm_y", windowParams.y);
			windowManager.updateViewLayout(floatRootView, windowParams);
			touchOffsetY = 0;
			touchOffsetX = 0;
			break;
		}
		default:
			break;
		}
		return true;
	}

}
