/*
 * Builds and runs the world chat screen. The constructor inflates the layout, attaches input,
 * voice and list listeners that read and write this view's package-visible fields, subscribes push
 * callbacks through MessageRouter, and registers for numbered events through MessageManager.
 * Outgoing voice messages are added to the list in onStart and later updated by the upload
 * callbacks. Downloaded clips play through a shared MediaPlayer. Input mode lives in canAsk,
 * questionState and answerState, which the question and key listeners and applyReplyState change.
 * Callbacks do their UI work through runOnUiThread or view posts.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.media.MediaPlayService;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.ixraro.rc_sdk.chat.WorldChatAdapter;
import com.ixraro.rc_sdk.data.RoomInfo;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.DownloadListener;
import com.ixraro.rc_sdk.download.ProgressCallback;
import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.listener.MessageListener;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.ThreadManager;
import com.ixraro.utils.pulltorefresh.Mode;
import com.ixraro.utils.pulltorefresh.OnRefreshListener2;
import com.ixraro.utils.pulltorefresh.PullToRefreshBase;
import com.ixraro.utils.pulltorefresh.PullToRefreshListView;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.CirclePageIndicator;
import com.rockerhieu.emojicon.EmojiconEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorldChatView extends BaseChatView implements
		DownloadListener, UploadListener, MessageHandler,
		OnRefreshListener2 {

	public static final String TAG = WorldChatView.class.getSimpleName();

	/** 聊天输入框控件 */
	EmojiconEditText messageInput;
	/** 发送按钮 */
	Button sendBtn;
	/** 切换语音输入 */
	Button voiceBtn;
	/** 弹出表情键盘 */
	private ImageView faceIconView;
	/** 提问按钮 */
	Button questionBtn;

	/** 表情布局的根布局 */
	RelativeLayout faceContent;
	/** 按住说话按钮 */
	Button holdToSpeakBtn;
	/** 切换键盘输入 */
	Button keyboardBtn;
	/** 提示 */
	TextView tipsView;
	/** 发送不成功的提示 */
	TextView sendFailView;

	/** 聊天消息列表控件 */
	PullToRefreshListView listView;

	/** 聊天消息对应的适配器 */
	WorldChatAdapter adapter;

	/**
	 * Wall-clock time of the last recording result. VoiceRecordListener subtracts it from the
	 * current time to report recording length.
	 */
	long lastRecordTime;

	/**
	 * Id from the latest VoiceRecordListener.onResult call.
	 */
	int recordPosition;

	/** 根布局 */
	View rootView;
	/** 表情面板View */
	View panelView;
	ViewPager facePager;
	/** 表情包与播放声音下面的小点点 */
	CirclePageIndicator pageIndicator;

	int currentPage;

	/** 展示表情的窗口 */
	PopupWindow popupWindow;

	int panelHeight;

	String content;

	/**
	 * Reply target copied by applyReplyState. onStart attaches these fields to an outgoing voice
	 * message only when replyId is nonzero.
	 */
	String replyName = null;
	int replyId = 0;
	int replyType = 0;
	boolean canSpeak = true;
	/** 是否能提问，开始默认是可以提问的 */
	boolean canAsk = true;
	/** 输入状态 0：发送文字 1：提问 2：回答 */
	int questionState = 0;
	/** 是否展开了表情窗口 */
	boolean panelShown = true;

	/** 聊天消息队列，聊天中显示的所有消息为本队列中的消息 */
	List messages = new ArrayList();

	/** 当前用户信息 */
	RoomInfo currentUser = null;

	/** 语音播放监听 */
	TaskListener chatListener = new VoiceRecordListener(this);

	/**
	 * Recorder supplied by the caller. It is shared with the adapter and reset whenever the input
	 * is touched.
	 */
	MessageListener recorder;

	/**
	 * Host activity, used for resource lookups and for moving work onto the UI thread.
	 */
	Activity activity;

	/** 是否是回复消息，默认不是 */
	int answerState = 0;

	/** 回复的消息标记 */
	int answerId;

	int lastFirstVisibleItem;
	boolean userScrolling = false;

	private boolean muted = false;

	/** 播放本地语音和播放录音的MediaPlayer */
	MediaPlayer mediaPlayer;

	private ProgressCallback callback;

	com.ixraro.utils.SpUtil prefs;

	/** 背景音乐的播放暂停 */
	private IGameBackMusic backMusic;

	/**
	 * Bound to the main looper, so messages sent to it are handled on the UI thread.
	 */
	private Handler handler;

	/**
	 * Builds a DEL key-down with repeat count 0, flagged as soft-keyboard input, and dispatches it
	 * to the field. It therefore takes the same path as a typed backspace, including
	 * QuestionKeyListener.
	 */
	public static void sendBackspace(EditText editText) {
		KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0,
				0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
		editText.dispatchKeyEvent(event);
	}

	/**
	 * Order matters here. activity and recorder must be set before initViews reads them. initViews
	 * must run before registerListeners attaches to sendBtn. currentUser is read later by onStart.
	 */
	public WorldChatView(Activity context, MessageListener recorder,
			ProgressCallback callback) {
		super(context);
		this.callback = callback;
		this.activity = context;
		this.recorder = recorder;
		prefs = com.ixraro.utils.SpUtil.getInstance(context);
		initViews();
		registerListeners();
		currentUser = SessionManager.getInstance().getUserInfo();
		backMusic = GTSDK.getInstance().getBackMusic();

		// Registers this view with MessageManager for these event ids. A case added to
		// handleMessage should have its id added here too.
		IntSet intSet = new IntSet();
		intSet.addId(4115);
		intSet.addId(4104);
		intSet.addId(4105);
		intSet.addId(4116);
		intSet.addId(4118);
		intSet.addId(4121);
		intSet.addId(4128);
		intSet.addId(4130);
		intSet.addId(4131);
		intSet.addId(4133);
		intSet.addId(4117);
		intSet.addId(4135);
		intSet.addId(4136);
		MessageManager.getInstance().register(this, intSet);
		
		handler = new WorldChatHandler(this, Looper.getMainLooper());
	}

	private void initViews() {
		// The layout is inflated without a parent and then added at full size, so it fills this
		// view.
		rootView = inflate(activity,
				ResourceIds.getLayoutId(activity, "cy_worldchat_view"), null);
		addView(rootView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		faceContent = (RelativeLayout) rootView.findViewById(ResourceIds
				.getViewId(activity, "cy_rl_face_content"));

		// 消息输入
		messageInput = (EmojiconEditText) rootView.findViewById(ResourceIds
				.getViewId(activity, "cy_et_sendmessage"));
		// 语音按钮
		voiceBtn = (Button) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_voice_btn"));
		// 按住说话按钮
		holdToSpeakBtn = (Button) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_hold_to_speak"));
		// 键盘按钮
		keyboardBtn = (Button) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_keyboard_btn"));
		// 发送失败提示
		sendFailView = (TextView) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_send_fail"));
		// Alpha 180 out of 255 makes the failure banner's background partly transparent.
		sendFailView.getBackground().setAlpha(180);
		// 提示
		tipsView = (TextView) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_tips"));

		if (!SessionManager.getInstance().isLoggedIn()) {
			tipsView.setVisibility(View.VISIBLE);
			tipsView.setText("正在登录中...");
		}
		// 表情按钮
		faceIconView = (ImageView) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_img_face_icon"));
		faceIconView.setOnClickListener(new EmojiToggleListener(this));

		// 发送按钮
		sendBtn = (Button) rootView.findViewById(ResourceIds.getViewId(
				activity, "cy_send_btn"));
		// 提问按钮
		questionBtn = (Button) findViewById(ResourceIds.getViewId(activity,
				"cy_tv_question"));

		listView = (PullToRefreshListView) findViewById(ResourceIds.getViewId(
				activity, "cy_worldchat_lv"));
		// This view receives the pull-to-refresh callbacks. PULL_FROM_START allows only pulling
		// down from the top, which leads to onPullDownToRefresh.
		listView.setOnRefreshListener((OnRefreshListener2) WorldChatView.this);
		listView.setMode(Mode.PULL_FROM_START);

		adapter = new WorldChatAdapter(activity, messages, WorldChatView.this,
				recorder, chatListener);

		listView.setAdapter(adapter);
		listView.setOnScrollListener(new ChatListScrollListener2(this));
		// 按住开始录音
		holdToSpeakBtn.setOnTouchListener(new VoiceTouchListener(this));

		// 语音模式点击监听
		voiceBtn.setOnClickListener(new VoiceModeClickListener2(this));

		// 键盘模式点击监听
		keyboardBtn.setOnClickListener(new KeyboardInputClickListener(this));
		// 文字输入监听
		messageInput.addTextChangedListener(new InputTextWatcher(this));
		// 键盘输入点击监听
		messageInput.setOnClickListener(new InputClickListener(this));

		// The same field has key, click, focus and touch listeners. The key listener handles
		// cancelling a mode by deleting its prefix.
		messageInput.setOnKeyListener(new QuestionKeyListener(this));

		messageInput.setOnFocusChangeListener(new InputFocusListener(this));

		messageInput.setOnTouchListener(new InputTouchListener(this));

		// 提问按钮点击监听
		questionBtn.setOnClickListener(new QuestionClickListener(this));
	}

	/**
	 * Subscribes push callbacks for the mute notice (through muteUserNotify), world messages,
	 * accepted answers and kicked-user notices, and attaches the send handler.
	 */
	public void registerListeners() {
		// 用户被禁言的消息通知
		muteUserNotify();

		// 监听发送按钮
		sendBtn.setOnClickListener(new SendClickListener(this));

		// 世界消息
		MessageRouter.getInstance().subscribePush(ProtocolType.WORLD_MSG_REV,
				new ReceiveWorldMsgCallback(this));
		// 答案被采纳的通知
		MessageRouter.getInstance().subscribePush(
				ProtocolType.TAKE_ANSWER_BEST_NOTIFY,
				new ReplyAcceptedCallback(this));
		// 用户被踢下线的提示
		MessageRouter.getInstance().subscribePush(
				ProtocolType.USER_KICKED_NOTIFY, new ChatEventCallback(this));
	}

	/**
	 * 采纳失败的提示
	 */
	public void showAdoptFailure(int failureType) {
		// The message depends only on canAsk: a general failure when it is true, and a
		// repeat-adoption notice when it is false.
		if (canAsk) {
			showTip("采纳失败", sendFailView);
		} else {
			showTip("不能重复采用同一问题", sendFailView);
		}
	}

	@Override
	public void onStart(int index, long voiceLength, int msgId) {// 发送语音消息
		// Builds the local copy of an outgoing voice message. The voice length goes into nickName,
		// the room id into total, the room notice into avatarUrl and msgId into points as the
		// message tag.
		UserInfo item = new UserInfo();
		item.setFriends2(1);
		item.setGameLevelName("");
		item.setTotal(currentUser.getRoomId());
		item.setNickName(String.valueOf(voiceLength));
		item.setAvatarUrl(currentUser.getRoomNotice());
		// 消息标记
		item.setPoints(msgId);
		item.setBanState(0);
		item.setVipLevel(SessionManager.getInstance().getUserInfo()
				.getMemberCount());
		item.setPageSize(0);
		// followers records the mode: 0 plain, 1 question, 2 reply. The reply branch needs a state
		// other than 0 or 1 and a nonzero replyId, and it copies the fields set by
		// applyReplyState.
		if (questionState == 0) {
			item.setFollowers(0);
		} else if (questionState == 1) {// 提问
			item.setFollowers(1);
		} else if (replyId != 0) {// 回复
			item.setFollowers(2);
			item.setExp(replyId);
			item.setGuildName(replyName);
			item.setAge(replyType);
			item.setScore(answerId);
			item.setDiamonds(1);
		}

		addMessage(item, true);
	}

	@Override
	public void onSuccess(int percent, String fileName, String filePath) {
		// Posts 4117, then plays the downloaded file. setDataSource needs an idle player, which is
		// why stopPlayback and VoiceRecordListener reset the player after stopping it. percent is
		// passed on to the runnable and the completion listener.
		MessageManager.getInstance().sendEmptyMessage(4117);
		mediaPlayer = MediaPlayService.getPlayer();
		try {
			mediaPlayer.setDataSource(filePath); // 设置音频文件到MediaPlayer对象
			mediaPlayer.prepare(); // 让MediaPlayer为播放声音做好准备
			CommonFuncation.muteAudioFocus(activity, true);
			mediaPlayer.start(); // 开始播放

			listView.post(new MarkPlayedRunnable(this, percent));

			mediaPlayer.setOnCompletionListener(new MediaCompletionListener(
					this, percent));
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onProgress(long currentPos, long valueMax, int percent) {
	}

	@Override
	public void onSuccess(long info, String filePath, int msgId) {
		// Passes the message id, file path and info to VoiceSendRunnable on the UI thread.
		activity.runOnUiThread(new VoiceSendRunnable(this, msgId, filePath,
				info));
	}

	@Override
	public void onFailure(String url, long mteId, int msgId) {
		// Two runnables are queued on the UI thread in order. The first updates the chat entry for
		// mteId and url, and the second resets the hold-to-speak hint.
		activity.runOnUiThread(new ChatMessageUpdater(this, mteId, url));
		activity.runOnUiThread(new HoldToSpeakHintSetter(this));
	}

	/**
	 * <br/>
	 * 功能简述: 插入表情的具体方法 <br/>
	 * 
	 * @param editText
	 *            输入框
	 * @param emoicon
	 *            表情
	 */
	public void insertEmoticon(EditText editText, com.rockerhieu.emojicon.a.a emoicon) {
		if (editText == null || emoicon == null) {
			return;
		}

		int start = editText.getSelectionStart();
		int end = editText.getSelectionEnd();

		// A negative selection start means the field has no cursor, so the value of emoicon.a() is
		// appended. Otherwise it replaces the selection. min and max handle a backwards selection:
		// start 5 and end 2 replaces the range 2 to 5.
		if (start < 0) {
			editText.append(emoicon.a());
		} else {
			editText.getText().replace(Math.min(start, end),
					Math.max(start, end), emoicon.a(), 0,
					emoicon.a().length());
		}
	}

	/**
	 * 回复消息
	 * 
	 * @param info
	 */
	public void applyReplyState(UserInfo info) {
		// Copies the reply fields from the given message: avatarUrl becomes replyName, points
		// becomes replyId, total becomes replyType, followers becomes answerState and vipLevel
		// becomes answerId. Only followers equal to 1 switches to answer state 2 with its tip. For
		// any non-null info, the "答:" prefix, the typing layout and the cancel button are applied
		// and canAsk is cleared.
		if (info == null) {
			return;
		}
		replyName = info.getAvatarUrl();
		replyId = info.getPoints();
		replyType = info.getTotal();

		answerState = info.getFollowers();

		answerId = info.getVipLevel();

		if (answerState == 1) {
			questionState = 2;
			questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
					activity, "cy_btn_cancel"));
			canAsk = false;
			showTip("请输入你的答案", sendFailView);
		}

		SpannableString saveSpan = new SpannableString("答:");
		// The span covers indexes 0 to 2, the two prefix characters; QuestionKeyListener matches
		// this exact text.
		saveSpan.setSpan(
				new ForegroundColorSpan(activity.getResources().getColor(
						ResourceIds.getColorId(activity, "cy_03a6e2"))), 0, 2,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		messageInput.setText(saveSpan);
		messageInput.setSelection(messageInput.getText().length());

		voiceBtn.setVisibility(View.VISIBLE);
		sendBtn.setVisibility(View.GONE);
		keyboardBtn.setVisibility(View.GONE);
		faceContent.setVisibility(View.VISIBLE);
		holdToSpeakBtn.setVisibility(View.GONE);
		faceContent.setBackgroundResource(ResourceIds.getDrawableId(activity,
				"cy_holdspeak_btn_selector"));
		
		questionBtn.setBackgroundResource(ResourceIds.getDrawableId(
				activity, "cy_btn_cancel"));

		canAsk = false;
	}

	/**
	 * 添加消息到列表并且通知更新
	 * 
	 * @param message
	 *            要添加到list的message
	 * @param append
	 *            传给添加任务的标记
	 */
	public void addMessage(final UserInfo message, final boolean append) {
		// Any thread may call this; the list change itself runs on the UI thread, and append is
		// passed through unchanged.
		activity.runOnUiThread(new AddMessageRunnable(this, message, append));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// 更新列表
		listView.post(new RefreshListRunnable(this));
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
	}

	/**
	 * <br/>
	 * 功能简述: 向输入框插入表情 <br/>
	 * 
	 * @param emoicon
	 *            表情
	 */
	public void insertEmoticon(com.rockerhieu.emojicon.a.a emoicon) {
		if (messageInput != null) {
			insertEmoticon(messageInput, emoicon);
		}
	}

	@Override
	public void onError(int percent, String fileName, String errMsg) {
		// 下载失败暂时不处理
	}

	/**
	 * <br/>
	 * 功能简述: 显示提示，3秒后隐藏 <br/>
	 */
	public void showTip(final String tip, final TextView view) {
		// Shows the tip on the UI thread now and schedules a runnable on ThreadManager to hide it
		// 3000 ms later.
		activity.runOnUiThread(new TextShower(this, view, tip));
		ThreadManager.getInstance().scheduleDelayed(
				new UiThreadHider(this, view), 3000);
	}

	public void clearMessages() {
		activity.runOnUiThread(new NotifyDataSetChangedRunnable(this));
	}

	/**
	 * <br/>
	 * 功能简述: 防止语音消息重复播放的方法 <br/>
	 */
	public void stopPlayback() {
		// Sets muteState to 0 on every message and refreshes the list on the UI thread. It then
		// stops the player and resets it to idle so the next download can call setDataSource.
		Iterator iterator = messages.iterator();
		while (iterator.hasNext()) {
			UserInfo message = (UserInfo) iterator.next();
			message.setMuteState(0);
		}

		activity.runOnUiThread(new ChatListRefresher(this));

		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.reset();
		}
	}

	/**
	 * <br/>
	 * 功能简述: 用户被禁言的提醒 <br/>
	 */
	public void muteUserNotify() {
		// Subscribes the mute-notice callback with the shared preferences. handleMessage calls
		// this again for events 4105 and 4128.
		final SpUtil sp = SpUtil.getInstance(activity);
		MessageRouter.getInstance().subscribePush(
				ProtocolType.MUTED_BY_USER_NOTIFY,
				new BlacklistCountCallback(this, sp));
	}

	/**
	 * <br/>
	 * 功能简述: 删除文字的具体方法 <br/>
	 * 
	 */
	public void clearInput() {
		if (messageInput != null) {
			sendBackspace(messageInput);
		}
	}

	/**
	 * <br/>
	 * 功能简述: 隐藏表情面板 <br/>
	 */
	public void hidePanel() {
		// Does nothing until popupWindow exists. When it exists, the panel view is hidden, the
		// popup is dismissed and panelShown is cleared.
		if (popupWindow != null) {
			panelView.setVisibility(View.GONE);
			popupWindow.dismiss();
			panelShown = false;
		}
	}

	public boolean isPanelShowing() {
		// True only when the popup exists and is currently on screen.
		return popupWindow != null && popupWindow.isShowing();
	}

	/**
	 * 隐藏键盘
	 */
	public void hideKeyboard() {
		if (messageInput != null) {
			CommonFuncation.hideInput(activity, messageInput);
		}
	}

	/**
	 * <br/>
	 * 功能简述: 接收其他模块通知的方法 <br/>
	 * 
	 * @param msg
	 */
	@Override
	public void handleMessage(Message msg) {
		// Receives the event ids registered in the constructor. UI work is passed to runOnUiThread
		// here or inside showTip; 4116 calls stopPlayback directly.
		switch (msg.what) {
		case 4104:
			muted = false;
			activity.runOnUiThread(new NetworkUnavailableRunnable(this));
			break;
		case 4105:
			muted = true;
			activity.runOnUiThread(new HideNoticeRunnable(this));
			muteUserNotify();
			break;
		case 4115:
			activity.runOnUiThread(new LoginTimeoutRunnable(this));
			break;
		case 4116:
			stopPlayback();
			break;
		case 4118:
			activity.runOnUiThread(new ScrollAndRefreshRunnable(this));
			break;
		case 4128:
			muted = true;
			activity.runOnUiThread(new HideTipRunnable(this));
			muteUserNotify();
			break;
		case 4130:
			activity.runOnUiThread(new RequestFocusRunnable(this));
			break;
		case 4131:
			showTip("帐号已在其他手机登录，\n请重新登录", tipsView);
			break;
		case 4133:
			// 4133 carries a UserInfo in obj. It is added to the list only when the adapter and
			// the list view exist. When GTSDK reports explicit chat, the same object is forwarded
			// as message 4134.
			if (msg.obj != null) {
				UserInfo info = (UserInfo) msg.obj;
				if (adapter != null && listView != null) {
					addMessage(info, false);
				}
				if (GTSDK.getInstance().isChatExplicit()) {// 转发消息
					Message newMsg = new Message();
					newMsg.obj = info;
					newMsg.what = 4134;
					MessageManager.getInstance().sendMessage(newMsg);
				}
			}
			break;
		case 4135:
			activity.runOnUiThread(new ScrollToBottomRunnable(this));
			break;
		case 4136:
			showTip("已解除屏蔽", tipsView);
			break;

		default:
			break;
		}
	}
	
	public void playBackMusic() {
		// Does nothing when the SDK supplied no background music hook.
		if (backMusic != null) {
			backMusic.paly();
		}
	}

	public void pauseBackMusic() {
		// Does nothing when the SDK supplied no background music hook.
		if (backMusic != null) {
			backMusic.pause();
		}
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	
}
