/*
 * Builds and drives a one-to-one chat screen. createView loads stored messages, inflates the
 * layout, wires the input, voice and list controls, and scrolls to the newest entry. The page is
 * the callback for upload and download tasks, appending or marking entries, and a MessageHandler
 * for ids posted through MessageManager. Package-private fields are shared with the helper
 * listener classes beside it, which read and change them directly. View changes from callbacks are
 * posted with runOnUiThread, so they run on the UI thread whichever thread calls in.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.media.MediaPlayService;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.ixraro.rc_sdk.chat.PrivateChatAdapter2;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.database.PrivateChatDao;
import com.ixraro.rc_sdk.download.DownloadListener;
import com.ixraro.rc_sdk.download.StringConsumer;
import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.listener.MessageListener;
import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.pulltorefresh.Mode;
import com.ixraro.utils.pulltorefresh.PullToRefreshBase;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.pulltorefresh.OnRefreshListener2;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.CirclePageIndicator;
import com.rockerhieu.emojicon.EmojiconEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrivateChatPage extends BaseChatView 
								implements DownloadListener, UploadListener, MessageHandler, OnRefreshListener2{
	
	public static final String logTag = PrivateChatPage.class.getSimpleName();

	Activity activity;
	
	ChatPanel chatController;
	
	private ImageView faceIcon;
	
	RelativeLayout topBackLayout;
	
	TextView sendFailView;
	TextView tipsView;
	
	private IGameBackMusic backMusic;
	
	ImageView banButton;
	
	PrivateChatAdapter2 chatAdapter;
	
	SpUtil prefs;
	
	/**
	 * The same list object is handed to the adapter in createView, after createView has replaced
	 * it with the loaded messages. stopPlayback changes its entries in place.
	 */
	List messageList;
	
	EmojiconEditText inputEditText;
	
	PullToRefreshListView chatListView;
	
	MediaPlayer mediaPlayer;
	
	PopupWindow popupWindow;
	
	Button voiceButton;
	
	Button keyboardButton;
	
	Button holdToSpeakButton;
	
	Button sendButton;
	
	View rootView;
	
	View popupView;
	
	ViewPager facePager;
	
	CirclePageIndicator faceIndicator;
	
	RelativeLayout faceContent;
	
	private RelativeLayout topLayout;
	
	String draftText;
	
	MessageListener chatSession;
	
	/**
	 * This is created by the field initializer, before the constructor body runs, and passed to
	 * the adapter in createView.
	 */
	TaskListener voiceListener = new PrivateChatVoiceListener(this);
	
	StringConsumer emojiListener = new PendingMessageIdListener(this);
	
	/**
	 * PrivateChatVoiceListener.onResult sets this, and its onDone reads it to compute elapsed
	 * whole seconds.
	 */
	long recordStartTime;
	
	/**
	 * Both come from getCity() of the first and last loaded entries and stay null when nothing
	 * loads. lastMessageId then moves forward with each 4112 message.
	 */
	String firstMessageId;
	String lastMessageId;
	
	private TextView userNameView;
	
	int userId;
	int userGender;
	int extraFlag;
	int resultCode;
	
	String partnerName;
	
	boolean canSpeak;
	
	int messageCount;
	
	int requestTimeout = 1000;
	
	int pageIndex;
	/**
	 * Grows by pageSize on every pull-down, so from 0 the offsets run 20, 40, 60.
	 */
	int loadOffset = 0;
	
	private int pageSize = 20;
	
	/**
	 * handleMessage sets this true for 4097 and 4128 and false for 4104.
	 */
	boolean connected = true;
	
	boolean hidden = false;
	boolean firstLoad = true;
	/**
	 * hidePopup clears this, but only when a popup window exists.
	 */
	boolean autoShowPopup = true;

	public PrivateChatPage(Activity activity, ChatPanel controller, MessageListener session) {
		super(activity);
		this.activity = activity;
		prefs = SpUtil.getInstance(this.activity);
		chatController = controller;
		messageList = new ArrayList();
		chatSession = session;
		
		// The ten ids registered here are the same ten that handleMessage switches on.
		IntSet ids = new IntSet();
		ids.addId(4112);
		ids.addId(4097);
		ids.addId(4104);
		ids.addId(4117);
		ids.addId(4118);
		ids.addId(4128);
		ids.addId(4130);
		ids.addId(4131);
		ids.addId(4135);
		ids.addId(4136);
		MessageManager.getInstance().register(this, ids);
		
		// This may be null, which is why playBackMusic and pauseBackMusic check it.
		backMusic = GTSDK.getInstance().getBackMusic();
	}
	
	public View createView(int userId, String userName, int gender) {
		this.partnerName = userName;
		this.userId = userId;
		this.userGender = gender;
		
		// Sender records are updated before messages are loaded. The partner's record gets its id
		// twice and the gender. The room's record gets the room id twice and the member count.
		PrivateChatDao privateChatDao = DaoProvider.getPrivateChatDao(activity);
		privateChatDao.updateSender(userId, userId, gender);
		privateChatDao.updateSender(SessionManager.getInstance().getUserInfo().getRoomId(), 
				SessionManager.getInstance().getUserInfo().getRoomId(),
				SessionManager.getInstance().getUserInfo().getMemberCount());
		
		// The adapter is built after this assignment, so it shows the loaded list.
		messageList = ChatDao.getInstance().loadChatMessages(activity, SessionManager.getInstance().getUserInfo().getRoomId(), userId, null, gender);
		if(messageList.size() > 0){
			firstMessageId = ((UserInfo)messageList.get(0)).getCity();
			lastMessageId = ((UserInfo)messageList.get(messageList.size() - 1)).getCity();
		}
		
		rootView = inflate(activity, ResourceIds.getLayoutId(activity, "cy_privatechat_view"), null);
		faceContent = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_rl_face_content"));
		inputEditText = (EmojiconEditText) rootView.findViewById(ResourceIds.getViewId(activity, "cy_et_sendmessage"));
		faceIcon = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_img_face_icon"));
		faceIcon.setOnClickListener(new EmojiToggleClickListener(this));
		
		userNameView = (TextView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_user_name"));
		userNameView.setText(userName);
		
		// Gender 0 or 1 shows the boy icon, 2 shows the girl icon, and any other value shows no
		// icon.
		if(gender == 0 || gender == 1){
			userNameView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(ResourceIds.getDrawableId(activity, "cy_boy")), null, null, null);
		}else if(gender == 2){
			userNameView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(ResourceIds.getDrawableId(activity, "cy_girl")), null, null, null);
		}else{
			userNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		
		topLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_top_rl"));
		topBackLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_top_back_rl"));
		topLayout.setOnClickListener(new RecordStopClickListener(this));
		
		voiceButton = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_voice_btn"));
		holdToSpeakButton = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_hold_to_speak"));
		keyboardButton = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_keyboard_btn"));
		
		sendFailView = (TextView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_send_fail"));
		// Drawable alpha runs from 0 to 255, so 180 leaves the background about 70 percent opaque.
		sendFailView.getBackground().setAlpha(180);
		
		tipsView = (TextView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_tips"));
		
		banButton = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_ban_btn"));
		// A relationship of 1 shows the masked image. Any other value shows the shield image.
		if(OneToOneChatManager.getInstance().getRelationship(activity, SessionManager.getInstance().getUserInfo().getRoomId(),userId) == 1){
			banButton.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_masked"));
		}else{
			banButton.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_shield_status"));
		}
		
		holdToSpeakButton.setOnTouchListener(new HoldToSpeakTouchListener(this));
		banButton.setOnClickListener(new MuteUserClickListener(this,userId,userName,gender));
		voiceButton.setOnClickListener(new VoiceModeClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardModeClickListener(this));
		
		sendButton = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_send_btn"));
		inputEditText.addTextChangedListener(new PrivateChatInputWatcher(this));
		inputEditText.setOnClickListener(new PrivateChatInputClickListener(this));
		inputEditText.setOnTouchListener(new ChatInputTouchListener(this));
		inputEditText.setOnFocusChangeListener(new ChatInputFocusListener(this));
	
		chatListView = (PullToRefreshListView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_privatechat_lv"));
		chatListView.setOnRefreshListener((OnRefreshListener2) this);
		// Only a pull from the top refreshes, so onPullUpToRefresh has nothing to do.
		chatListView.setMode(Mode.PULL_FROM_START);
		chatAdapter = new PrivateChatAdapter2(activity, messageList, this, voiceListener, emojiListener);
		chatListView.setAdapter(chatAdapter);
		// Jumps to the last row so the newest message is visible. This happens only when the list
		// reports more than one row.
		if(((ListView)chatListView.getRefreshableView()).getCount() > 1){
			((ListView)chatListView.getRefreshableView()).setSelection(((ListView)chatListView.getRefreshableView()).getCount() - 1);
		}
		chatListView.setOnScrollListener(new ChatListScrollListener(this));
		
		// This must come after sendButton is looked up, because bindListeners sets that button's
		// listener.
		bindListeners();
		return rootView;
	}
	
	public void bindListeners() {
		sendButton.setOnClickListener(new SendMessageClickListener(this));
		
		// 离线通知
		MessageRouter.getInstance().subscribePush(ProtocolType.USER_KICKED_NOTIFY, new WorldChatCallback(this));
	}

	@Override
	public void onStart(int session, long packageSize, int partnerId) {
		// Builds a list entry from the session's room data and this chat's partner. The size goes
		// in as text through setNickName and partnerId through setPoints. The partner's id, name
		// and gender go through setRank, setGuildName and setScore. addMessage then appends it on
		// the UI thread.
		UserInfo message = new UserInfo();
		message.setFriends2(1);
		message.setGameLevelName("");
		message.setTotal(SessionManager.getInstance().getUserInfo().getRoomId());
		message.setNickName(String.valueOf(packageSize));
		message.setAvatarUrl(SessionManager.getInstance().getUserInfo().getRoomNotice());
		message.setPoints(partnerId);
		message.setBanState(0);
		message.setRank(userId);
		message.setGuildName(partnerName);
		message.setVipLevel(SessionManager.getInstance().getUserInfo().getMemberCount());
		message.setScore(userGender);
		message.setPageSize(0);
		addMessage(message, true);
	}

	@Override
	public void onSuccess(int message, String result, String emojiId) {
		// Playback reuses the shared player from MediaPlayService, with the third argument as its
		// data source. prepare runs synchronously, so a bad source throws before start and the
		// error is only printed.
		MessageManager.getInstance().sendEmptyMessage(4116);
		mediaPlayer = MediaPlayService.getPlayer();
		try {
			mediaPlayer.setDataSource(emojiId);
			mediaPlayer.prepare();
			// Audio focus is muted before start. A task posted to the list view marks the item
			// read, and the completion listener gets the same int.
			CommonFuncation.muteAudioFocus(activity, true);
			mediaPlayer.start();
			chatListView.post(new MarkItemReadTask(this, message));
			mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this, message));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onProgress(long progress, long max, int position) {
	}

	@Override
	public void onSuccess(long messageId, String emojiId, int result) {
		// Passes the message id and the returned string to MarkMessageSentTaskAlt on the UI
		// thread. onFailure instead passes the error text to MarkMessageSentTask.
		activity.runOnUiThread(new MarkMessageSentTaskAlt(this, messageId, emojiId));
	}
	
	public void insertEmojiAt(EditText editText, com.rockerhieu.emojicon.a.a emojicon) {
		if (editText == null || emojicon == null) {
			return;
		}

		// With no cursor (start below 0) the value is appended. Otherwise it replaces the
		// selection, using min and max so a backward selection still works. When start equals end
		// this is a plain insert at the cursor.
		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();
		if (start < 0) {
			editText.append(emojicon.a());
		} else {
			editText.getText().replace(Math.min(start, end),
					Math.max(start, end), emojicon.a(), 0,
					emojicon.a().length());
		}
	}
	
	public void addMessage(UserInfo message, boolean displaying){
		activity.runOnUiThread(new AppendMessageTask(this, message));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase base) {
		// The offset is updated on the calling thread before the UI task is queued.
		loadOffset += pageSize;
		activity.runOnUiThread(new LoadHistoryTask(this));
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase base) {
	}
	
	public void insertEmoji(com.rockerhieu.emojicon.a.a emojicon) {
		if (inputEditText != null) {
			insertEmojiAt(inputEditText, emojicon);
		}
	}

	@Override
	public void onFailure(String errorMessage, long messageId, int error) {
		activity.runOnUiThread(new MarkMessageSentTask(this, messageId, errorMessage));
	}

	@Override
	public void onError(int code, String message, String error) {
	}
	
	public void showTip(String tip, TextView view){
		// The text is set on the UI thread now, and HideViewOnUiThreadTask is scheduled 3000 ms
		// later, so each tip shows for about three seconds.
		activity.runOnUiThread(new SetTextVisibleTask(this, view, tip));
		ThreadManager.getInstance().scheduleDelayed(new HideViewOnUiThreadTask(this, view), 3000);
	}
	
	public void stopPlayback() {
		// Clears setMuteState on every entry, refreshes the list on the UI thread, then stops the
		// player. reset returns the player to its idle state, which setDataSource in onSuccess
		// needs before the next clip.
		for(UserInfo message : (List<UserInfo>)messageList){
		    	message.setMuteState(0);
		}
		activity.runOnUiThread(new RefreshListTask(this));
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
	}

	public void deleteLastChar() {
		if(inputEditText != null){
			sendBackspace(inputEditText);
		}
	}
	
	public void sendBackspace(EditText editText) {
		// Dispatches one KEYCODE_DEL event to the field, so deletion goes through the field's own
		// key handling instead of editing the text directly.
		KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, 6);
		editText.dispatchKeyEvent(event);
	}
	
	public void hidePopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			autoShowPopup = false;
		}
	}
	
	public boolean isPopupShowing(){
		return popupWindow != null && popupWindow.isShowing();
	}
	
	public void scrollToBottom() {
		// This guards calls made before createView has set up the list.
		if(chatListView != null){
			((ListView)chatListView.getRefreshableView()).setSelection(((ListView)chatListView.getRefreshableView()).getCount() - 1);
		}
	}
	
	public void playBackMusic(){
		if(backMusic != null){
			backMusic.paly();
		}
	}
	
	public void pauseBackMusic(){
		if(backMusic != null){
			backMusic.pause();
		}
	}

	@Override
	public void handleMessage(Message message) {
		// The old id is captured before the switch, because case 4112 overwrites lastMessageId.
		// The posted task gets both the old and the new id.
		String messageId = lastMessageId;
		
		// obj is cast for every id, so each registered message must carry a String or null.
		String emojiId = (String)message.obj;
		
		switch (message.what) {
    	case 4112:
    		activity.runOnUiThread(new LoadNewMessagesTask(this, messageId, emojiId));
    		// The next load starts where this one ends; other ids carry no time.
    		lastMessageId = emojiId;
    		break;
    	case 4117:
    		stopPlayback();
    		break;
    	case 4118:
    		activity.runOnUiThread(new ScrollToBottomTask(this));
    		break;
    	case 4097:
			// The flag is set on the calling thread before the view change is posted. 4104 and
			// 4128 do the same.
			connected = true;
			activity.runOnUiThread(new ShowLoadingStateTask(this));
			break;
    	case 4104:
    		connected = false;
    		activity.runOnUiThread(new NetworkErrorTask(this));	
    		break;
    	case 4128:
    		connected = true;
    		activity.runOnUiThread(new HideErrorTask(this));
    		break;
    	case 4130:
    		activity.runOnUiThread(new RequestInputFocusTask(this));
    		break;
    	case 4131:
    		// showTip already posts to the UI thread, so it is called directly here and in case
    		// 4136.
    		showTip("帐号已在其他手机登录，\n请重新登录",tipsView);
    		break;
    	case 4135:
    		activity.runOnUiThread(new ScrollAndRefreshTask(this));
    		break;
    	case 4136:
    		activity.runOnUiThread(new ShowShieldStatusTask(this));
    		showTip("已解除屏蔽", tipsView);
    		break;
    	default:
    		break;
		}
	}
	
}
