/*
 * Binds a list of UserInfo records to world-chat rows: getView picks one of four row forms from
 * getFollowers() and fills names, icons, text or voice bubbles, send-state indicators and click
 * handlers. Rows reuse their views through ChatViewHolder, and every bind attaches new listener
 * objects, each given this adapter and the current item. The adapter also opens a profile dialog
 * and a resend dialog. The profile dialog sends a VIEW_SDK_USER_INFO_REQ through MessageRouter and
 * lets UserInfoCallback fill in the dialog's views. backMusic is set only inside getView, so
 * playMusic and pauseMusic do nothing until the first row has been bound.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.Title;
import com.ixraro.protocol.TitleBuilder;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.download.DownloadListener;
import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.listener.MessageListener;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.statistics.StatisticsReporter;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.CommonFuncation;
import com.ixraro.utils.ScreenAdapter;
import com.ixraro.utils.res.ResourceIds;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class WorldChatAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * getView casts each element to UserInfo, and getCount and getItem read this list directly, so
	 * the list passed in is the one displayed. Changes to it only appear once the adapter is
	 * notified.
	 */
	List messages;
	LayoutInflater inflater;
	DownloadListener chatListener;
	/**
	 * Both fields are written while system-message links are built in getView. Each pass of that
	 * loop overwrites them, so afterwards they hold the last linked name and its level, or a level
	 * of 0 when no levels were parsed.
	 */
	int currentUserLevel;
	String currentUserName;
	/**
	 * Built during field initialization, which runs before the constructor body, so at that moment
	 * activity and the other constructor-set fields are still unset.
	 */
	UploadListener uploadListener = new ChatMessageCallback(this);
	MessageListener chatStore;
	TaskListener callback;

	public WorldChatAdapter(Activity ac, List ms, DownloadListener callback,
			MessageListener chatStore, TaskListener callback2) {
		this.activity = ac;
		this.chatListener = callback;
		this.chatStore = chatStore;
		this.messages = ms;
		this.inflater = LayoutInflater.from(ac);
		// maxWidth is the screen-scaled result for 400, and voiceUnit is an eighth of it; getView
		// uses both to size voice bubbles. For example, a maxWidth of 400 gives a voiceUnit of 50,
		// and integer division drops any remainder.
		this.maxWidth = ScreenAdapter.scaleWidth(ac, 400);
		this.voiceUnit = maxWidth / 8;

		this.callback = callback2;
	}

	private int maxWidth;
	private int voiceUnit;

	/**
	 * Wraps the file in a buffered stream. Any failure, such as a missing file, is printed and
	 * null is returned, so callers must check for null and close the stream they get.
	 */
	protected InputStream openFile(String path) {
		InputStream inputstream = null;
		try {
			File file = new File(path);

			FileInputStream fileStream = new FileInputStream(
					file);
			BufferedInputStream bufferedStream = new BufferedInputStream(
					fileStream);
			inputstream = bufferedStream;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputstream;
	}

	/**
	 * getView fetches this from GTSDK on every bind and nowhere else, so it stays null until a row
	 * has been shown.
	 */
	private IGameBackMusic backMusic;

	/**
	 * Does nothing while backMusic is null; otherwise it calls paly() on it. pauseMusic below
	 * follows the same rule.
	 */
	public void playMusic() {
		if (backMusic != null) {
			backMusic.paly();
		}
	}

	/**
	 * Builds the profile dialog for uid and, when uid is not 0, requests that user's data before
	 * the dialog is shown. UserInfoCallback receives the dialog's views, so the reply can fill in
	 * the name, levels and stats and switch between the progress, default and failure layouts.
	 * With uid 0, no request is sent and the self/other switching is skipped, but the dialog still
	 * opens with the chat button wired.
	 */
	public void showUserInfoDialog(final int uid, final String name) {
		MessageManager.getInstance().sendEmptyMessage(4120);

		View diadlogView = inflater.inflate(ResourceIds.getLayoutId(activity,
				"cy_worldchat_dialog"), null);
		TextView tv_user_name = (TextView) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_user_name"));
		final Button btn_chat = (Button) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_btn_private_chat"));
		final ImageView user_block_status = (ImageView) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_img_balck_list"));
		TextView tv_quizgrade = (TextView) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_quizgrade"));
		TextView tv_asnumber = (TextView) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_answernumber"));
		TextView tv_caiyonglv = (TextView) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_caiyonglv"));

		final ProgressBar pb_load_progress = (ProgressBar) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_pb_load_progress"));
		final RelativeLayout rl_load_progress = (RelativeLayout) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_rl_load_progress"));
		final LinearLayout ll_default = (LinearLayout) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_ll_default"));
		final RelativeLayout rl_fail = (RelativeLayout) diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_rl_fail"));

		TextView gameVipLevel = (TextView) (diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_game_vip_level")));
		TextView gameLevel = (TextView) (diadlogView
				.findViewById(ResourceIds.getViewId(activity, "cy_tv_game_level")));

		// Turns on the activity's indeterminate progress indicator while the profile loads.
		activity.setProgressBarIndeterminateVisibility(true);
		if (uid != 0) {
			// The current user's id is read through getRoomId() and compared with uid; a match hides
			// the private chat, block and loading views.
			if (uid == SessionManager.getInstance().getUserInfo().getRoomId()) {
				StatisticsReporter.getInstance().increment(33, 1);// 点击自己头像
				user_block_status.setVisibility(View.GONE);
				btn_chat.setVisibility(View.GONE);
				rl_load_progress.setVisibility(View.GONE);
				diadlogView.findViewById(
						ResourceIds.getViewId(activity, "cy_ll_private_chat")).setVisibility(
						View.GONE);
			} else {
				StatisticsReporter.getInstance().increment(32, 1);// 点击其他人头像
				rl_load_progress.setVisibility(View.VISIBLE);
				user_block_status.setVisibility(View.VISIBLE);
				diadlogView.findViewById(
						ResourceIds.getViewId(activity, "cy_ll_private_chat")).setVisibility(
						View.VISIBLE);
				btn_chat.setVisibility(View.VISIBLE);
				// The relationship between the current user (identified by getRoomId) and uid
				// chooses the block icon: a value of 1 shows cy_img_masked, and any other value
				// shows cy_img_shield_status.
				int relation = OneToOneChatManager.getInstance()
						.getRelationship(
								activity,
								SessionManager.getInstance().getUserInfo()
										.getRoomId(), uid);
				if (relation == 1) {
					user_block_status.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_masked"));
				} else {
					user_block_status.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_shield_status"));
				}
			}

			// The request carries uid as its Title value and has the VIEW_SDK_USER_INFO_REQ type.
			// Its reply goes to the UserInfoCallback sent with it, which also gets the block icon,
			// uid and name.
			PlayerDataBuilder request = PlayerData.newBuilder();
			TitleBuilder title = Title.newBuilder();
			title.setValue(uid);
			request.setTitle(title);
			request.setType(ProtocolType.VIEW_SDK_USER_INFO_REQ);
			MessageRouter.getInstance().send(request,
					new UserInfoCallback(this, pb_load_progress, tv_user_name,
							gameVipLevel, gameLevel, tv_quizgrade, tv_asnumber,
							tv_caiyonglv, user_block_status, ll_default,
							rl_fail, uid, name));
		}
		// The dialog is sized 560 by 446 through DialogHelper. Its cancel and chat-button
		// listeners are set after it is shown, because the chat listener needs the Dialog object
		// that showSizedDialog returns.
		Dialog dialog = DialogHelper.showSizedDialog(activity, "", diadlogView, 560,446);
		dialog.setOnCancelListener(new DialogCancelListener(this));
		btn_chat.setOnClickListener(new DialogConfirmListener(this, dialog,
				name));
	}

	/**
	 * Reuses the generic two-button dialog with a fixed resend prompt. Cancel passes only the
	 * dialog to DialogDismissListener, while OK passes both the dialog and the message's UserInfo
	 * to SendMessageClickListener.
	 */
	public void showResendDialog(final UserInfo userInfo) {
		View diadlogView = inflater.inflate(ResourceIds.getLayoutId(activity,
				"cy_base_dialog"), null);
		Button btnOk = (Button) diadlogView.findViewById(ResourceIds
				.getViewId(activity, "cy_dialog_ok"));
		Button btnCancel = (Button) diadlogView.findViewById(ResourceIds
				.getViewId(activity, "cy_dialog_cancel"));
		TextView tvContent = (TextView) diadlogView.findViewById(ResourceIds
				.getViewId(activity, "cy_dialog_content"));

		tvContent.setText("重新发送该消息");
		Dialog dialog = DialogHelper.showSizedDialog(activity, "", diadlogView,560,446);
		btnCancel.setOnClickListener(new DialogDismissListener(this, dialog));
		btnOk.setOnClickListener(new SendMessageClickListener(this, dialog,
				userInfo));
	}

	public void pauseMusic() {
		if (backMusic != null) {
			backMusic.pause();
		}
	}

	int selectedIndex = -1;
	int shownUserGender;
	int shownUserId;

	public int getCount() {
		return messages.size();
	}

	public Object getItem(int position) {
		return messages.get(position);
	}

	/**
	 * Ids are row positions, not message identities, so they shift whenever the list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	AnimationDrawable sendAnimation;
	AnimationDrawable receiveAnimation;

	public static String TAG = WorldChatAdapter.class.getSimpleName();

	/**
	 * Binds one row: getFollowers() of 2 or 1 uses the second bubble layout, 0 uses the first, and
	 * 3 uses the footer text. Any other value leaves the recycled row's visibility and content
	 * exactly as last bound. Each branch resets every view it shows and its listeners, because a
	 * recycled convertView may still carry another branch's state.
	 */
	public View getView(int pos, View convertView, ViewGroup parent) {
		ChatViewHolder holder = null;
		final UserInfo item = (UserInfo) messages.get(pos);
		// A new row inflates cy_worldchat_item and caches every view lookup in a holder stored as
		// the view's tag. Reused rows read that holder back, so the resource ids are resolved only
		// once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.getLayoutId(activity,
					"cy_worldchat_item"), null);
			holder = new ChatViewHolder();
			holder.root = (RelativeLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_world_chat_item1"));
			holder.nameView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_username_tv1"));
			holder.contentView = (EmojiconTextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_content1"));
			holder.bubbleLayout = (RelativeLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_chatcontent1"));
			holder.avatarView = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_img1"));
			holder.timeView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_time1"));
			holder.sendProgress = (ProgressBar) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_send_progressBar1"));
			holder.statusIcon = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_send_fail_img1"));
			holder.errorIcon = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audiounplay1"));
			holder.secondBubbleLayout = (RelativeLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_world_chat_item2"));
			holder.secondNameView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_username_tv2"));
			holder.secondContentView = (EmojiconTextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_content2"));
			holder.voiceLayout = (RelativeLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_chatcontent2"));
			holder.voiceIcon = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_img2"));
			holder.durationView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audio_time2"));
			holder.actionProgress = (ProgressBar) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_send_progressBar2"));

			holder.actionIcon = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_send_fail_img2"));
			holder.actionIcon2 = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_audiounplay2"));
			holder.labelView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_tv_ask"));
			holder.adoptButton = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_btn_reply"));
			holder.actionLayout = (LinearLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_ll_reply"));
			holder.footerText = (TextView) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_content3"));
			holder.footerLayout = (RelativeLayout) convertView
					.findViewById(ResourceIds.getViewId(activity, "cy_world_chat_item3"));
			convertView.setTag(holder);
		} else {
			holder = (ChatViewHolder) convertView.getTag();
		}
		// Refreshed on each bind, so playMusic and pauseMusic use whatever GTSDK returned most
		// recently.
		backMusic = GTSDK.getInstance().getBackMusic();

		// The getGameLevelName() text serves as the message body in text rows and is also handed
		// to the voice listeners.
		String content = item.getGameLevelName();

		// Branch 2: the name line is the getAvatarUrl() text with 回复 appended and tinted, and the
		// label view shows getGuildName() followed by a colon.
		if (item.getFollowers() == 2) {
			holder.root.setVisibility(View.GONE);
			holder.secondBubbleLayout.setVisibility(View.VISIBLE);
			holder.footerLayout.setVisibility(View.GONE);
			holder.labelView.setVisibility(View.VISIBLE);
			SpannableString spannableString = new SpannableString(item
					.getAvatarUrl() + "回复");
			// The span colours only the two appended characters. For example, for a name of length
			// 3 it covers offsets 3 to 5, matching the length of 回复.
			spannableString.setSpan(
					new ForegroundColorSpan(activity.getResources().getColor(
							ResourceIds.getColorId(activity, "cy_03a6e2"))), item
							.getAvatarUrl().length(),
					item.getAvatarUrl().length() + 2,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.secondNameView.setText(spannableString);
			// A getVipLevel() of 0 or 1 puts cy_boy to the left of the name, 2 puts cy_girl, and
			// any other value clears the icon. The other two name views below follow the same
			// mapping.
			if (item.getVipLevel() == 1 || item.getVipLevel() == 0) {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_boy")), null, null,
						null);
			} else if (item.getVipLevel() == 2) {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_girl")), null, null,
						null);
			} else {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						null, null, null, null);
			}
			// 标题 第三个控件
			holder.labelView.setText(item.getGuildName() + " : ");
			// Unlike the name icon, any getScore() other than 1 or 2 still shows cy_boy, so in
			// this branch the label gets an icon in every case.
			if (item.getScore() == 1) {
				holder.labelView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_boy")), null, null,
						null);
			} else if (item.getScore() == 2) {
				holder.labelView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_girl")), null, null,
						null);
			} else {
				holder.labelView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_boy")), null, null,
						null);
			}
			holder.labelView.setTextColor(activity.getResources().getColor(
					ResourceIds.getColorId(activity, "cy_666666")));
			// Hidden first and shown again only for voice rows whose getTimestamp() is 0, so a
			// text row never keeps the icon from a recycled voice row.
			holder.actionIcon2.setVisibility(View.GONE);
			if (item.getFriendCount() == 1) {// 语音
				// Voice rows hide the text and show the getPoints() value with an "s" suffix. The
				// progress bar made visible here is then set again by the getPageSize() check
				// below whenever that value is 1, 0 or -1.
				holder.actionProgress.setVisibility(View.VISIBLE);

				if (item.getTimestamp() == 0) {
					holder.actionIcon2.setVisibility(View.VISIBLE);
				} else {
					holder.actionIcon2.setVisibility(View.GONE);
				}
				int second = item.getPoints();
				holder.secondContentView.setVisibility(View.GONE);
				holder.voiceLayout.setVisibility(View.VISIBLE);
				holder.durationView.setText(second + "s");
				ViewGroup.LayoutParams lp = holder.bubbleLayout.getLayoutParams();
				// Bubble width grows with duration: up to 2 seconds it is maxWidth/3, from 3 to 5
				// seconds it is seconds times voiceUnit, and above 5 seconds it adds only second/2
				// pixels. With maxWidth 400 and voiceUnit 50, this gives 133 for 2s, 200 for 4s,
				// 253 for 6s and 260 for 20s.
				if (second > 2) {
					if (second > 5) {
						lp.width = voiceUnit * 5 + second / 2;
					} else {
						lp.width = second * voiceUnit;
					}

				} else {
					lp.width = maxWidth / 3;
				}
				holder.voiceLayout.setLayoutParams(lp);

				// A getMuteState() of 1 sets the chat_voice animation as the background and starts
				// it. Any other value sets the still cy_friendall image, which also replaces an
				// animation left running on a recycled row.
				if (item.getMuteState() == 1) {
					holder.voiceIcon
							.setBackgroundResource(ResourceIds.getAnimId(activity, "chat_voice"));
					AnimationDrawable animation = (AnimationDrawable) holder.voiceIcon
							.getBackground();
					animation.start();
				} else {
					holder.voiceIcon
							.setBackgroundResource(ResourceIds.getDrawableId(activity, "cy_friendall"));
				}

				// A new listener is created on every bind with this item, holder, position and
				// content, so a recycled bubble never refers to the earlier item.
				holder.voiceLayout.setOnClickListener(new VoicePlayClickListener3(
						this, item, holder, pos, content));
			} else {
				holder.secondContentView.setVisibility(View.VISIBLE);
				holder.labelView.setVisibility(View.VISIBLE);
				holder.secondContentView.setText(content);
				holder.voiceLayout.setVisibility(View.GONE);
			}
			// getPageSize() drives the send indicators: 1 hides both, 0 shows the progress bar,
			// and -1 shows the failure icon. Any other value leaves both as already set.
			if (item.getPageSize() == 1) {// 发送成功
				holder.actionProgress.setVisibility(View.GONE);
				holder.actionIcon.setVisibility(View.GONE);
			} else if (item.getPageSize() == 0) {// 发送中
				holder.actionProgress.setVisibility(View.VISIBLE);
				holder.actionIcon.setVisibility(View.GONE);
			} else if (item.getPageSize() == -1) {// 发送失败
				holder.actionIcon.setVisibility(View.VISIBLE);
				holder.actionProgress.setVisibility(View.GONE);

			}
			// The adopt button appears when getAge() equals the current user's getRoomId().
			// getCoins() of 1 then chooses the adopted label and icon, and any other value chooses
			// the plain adopt ones. When neither test passes, the whole action row is hidden.
			if (item.getFollowers() == 1
					&& item.getTotal() != (SessionManager.getInstance()
							.getUserInfo().getRoomId())) {
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.adoptButton.setVisibility(View.VISIBLE);
				holder.adoptButton.setText("回复");
				holder.adoptButton.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_img_question")),
						null, null, null);

			} else if (item.getFollowers() == 2
					&& item.getAge() == (SessionManager.getInstance()
							.getUserInfo().getRoomId())) {// 回复自己问题的答案 (age: reply-target id)
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.adoptButton.setVisibility(View.VISIBLE);
				if (item.getCoins() == 1) {// 已采纳
					holder.adoptButton.setText("已采用");
					holder.adoptButton.setCompoundDrawablesWithIntrinsicBounds(
							activity.getResources().getDrawable(
									ResourceIds.getDrawableId(activity, "cy_img_has_adopt")),
							null, null, null);
				} else {
					holder.adoptButton.setText("采用");
					holder.adoptButton.setCompoundDrawablesWithIntrinsicBounds(
							activity.getResources().getDrawable(
									ResourceIds.getDrawableId(activity, "cy_img_adopt")),
							null, null, null);
				}
			} else {
				holder.adoptButton.setVisibility(View.GONE);
				holder.actionLayout.setVisibility(View.GONE);
			}
			// 点击事件
			holder.actionIcon.setOnClickListener(new ItemClickListener(this,
					item));
			holder.secondNameView.setOnClickListener(new PositionClickListener(
					this, item));
			holder.labelView.setOnClickListener(new DetailClickListener(this,
					item));

			holder.adoptButton.setOnClickListener(new AdoptAnswerClickListener(
					this, holder, item));

		} else if (item.getFollowers() == 1) {// 提问
			// Branch 1 shares the second layout with branch 2 but shows a fixed [提问] label in
			// cy_e1661b. The label's icon and click listener are cleared because a recycled
			// branch-2 row would still carry them.
			holder.root.setVisibility(View.GONE);
			holder.secondBubbleLayout.setVisibility(View.VISIBLE);
			holder.footerLayout.setVisibility(View.GONE);
			holder.secondNameView.setText(item.getAvatarUrl() + " : ");
			if (item.getVipLevel() == 1 || item.getVipLevel() == 0) {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_boy")), null, null,
						null);
			} else if (item.getVipLevel() == 2) {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_girl")), null, null,
						null);
			} else {
				holder.secondNameView.setCompoundDrawablesWithIntrinsicBounds(
						null, null, null, null);
			}
			// 标头 第三个控件
			holder.labelView.setVisibility(View.VISIBLE);
			holder.labelView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			holder.labelView.setText("[提问]");
			holder.labelView.setOnClickListener(null);
			holder.labelView.setTextColor(activity.getResources().getColor(
					ResourceIds.getColorId(activity, "cy_e1661b")));

			holder.actionIcon2.setVisibility(View.GONE);
			if (item.getFriendCount() == 1) {// 语音
				holder.actionProgress.setVisibility(View.VISIBLE);

				if (item.getTimestamp() == 0) {
					holder.actionIcon2.setVisibility(View.VISIBLE);
				} else {
					holder.actionIcon2.setVisibility(View.GONE);
				}
				int second = item.getPoints();
				holder.secondContentView.setVisibility(View.GONE);
				holder.voiceLayout.setVisibility(View.VISIBLE);
				holder.durationView.setText(second + "s");
				ViewGroup.LayoutParams lp = holder.bubbleLayout.getLayoutParams();
				if (second > 2) {
					if (second > 5) {
						lp.width = voiceUnit * 5 + second / 2;
					} else {
						lp.width = second * voiceUnit;
					}

				} else {
					lp.width = maxWidth / 3;
				}
				holder.voiceLayout.setLayoutParams(lp);
				if (item.getMuteState() == 1) {
					holder.voiceIcon
							.setBackgroundResource(ResourceIds.getAnimId(activity, "chat_voice"));
					AnimationDrawable animation = (AnimationDrawable) holder.voiceIcon
							.getBackground();
					animation.start();
				} else {
					holder.voiceIcon
							.setBackgroundResource(ResourceIds.getDrawableId(activity, "cy_friendall"));
				}

				holder.voiceLayout.setOnClickListener(new AudioPlayClickListener(
						this, item, holder, pos, content));
			} else {
				holder.secondContentView.setVisibility(View.VISIBLE);
				holder.labelView.setVisibility(View.VISIBLE);
				holder.secondContentView.setText(content);
				holder.voiceLayout.setVisibility(View.GONE);
			}
			if (item.getPageSize() == 1) {
				holder.actionProgress.setVisibility(View.GONE);
				holder.actionIcon.setVisibility(View.GONE);
			} else if (item.getPageSize() == 0) {
				holder.actionProgress.setVisibility(View.VISIBLE);
				holder.actionIcon.setVisibility(View.GONE);

			} else if (item.getPageSize() == -1) {
				holder.actionIcon.setVisibility(View.VISIBLE);
				holder.actionProgress.setVisibility(View.GONE);

			}

			// The reply button shows only when getTotal() differs from the current user's
			// getRoomId(); otherwise the action row is hidden.
			if (item.getFollowers() == 1
					&& item.getTotal() != (SessionManager.getInstance()
							.getUserInfo().getRoomId())) {
				holder.adoptButton.setVisibility(View.VISIBLE);
				holder.actionLayout.setVisibility(View.VISIBLE);
				holder.adoptButton.setText("回复");
				holder.adoptButton.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_img_question")),
						null, null, null);
			} else {
				holder.adoptButton.setVisibility(View.GONE);
				holder.actionLayout.setVisibility(View.GONE);
			}

			// 点击事件
			holder.actionIcon.setOnClickListener(new ClickItemListener(this,
					item));
			holder.secondNameView.setOnClickListener(new ContentClickListener(
					this, item));

			holder.adoptButton.setOnClickListener(new AnswerBestClickListener(
					this, holder, item));

		} else if (item.getFollowers() == 0) {
			// Branch 0 shows only the first layout, using nameView, contentView and bubbleLayout.
			// In this branch labelView is hidden only for voice rows.
			holder.root.setVisibility(View.VISIBLE);
			holder.secondBubbleLayout.setVisibility(View.GONE);
			holder.footerLayout.setVisibility(View.GONE);

			holder.errorIcon.setVisibility(View.GONE);
			if (item.getFriendCount() == 1) {// 语音
				holder.sendProgress.setVisibility(View.VISIBLE);
				// A getTimestamp() of 0 shows errorIcon and hides statusIcon. The send-state check
				// below shows statusIcon again when getPageSize() is -1.
				if (item.getTimestamp() == 0) {
					holder.errorIcon.setVisibility(View.VISIBLE);
					holder.statusIcon.setVisibility(View.GONE);
				} else {
					holder.errorIcon.setVisibility(View.GONE);
				}
				holder.labelView.setVisibility(View.GONE);

				int second = item.getPoints();
				holder.contentView.setVisibility(View.GONE);
				holder.bubbleLayout.setVisibility(View.VISIBLE);
				holder.timeView.setText(second + "s");
				ViewGroup.LayoutParams lp = holder.bubbleLayout.getLayoutParams();
				if (second > 2) {
					if (second > 5) {
						lp.width = voiceUnit * 5 + second / 2;
					} else {
						lp.width = second * voiceUnit;
					}
				} else {
					lp.width = maxWidth / 3;
				}
				holder.bubbleLayout.setLayoutParams(lp);
				if (item.getMuteState() == 1) {
					holder.avatarView
							.setBackgroundResource(ResourceIds.getAnimId(activity, "chat_voice"));
					AnimationDrawable animation = (AnimationDrawable) holder.avatarView
							.getBackground();
					animation.start();
				} else {
					holder.avatarView
							.setBackgroundResource(ResourceIds.getDrawableId(activity, "cy_friendall"));
				}

				holder.bubbleLayout
						.setOnClickListener(new VoicePlayClickListener2(this,
								item, holder, pos, content));
			} else {
				holder.contentView.setVisibility(View.VISIBLE);
				// Text rows show the same getGameLevelName() value that was stored in content.
				holder.contentView.setText(item.getGameLevelName());
				holder.bubbleLayout.setVisibility(View.GONE);
			}
			holder.nameView
					.setText(item.getAvatarUrl() + " : ");
			if (item.getVipLevel() == 1 || item.getVipLevel() == 0) {
				holder.nameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_boy")), null, null,
						null);
			} else if (item.getVipLevel() == 2) {
				holder.nameView.setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(
								ResourceIds.getDrawableId(activity, "cy_girl")), null, null,
						null);
			} else {
				holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null,
						null, null, null);
			}

			if (item.getPageSize() == 1) {
				holder.sendProgress.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.GONE);
			} else if (item.getPageSize() == 0) {
				holder.sendProgress.setVisibility(View.VISIBLE);
				holder.statusIcon.setVisibility(View.GONE);

			} else if (item.getPageSize() == -1) {
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.sendProgress.setVisibility(View.GONE);

			}

			// 点击事件
			holder.statusIcon.setOnClickListener(new ShowDetailClickListener(
					this, item));
			holder.nameView.setOnClickListener(new CoordinateClickListener(
					this, item));

		} else if (item.getFollowers() == 3) {// 系统消息
			// Branch 3 shows only the footer. replaceChat rewrites the raw text, and each name
			// from getUserName(getUserNameUid(message), 0) gets a LinkClickSpan that starts at the
			// matching getIndexof offset and spans the name's length.
			String message = item.getGameLevelName();
			holder.root.setVisibility(View.GONE);
			holder.secondBubbleLayout.setVisibility(View.GONE);
			holder.footerLayout.setVisibility(View.VISIBLE);

			StringBuffer strBuffer = CommonFuncation.replaceChat(message);
			SpannableString spStr = new SpannableString(strBuffer);
			List userNames = CommonFuncation.getUserName(
					CommonFuncation.getUserNameUid(message),
					0);
			if (userNames.size() > 0) {
				List indexs = CommonFuncation.getIndexof(message);
				List userlevels = CommonFuncation.getUserName(
						CommonFuncation.getUserNameUid(message),
						1);
				// Names, levels and offsets are matched by index j, so the level list (when not
				// empty) and the offset list must have at least as many entries as there are
				// names. A level that is not an integer string makes Integer.valueOf throw. For
				// example, a name of length 4 at offset 10 is spanned from 10 to 14.
				for (int j = 0; j < userNames.size(); j++) {
					currentUserName = (String) userNames.get(j);
					if (userlevels.size() > 0) {
						currentUserLevel = Integer
								.valueOf((String) userlevels.get(j));
					} else {
						currentUserLevel = 0;
					}
					// Each span is created with this adapter right after currentUserName and
					// currentUserLevel have been set for the current name.
					LinkClickSpan ccs = new LinkClickSpan(this);
					spStr.setSpan(ccs, (Integer) indexs.get(j),
							(Integer) indexs.get(j)
									+ ((String) userNames.get(j)).length(),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			holder.footerText.setText(spStr);
			// LinkMovementMethod makes the spans respond to taps, and ChatTouchListener2 is
			// attached to the same view.
			holder.footerText.setMovementMethod(LinkMovementMethod.getInstance());

			holder.footerText
					.setOnTouchListener(new ChatTouchListener2(this));

		}
		// Every row, whatever its branch, gets a new ScrollTouchListener bound to this adapter.
		convertView.setOnTouchListener(new ScrollTouchListener(this));
		return convertView;
	}
}
