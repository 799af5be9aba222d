/*
 * Backs a one-to-one chat ListView whose rows are UserInfo objects, drawn as text or, when
 * getFriendCount() is 1, as a voice bubble sized by duration. getView also calls trySendMessage on
 * every bind, so the value behind getPageSize/setPageSize is a send state shared with the
 * callbacks: 0 means send on bind, 2 means a request is out, 1 means done and -1 means failed. The
 * listeners and callbacks built here keep this adapter and use its activity, messages, chatDao,
 * sendManager and messageListener fields. showResendDialog and showUserInfoDialog build the resend
 * prompt and the profile dialog.
 */
package com.ixraro.rc_sdk.chat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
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

import com.ixraro.protocol.ChatMessageBuilder;
import com.ixraro.protocol.ChatMessageFactory;
import com.ixraro.protocol.PlayerDataBuilder;
import com.ixraro.protocol.PlayerData;
import com.ixraro.protocol.ProtocolType;
import com.ixraro.protocol.TaggedMessage;
import com.ixraro.protocol.InventoryBuilder;
import com.ixraro.protocol.Title;
import com.ixraro.protocol.TitleBuilder;
import com.ixraro.rc_sdk.GTSDK;
import com.ixraro.rc_sdk.IGameBackMusic;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;
import com.ixraro.rc_sdk.database.PrivateChatDao;
import com.ixraro.rc_sdk.dialog.DialogHelper;
import com.ixraro.rc_sdk.download.DownloadListener;
import com.ixraro.rc_sdk.download.StringConsumer;
import com.ixraro.rc_sdk.download.TaskListener;
import com.ixraro.rc_sdk.download.UploadListener;
import com.ixraro.rc_sdk.message.MessageManager;
import com.ixraro.rc_sdk.chat2.OneToOneChatManager;
import com.ixraro.rc_sdk.chat2.SessionManager;
import com.ixraro.rc_sdk.networker.MessageRouter;
import com.ixraro.utils.ScreenAdapter;
import com.ixraro.utils.res.ResourceIds;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class PrivateChatAdapter2 extends BaseAdapter {
    public final static String TAG = PrivateChatAdapter2.class.getSimpleName();
    TaskListener eventHandler;

    Activity activity;
    /**
     * Raw list owned by the caller. getView casts each element to UserInfo, and
     * PrivateChatMessageListener walks it to find rows by their local id, so it must hold only
     * UserInfo objects.
     */
    List messages;
    LayoutInflater inflater;
    /**
     * Width basis for voice bubbles; getView uses a third of it for clips of 2 seconds or less.
     */
    private int screenWidth;
    /**
     * One eighth of screenWidth; voice bubbles grow by this much per second up to 5 seconds.
     */
    private int unitWidth;
    AnimationDrawable playingAnimation;
    /**
     * One upload listener per adapter. ResendClickListener2 passes it to each stream task, and it
     * finds the finished row again by task id, so no per-row listener is needed.
     */
    UploadListener messageListener = new PrivateChatMessageListener(this);
    DownloadListener downloadListener;
    int selectedPosition = -1;
    PrivateChatDao chatDao;
    /**
     * Given the local id (getNickName) of each row once its send is confirmed, by both send
     * callbacks.
     */
    StringConsumer sendManager;
    private IGameBackMusic backMusic;
    /**
     * Starts true and is cleared the first time a blocked row is bound, so the block prompt
     * appears at most once per adapter; later blocked rows return silently.
     */
    boolean blockTipShown = true;

    public PrivateChatAdapter2(Activity rCActivity, List list, DownloadListener downloadListener, TaskListener eventHandler, StringConsumer sendManager) {
        activity = rCActivity;
        messages = list;
        this.downloadListener = downloadListener;
        inflater = LayoutInflater.from(rCActivity);

        // Scaled width for a base of 400, as returned by ScreenAdapter.scaleWidth; it fixes the
        // bubble widths for this adapter's lifetime.
        screenWidth = ScreenAdapter.scaleWidth(rCActivity, 400);
        // Integer division, e.g. a screenWidth of 800 gives a unitWidth of 100.
        unitWidth = screenWidth / 8;
        this.eventHandler = eventHandler;

        // Read by the send callbacks, which call markSendRetried with a row's local id after a
        // confirmed send.
        chatDao = DaoProvider.getPrivateChatDao(rCActivity);

        this.sendManager = sendManager;

        // Stored as returned; the two music methods skip their call while it is null.
        backMusic = GTSDK.getInstance().getBackMusic();

    }

    /**
     * Opens the file for reading and returns null if that fails, e.g. for a missing file; the
     * stack trace is printed and the caller receives the null. The stream is not closed here, so
     * whoever takes it owns it.
     */
    protected InputStream openInputStream(String filepath) {
        InputStream is = null;
        try {
            File file = new File(filepath);
            is = new BufferedInputStream(new FileInputStream(file));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    //播放背景音乐
    public void playBackMusic() {
        if (backMusic != null) {
            backMusic.paly();
        }

    }

    //暂停背景音乐
    public void pauseBackMusic() {
        if (backMusic != null) {
            backMusic.pause();
        }

    }

    /**
     * Sends a row that has not been sent yet, choosing a text or voice request by its fields; rows
     * in any other state are left alone, which lets getView call it on every bind.
     */
    public void trySendMessage(final UserInfo privateMessage) {
        //拉黑条件限制
        if (OneToOneChatManager.getInstance().getRelationship(activity, SessionManager.getInstance().getUserInfo().getRoomId(), privateMessage.getRank()) == 1) {
            if (blockTipShown) {
                blockTipShown = false;
                int dialogLayoutId = ResourceIds.getLayoutId(activity, "cy_base_dialog");
                View baseView = inflater.inflate(dialogLayoutId, null);
                // The button with view id cy_dialog_ok gets ConfirmSendClickListener and the one
                // with id cy_dialog_cancel only dismisses, so swapping these lookups swaps the
                // actions.
                Button cancelBtn = (Button) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_ok"));
                Button okBtn = (Button) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_cancel"));
                TextView dialogTV = (TextView) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_content"));
                dialogTV.setText("是否取消屏蔽");
                Dialog dialog = DialogHelper.showSizedDialog(activity, "", baseView, 560, 446);
                okBtn.setOnClickListener(new DismissClickListener(this, dialog));
                cancelBtn.setOnClickListener(new ConfirmSendClickListener(this, dialog, privateMessage));

            }
            // The page size is untouched on this path, so the row stays at 0 and is tried again on
            // its next bind.
            return;
        }

        // Text branch: an unsent row (page size 0) whose getFriendCount() is 0.
        if (privateMessage.getPageSize() == 0 && privateMessage.getFriendCount() == 0 && privateMessage.getPageSize() != 2) {
            PlayerDataBuilder sendMessageReq = PlayerData.newBuilder();
            InventoryBuilder tagMsg = TaggedMessage.newBuilder();
            // The request carries the row's rank, the same value the relationship check used, and
            // the text from getGameLevelName.
            tagMsg.setCount(privateMessage.getRank());
            ChatMessageBuilder message = ChatMessageFactory.newBuilder();
            message.setName(privateMessage.getGameLevelName());
            // Amount is 0 for this text request and 1 for the voice request below.
            message.setAmount(0);
            tagMsg.setInner(message);
            sendMessageReq.setOneToOneMsgReq(tagMsg);
            sendMessageReq.setType(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ);
            // Marked in flight before sending, so a rebind while the request is out fails both
            // page-size-0 tests and cannot send the row twice.
            privateMessage.setPageSize(2);
            MessageRouter.getInstance().send(sendMessageReq, new SendMessageCallback(this, privateMessage));
        } else if (privateMessage.getFriendCount() == 1 && privateMessage.getBanState() == 1 && privateMessage.getPageSize() == 0 && privateMessage.getPageSize() != 2) {
            PlayerDataBuilder sendMessageReq = PlayerData.newBuilder();
            InventoryBuilder tagMsg = TaggedMessage.newBuilder();
            tagMsg.setCount(privateMessage.getRank());
            ChatMessageBuilder message = ChatMessageFactory.newBuilder();
            message.setName(privateMessage.getGameLevelName());
            message.setAmount(1);
            // Priority carries getPoints(), the duration getView shows in seconds.
            message.setPriority(privateMessage.getPoints());
            tagMsg.setInner(message);
            sendMessageReq.setOneToOneMsgReq(tagMsg);
            sendMessageReq.setType(ProtocolType.SEND_ONE_TO_ONE_MSG_REQ);
            privateMessage.setPageSize(2);
            MessageRouter.getInstance().send(sendMessageReq, new SendVoiceMessageCallback(this, privateMessage));
        }

    }

    /**
     * Asks whether to resend a row: the view with id cy_dialog_ok starts ResendClickListener2 and
     * the one with id cy_dialog_cancel just closes the dialog.
     */
    public void showResendDialog(final UserInfo privateMessage) {
        int dialogLayoutId = ResourceIds.getLayoutId(activity, "cy_base_dialog");
        View baseView = inflater.inflate(dialogLayoutId, null);
        Button cancelBtn = (Button) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_ok"));
        Button okBtn = (Button) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_cancel"));
        TextView dialogTV = (TextView) baseView.findViewById(ResourceIds.getViewId(activity, "cy_dialog_content"));
        dialogTV.setText("重新发送该消息");
        Dialog dialog = DialogHelper.showSizedDialog(activity, "", baseView, 560, 446);
        okBtn.setOnClickListener(new CancelBlockClickListener(this, dialog));
        cancelBtn.setOnClickListener(new ResendClickListener2(this, dialog, privateMessage));

    }

    /**
     * Opens the profile dialog for a sender and, when userInfo is not null, asks the server for
     * that user's profile; UserInfoCallback2 keeps the dialog's widgets and hands them on when the
     * reply arrives.
     */
    public void showUserInfoDialog(final UserInfo userInfo) {
        MessageManager.getInstance().sendEmptyMessage(4120);
        int layoutId = ResourceIds.getLayoutId(activity, "cy_privatechat_dialog");
        View view = inflater.inflate(layoutId, null);
        TextView psnameTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_user_name"));
        ImageView blackListView = (ImageView) view.findViewById(ResourceIds.getViewId(activity, "cy_img_balck_list"));
        TextView quizTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_quizgrade"));
        TextView answerTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_answernumber"));
        TextView acceptTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_caiyonglv"));
        ProgressBar progressBar = (ProgressBar) view.findViewById(ResourceIds.getViewId(activity, "cy_pb_load_progress"));
        RelativeLayout loadprogresslayout = (RelativeLayout) view.findViewById(ResourceIds.getViewId(activity, "cy_rl_load_progress"));
        LinearLayout defaultLayout = (LinearLayout) view.findViewById(ResourceIds.getViewId(activity, "cy_ll_default"));
        RelativeLayout failLayout = (RelativeLayout) view.findViewById(ResourceIds.getViewId(activity, "cy_rl_fail"));
        TextView gameLeveTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_game_vip_level"));
        TextView vipLevelTv = (TextView) view.findViewById(ResourceIds.getViewId(activity, "cy_tv_game_level"));

        activity.setProgressBarIndeterminateVisibility(true);
        // With a null userInfo no request is sent, but the dialog below still opens.
        if (userInfo != null) {
            PlayerDataBuilder titleReq = PlayerData.newBuilder();
            TitleBuilder title = Title.newBuilder();
            // A sender whose getAvatarUrl (the label getView shows as the row title) matches the
            // session user's getRoomNotice gets no block icon, and the request asks by getTotal
            // instead of getRank.
            if (userInfo.getAvatarUrl().equals(SessionManager.getInstance().getUserInfo().getRoomNotice())) {
                blackListView.setVisibility(View.GONE);
                loadprogresslayout.setVisibility(View.GONE);
                title.setValue(userInfo.getTotal());
            } else {
                loadprogresslayout.setVisibility(View.GONE);
                blackListView.setVisibility(View.VISIBLE);
                //拉黑条件限制
                if (OneToOneChatManager.getInstance().getRelationship(activity, SessionManager.getInstance().getUserInfo().getRoomId(), userInfo.getTotal()) == 1) {
                    blackListView.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_masked"));
                } else {
                    blackListView.setImageResource(ResourceIds.getDrawableId(activity, "cy_img_shield_status"));
                }

                title.setValue(userInfo.getRank());
            }
            titleReq.setTitle(title);
            titleReq.setType(ProtocolType.VIEW_SDK_USER_INFO_REQ);
            // The callback keeps every widget it may update, so the dialog's views must be found
            // before the request goes out.
            MessageRouter.getInstance().send(titleReq, new UserInfoCallback2(this, progressBar, psnameTv, gameLeveTv, vipLevelTv, quizTv,
                    answerTv, acceptTv, blackListView, defaultLayout,
                    failLayout, userInfo));
        }

        // The dialog opens after the request is queued; the callback reaches its views through
        // runOnUiThread.
        Dialog dialog = DialogHelper.showSizedDialog(activity, "", view, 560, 360);

        // Cancelling the dialog, by the back key or an outside touch, runs CancelDialogListener.
        dialog.setOnCancelListener(new CancelDialogListener(this));
    }

    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int pos) {
        return this.messages.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // Ids are positions, so they shift when rows are inserted or removed.
        return pos;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup parent) {
        // Every element must be a UserInfo; anything else throws ClassCastException here.
        final UserInfo privateMessage = (UserInfo) this.messages.get(pos);
        ViewHolder holder;
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // ViewHolder stored in the view's tag.
        if (view == null) {
            int layoutId = ResourceIds.getLayoutId(activity, "cy_privatechat_item");
            view = inflater.inflate(layoutId, null);

            holder = new ViewHolder();
            int titleViewId = ResourceIds.getViewId(activity, "cy_username_tv");
            holder.titleView = (TextView) view.findViewById(titleViewId);
            int timeViewId = ResourceIds.getViewId(activity, "cy_content");
            holder.timeView = (TextView) view.findViewById(timeViewId);

            int contentViewId = ResourceIds.getViewId(activity, "cy_audio_chatcontent");
            holder.layout = (RelativeLayout) view.findViewById(contentViewId);

            int voiceIconId = ResourceIds.getViewId(activity, "cy_audio_img");
            holder.voiceIcon = (ImageView) view.findViewById(voiceIconId);
            int durationViewId = ResourceIds.getViewId(activity, "cy_audio_time");
            holder.durationView = (TextView) view.findViewById(durationViewId);

            int progressBarId = ResourceIds.getViewId(activity, "cy_send_progressBar");
            holder.progressBar = (ProgressBar) view.findViewById(progressBarId);
            int avatarViewId = ResourceIds.getViewId(activity, "cy_send_fail_img");
            holder.avatarView = (ImageView) view.findViewById(avatarViewId);
            int statusIconId = ResourceIds.getViewId(activity, "cy_audiounplay");
            holder.statusIcon = (ImageView) view.findViewById(statusIconId);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleView.setText(privateMessage.getAvatarUrl() + " : ");
        // getVipLevel picks the left drawable: 0 or 1 shows cy_boy, 2 shows cy_girl, and anything
        // else clears it, which matters because a recycled row may still carry the previous row's
        // icon.
        if (privateMessage.getVipLevel() == 1 || privateMessage.getVipLevel() == 0) {

            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(ResourceIds.getDrawableId(activity, "cy_boy")), null, null, null);
        }
        //设置女
        else if (privateMessage.getVipLevel() == 2) {

            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(ResourceIds.getDrawableId(activity, "cy_girl")), null, null, null);
        } else {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Tapping the title runs ResendClickListener for this row.
        holder.titleView.setOnClickListener(new ResendClickListener(this, privateMessage));
        String filepath = privateMessage.getGameLevelName();

        // Reset first so a recycled row never keeps the previous row's icon; only voice rows may
        // show it again.
        holder.statusIcon.setVisibility(View.GONE);

        // Voice row: the text view is hidden and the bubble is shown with the duration from
        // getPoints in seconds.
        if (privateMessage.getFriendCount() == 1) {
            holder.progressBar.setVisibility(View.VISIBLE);
            // statusIcon (view id cy_audiounplay) is shown only while getPageCount() is 0.
            if (privateMessage.getPageCount() == 0) {
                holder.statusIcon.setVisibility(View.VISIBLE);
            } else {
                holder.statusIcon.setVisibility(View.GONE);
            }

            int duration = privateMessage.getPoints();
            holder.timeView.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            holder.durationView.setText(duration + "s");
            android.view.ViewGroup.LayoutParams lParams = holder.layout.getLayoutParams();

            // Width by duration d: d <= 2 gives screenWidth / 3, 3 to 5 gives d * unitWidth, and
            // above 5 gives 5 * unitWidth + d / 2. With screenWidth 800 and unitWidth 100, d = 1
            // gives 266, d = 4 gives 400 and d = 10 gives 505.
            if (duration > 2) {
                if (duration > 5) {
                    lParams.width = unitWidth * 5 + (duration / 2);
                } else {
                    lParams.width = unitWidth * duration;
                }

            } else {
                lParams.width = screenWidth / 3;
            }
            holder.layout.setLayoutParams(lParams);
            // Mute state 1 starts the chat_voice animation on the icon's background; other values
            // show the static cy_friendall image.
            if (privateMessage.getMuteState() == 1) {
                holder.voiceIcon.setBackgroundResource(ResourceIds.getAnimId(activity, "chat_voice"));
                ((AnimationDrawable) holder.voiceIcon.getBackground()).start();
            } else {
                holder.voiceIcon.setBackgroundResource(ResourceIds.getDrawableId(activity, "cy_friendall"));
            }

            // The play listener receives the holder and position so it can act on this bound row's
            // views.
            holder.layout.setOnClickListener(new VoicePlayClickListener(this, privateMessage, holder, pos, filepath));

        } else {
            // Text row: getGameLevelName is the message text, shown in timeView, and the voice
            // bubble is hidden.
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(privateMessage.getGameLevelName());
            holder.layout.setVisibility(View.GONE);
        }

        // The send state drives the two indicators and overrides the progress bar set for voice
        // rows above: 1 hides both, 0 or 2 shows the progress bar, and -1 shows the fail image.
        // Any other value leaves them as the recycled view had them.
        if (privateMessage.getPageSize() == 1) {
            holder.progressBar.setVisibility(view.GONE);
            holder.avatarView.setVisibility(view.GONE);
        } else if (privateMessage.getPageSize() == 0
                || privateMessage.getPageSize() == 2) {
            holder.progressBar.setVisibility(view.VISIBLE);
            holder.avatarView.setVisibility(view.GONE);
        } else if (privateMessage.getPageSize() == -1) {
            holder.avatarView.setVisibility(view.VISIBLE);
            holder.progressBar.setVisibility(view.GONE);
        }
        // Runs on every bind; the page-size checks inside keep a row that is already sent or in
        // flight from being sent again.
        trySendMessage(privateMessage);
        // Tapping the fail image (view id cy_send_fail_img) runs MessageDeleteListener for this
        // row.
        holder.avatarView.setOnClickListener(new MessageDeleteListener(this, privateMessage));
        view.setOnTouchListener(new ChatTouchListener(this));
        return view;
    }
}
