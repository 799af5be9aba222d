/*
 * Shows a floating chat dialog whose ViewPager holds two pages: world chat at index 0 and the
 * private ChatPanel at index 1. Swipes or TabClickListener switch between them. It sizes a corner
 * button and a content box from fractions of the screen size, with one layout for mode 0 and
 * another for any other mode. Relayout requests arrive as MessageManager messages: handleMessage
 * posts runnables to the activity's UI thread, where 4119 runs onReset and 4120 runs
 * relayoutAndRefresh. The helper listeners in this package read its package-private fields, such
 * as the icons, buttons, pages, currentTab and prefs, directly.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixraro.rc_sdk.chat.ViewPagerAdapter;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.download.ProgressCallback;
import com.ixraro.rc_sdk.listener.MessageListener;
import com.ixraro.rc_sdk.message.IntSet;
import com.ixraro.rc_sdk.message.MessageHandler;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.widget.KeyboardLayout;
import com.ixraro.rc_sdk.widget.VoiceRecordManager;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.ScreenAdapter;
import com.ixraro.utils.SpUtil;
import com.ixraro.utils.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class  FloatMainDialog extends Dialog implements MessageListener, MessageHandler {
	public static final String TAG = FloatMainDialog.class.getSimpleName();
	private ImageView gtButton; 
	private View rootView;
	/**
	 * 0 selects the windowed layout; any other value selects the full-screen layout, with the
	 * content placed right of gtButton.
	 */
	private int mode;
	private ScrollViewExtend scrollView;
	private RelativeLayout contentLayout;
	ViewPager viewPager;
	private RelativeLayout tabLayout;
	private RelativeLayout worldChatButtonLayout;
	private RelativeLayout privateChatButtonLayout;
	/**
	 * Told onDone when the dialog is cancelled, and handed on to the world page.
	 */
	ProgressCallback session;
	WorldChatView worldPage;
	ChatPanel privatePage;
	private ViewPagerAdapter pagerAdapter;
	/**
	 * Pager pages in index order, world first and private second; the 0/1 tab indices used by the
	 * listeners depend on this order.
	 */
	private List pages;
	Activity activity;
	ImageView worldIcon;
	ImageView privateIcon;
	Button worldBtn;
	Button privateBtn;
	SpUtil prefs;
	ImageView redPointImg;
	private RelativeLayout privateLayout;
	private KeyboardLayout keyboard;
    int currentTab = 0; //标识当前的tab, 0-世界，1-私聊

    private Window window;
    /**
     * Kept after initWindow so onReset and relayoutAndRefresh can change y, size and gravity and
     * reapply them, which requires initWindow to have run first.
     */
    private WindowManager.LayoutParams windowParams;

    protected FloatMainDialog(Activity activity, int theme, int mode, ProgressCallback session) {
        super(activity, theme);
        this.activity = activity;
        this.session = session;
        this.mode = mode;
        // Views and pages are built before the registration below, so messages handled later find
        // them in place.
        initViews();
        prefs = SpUtil.getInstance(activity);
		// Ids this dialog subscribes to with MessageManager; handleMessage switches on them.
		IntSet idSet = new IntSet();
		idSet.addId(4112);
		idSet.addId(4114);
		idSet.addId(4119);
		idSet.addId(4120);
		idSet.addId(4130);
		idSet.addId(4129);
		MessageManager.getInstance().register(this, idSet);
    }

	private void initViews(){
		// Every layout and view is looked up by resource name through ResourceIds.
		rootView = LayoutInflater.from(activity).inflate(ResourceIds.getLayoutId(activity, "cy_float_main"), null);
		gtButton = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_float_main_gt_btn"));

		scrollView = (ScrollViewExtend) rootView.findViewById(ResourceIds.getViewId(activity, "cy_scrollView1"));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Button top margin is 17% of screen height minus 10% of width; with width 1080 and height
		// 1920 that is 326 − 108 = 218 px.
		layoutParams.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.17) -
				(int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
		// The square button side is 10% of width times 92/62; for width 1080, 108 × 92 / 62 =
		// 160.25, truncated to 160 px.
		layoutParams.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);
		layoutParams.height = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);

		gtButton.setLayoutParams(layoutParams);
		gtButton.setOnClickListener(new FloatCloseListener(this));

		contentLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_content"));
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Mode 0 leaves 10% of height above and below and gives the box the rest; for height 1920
		// that is 192 + 1536 + 192.
		if(mode == 0){

			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams1.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1);
			layoutParams1.bottomMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1);
			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = CommonFuncation.getScreenPixHeight(activity) - layoutParams1.bottomMargin - layoutParams1.topMargin;

		}else{

			// Other modes put the content right of gtButton, 17% down, with a fixed 66% of screen
			// height.
			layoutParams1.addRule(RelativeLayout.RIGHT_OF, ResourceIds.getViewId(activity, "cy_float_main_gt_btn"));

			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams1.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.17);

			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.66);
		}
		contentLayout.setLayoutParams(layoutParams1);
		tabLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_maintab"));
		keyboard = (KeyboardLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_keyboardLayout"));
		// A touch on the root view goes to FloatTouchListener, which either collapses open panels
		// or cancels the dialog.
		rootView.setOnTouchListener(new FloatTouchListener(this));
		viewPager = (ViewPager) rootView.findViewById(ResourceIds.getViewId(activity, "cy_float_main_pager"));
		viewPager.setOnPageChangeListener(new FloatPageListener(this));
		initTabButtons();
		initPager();
		initWindow();
		// KeyboardStateHandler calls hasPendingInput, which reads worldPage and privatePage;
		// initPager has created both by this point.
		keyboard.setListener(new KeyboardStateHandler(this));
	}

    private void initWindow() {
		setCanceledOnTouchOutside(true);
		setOnCancelListener(new DialogCancelHandler(this));
		setContentView(rootView);
		window = getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		windowParams = window.getAttributes();
		// Plain assignment replaces every other window flag with dim-behind, and a dim amount of 0
		// leaves the background undimmed.
		windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		windowParams.dimAmount = 0.0f;
        windowParams.gravity = Gravity.CENTER;
        // Mode 0 starts as a 700×620 window, with both sides scaled by screen height; onReset and
        // relayoutAndRefresh later set both modes to MATCH_PARENT.
        if (mode == 0) {
            windowParams.width = ScreenAdapter.scaleHeight(activity, 700);
            windowParams.height = ScreenAdapter.scaleHeight(activity, 620);
        } else {
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

		windowParams.windowAnimations = android.R.style.Animation;
		window.setAttributes(windowParams);
		// handleMessage maps 4120 to relayoutAndRefresh on the UI thread.
		MessageManager.getInstance().sendEmptyMessage(4120);
    }

	private void initTabButtons() {
		worldIcon = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_world_iv"));
		privateIcon = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_private_iv"));
		worldBtn = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_world_btn"));
		privateBtn = (Button) rootView.findViewById(ResourceIds.getViewId(activity, "cy_private_btn"));
		privateLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_private_rl"));
		redPointImg = (ImageView) rootView.findViewById(ResourceIds.getViewId(activity, "cy_redpoint_img"));
		worldChatButtonLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_float_main_worldchat_btn"));
		privateChatButtonLayout = (RelativeLayout) rootView.findViewById(ResourceIds.getViewId(activity, "cy_float_main_privatechat_btn"));

		// Each tab's button and its surrounding layout both get a listener for the same index, so
		// tapping either one switches the tab.
		worldBtn.setOnClickListener(new TabClickListener(this, 0));
		privateBtn.setOnClickListener(new TabClickListener(this, 1));
		worldChatButtonLayout.setOnClickListener(new TabClickListener(this, 0));
		privateChatButtonLayout.setOnClickListener(new TabClickListener(this, 1));
	}

    /**
	 * 初始化主界面
	 */
    private void initPager() {
        privatePage = new ChatPanel(activity, this);
		worldPage = new WorldChatView(activity, this, session);
		pages = new ArrayList();
		pages.add(worldPage);
		pages.add(privatePage);
		// The adapter receives the raw pages list, so the list's order decides which page sits at
		// which index.
		pagerAdapter = new ViewPagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
    }

	/**
	 * rset界面
	 */
	@Override
	public void onReset(){

		// layoutParams sizes gtButton and layoutParams1 sizes the content; here the RIGHT_OF rule
		// is added in both modes, whereas initViews adds it only outside mode 0.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams1.addRule(RelativeLayout.RIGHT_OF, ResourceIds.getViewId(activity, "cy_float_main_gt_btn"));

		if(mode == 0){
			// Mode 0 shifts the button left and lifts it; with width 1080 and height 1920, left =
			// 108 − 129 = −21 and top = −(960 − 646) = −314.
			layoutParams.leftMargin = (int)(CommonFuncation.getScreenPixWidth(activity)*0.1) - (int) (CommonFuncation.getScreenPixHeight(activity)*0.1*62/92);
			layoutParams.topMargin = -((int)(CommonFuncation.getScreenPixHeight(activity)*0.5) - (int) (CommonFuncation.getScreenPixHeight(activity)*0.5*62/92));
			layoutParams.width = (int) (CommonFuncation.getScreenPixHeight(activity)*0.1*92/62);
			layoutParams.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92 / 62);
			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			if(prefs.contains("face_pop")){
				// The stored input board height as a fraction of 80% of screen height; the content
				// is then lifted by the rest of that 80%.
				double scale = prefs.getInt("input_board_height") / (CommonFuncation.getScreenPixHeight(activity) * 0.8);
				// A stored height of 0 gives a scale of exactly 0, which falls back to lifting the
				// content by half the screen height.
				if(scale == 0){
					layoutParams1.topMargin = -((int) (CommonFuncation.getScreenPixHeight(activity) * 0.5));
				}else{
					if(prefs.getBoolean("face_pop")){
						// For height 1920 and a stored board height of 768, scale is 0.5 and
						// topMargin is −(0.5 × 1536) = −768.
						layoutParams1.topMargin = -((int) ((1.0 - scale)*CommonFuncation.getScreenPixHeight(activity)*0.8) );
						// Either branch clears face_pop to false after the same lift, but the key
						// stays present, so later calls keep using the stored board height.
						prefs.putBoolean("face_pop", false);
					}else{
						layoutParams1.topMargin = - ((int) ((1.0 - scale)* CommonFuncation.getScreenPixHeight(activity) * 0.8));
						prefs.putBoolean("face_pop", false);
					}

				}
			}else{
				layoutParams1.topMargin = -((int) (CommonFuncation.getScreenPixHeight(activity) * 0.5));
			}
			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.8);
		}else{
			// In full-screen mode the window itself is also moved up by 200 px, and a later call
			// to relayoutAndRefresh puts this y value back to 0.
			windowParams.y = -200;
			// The full-screen lifted layout starts the content 10% of width down and shrinks it to
			// 45% of screen height, against 66% in the default layout.
			layoutParams.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);
			layoutParams.height = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);
			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams1.topMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.45);
			layoutParams.topMargin = 0;
		}

		gtButton.setLayoutParams(layoutParams);
		contentLayout.setLayoutParams(layoutParams1);
        // Both modes end with a centred full-screen window, which replaces mode 0's 700×620 size
        // from initWindow.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
	}

	@Override
	public void onStatus(int status) {
		if(worldPage != null){
			// Status codes are forwarded to the world page unchanged.
			worldPage.showAdoptFailure(status);
		}
	}

	@Override
	public void onResult(int userId, String userName, int gender) {
		if(viewPager != null){
			// Jumps to the private page at index 1 without animation, then opens the conversation
			// there.
			viewPager.setCurrentItem(1, false);
			privatePage.showChat(userName, userId, gender);
		}
	}

	@Override
	public void onChatMessage(UserInfo userInfo) {
		if(worldPage != null){
			worldPage.applyReplyState(userInfo);
		}
	}

	@Override
	public void onEmojiMessage(com.rockerhieu.emojicon.a.a emojiconInfo, String param) {
		// Routes by tag to the page whose tag matches and ignores any other tag; param must be
		// non-null because equals is called on it.
		if(worldPage != null && param.equals(WorldChatView.TAG)){
			worldPage.insertEmoticon(emojiconInfo);
		}else if(privatePage != null && param.equals(PrivateChatPage.logTag)){
			privatePage.onEmojiInput(emojiconInfo);
		}

	}

	/**
	 * 恢复默认布局并收起各页面的弹出面板
	 */
	public void relayoutAndRefresh(){

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams1.addRule(RelativeLayout.RIGHT_OF, ResourceIds.getViewId(activity, "cy_float_main_gt_btn"));

		// Mode 0 restores initViews' content box and puts the button back in place; for height
		// 1920, the button top is 153 − 103 = 50 px.
		if(mode == 0){
			layoutParams.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1) - (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 62 / 92);
			layoutParams.topMargin =
					(int) (CommonFuncation.getScreenPixHeight(activity) * 0.08) - (int) (CommonFuncation.getScreenPixHeight(activity) * 0.08 * 62 / 92);
			layoutParams.width = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92/62);
			layoutParams.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1 * 92/62);
			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);

			layoutParams1.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1);
			layoutParams1.bottomMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.1);
			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = CommonFuncation.getScreenPixHeight(activity) - layoutParams1.bottomMargin - layoutParams1.topMargin;
		}else{
			// The full-screen branch repeats initViews' values and returns the window's y to 0.
			windowParams.y = 0;
			layoutParams.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.17) - (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);
			layoutParams.height = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1 * 92/62);
			layoutParams1.topMargin = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.17);
			layoutParams1.leftMargin = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.1);
			layoutParams1.width = (int) (CommonFuncation.getScreenPixWidth(activity) * 0.8);
			layoutParams1.height = (int) (CommonFuncation.getScreenPixHeight(activity) * 0.66);
		}

		gtButton.setLayoutParams(layoutParams);
		contentLayout.setLayoutParams(layoutParams1);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
		// Panels are collapsed after the layout is restored, so the restored box is not left with
		// a popup sized for the lifted one.
		refreshPages();
	}

	/**
	 * Hides the world page's panel and the private page's popup; each call is skipped while its
	 * page is null.
	 */
	public void refreshPages(){
		if(worldPage != null){
			worldPage.hidePanel();
		}
		if(privatePage != null){
			privatePage.pauseChat();
		}
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * True while the world panel or the private popup is open; FloatTouchListener and
	 * KeyboardStateHandler use it to choose between a relayout and a cancel.
	 */
	public boolean hasPendingInput() {
		if(worldPage == null && privatePage == null){
			return false;
		}
		return (worldPage.isPanelShowing() || privatePage.isChatActive());
	}

	@Override
	public void onText(String tag){
		// Routes by tag: the world page clears its input, while the private page deletes one
		// character through stopChat; tag must be non-null.
		if(worldPage != null && tag.equals(WorldChatView.TAG)){
			worldPage.clearInput();
		}else if(privatePage != null && tag.equals(PrivateChatPage.logTag)){
			privatePage.stopChat();
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// View work is posted with runOnUiThread, which runs it at once on the UI thread and
		// queues it from any other thread.
		switch (msg.what) {
			case 4112:
				activity.runOnUiThread(new RedPointRunnable(this));
				break;
			case 4114:
				// 4114 ends voice recording directly, with no UI-thread hop.
				VoiceRecordManager.getInstance().finishRecording(0);
				break;
			case 4119:
				activity.runOnUiThread(new RelayoutRunnable(this));
				break;
			case 4120:
				activity.runOnUiThread(new RefreshRunnable(this));
				break;
			case 4129:
				if(scrollView != null){
					// 4129 asks the scroll view's parents to stop intercepting touch events, so
					// the scroll view keeps the gesture.
					scrollView.requestDisallowInterceptTouchEvent(true);
				}
				
				break;	
			default:
				break;
		}
	}

	@Override
	public void onAttachedToWindow() {
		// Forwarded to the world page only.
		if(worldPage != null){
			worldPage.onAttachedToWindow();
		}	
	}
}
