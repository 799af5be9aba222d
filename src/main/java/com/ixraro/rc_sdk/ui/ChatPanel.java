/*
 * Hosts the private-chat tab and swaps between a conversation list and one open conversation
 * inside the same view. The list view is built once in the constructor and kept in contentView.
 * showChat replaces it with a PrivateChatPage, and showList puts the list back and drops the page.
 * ChatDao's offset is updated on each swap and set to 0 while the list is shown. Emoji input,
 * popup hiding and character deletion reach the page only while one exists.
 */
package com.ixraro.rc_sdk.ui;

import android.app.Activity;
import android.view.View;

import com.ixraro.rc_sdk.chat2.ChatDao;
import com.ixraro.rc_sdk.listener.MessageListener;

public class ChatPanel extends BaseChatView {
    /**
     * Passed on to every PrivateChatPage this panel creates.
     */
    public MessageListener listener;

    private Activity activity;
    private View contentView;

    private PrivateChatListView chatListView;
    private PrivateChatPage privateChat;

    public ChatPanel(Activity activity, MessageListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        initContent();
    }

    private void initContent() {
        chatListView = new PrivateChatListView(this.activity, this);
        contentView = chatListView.createView();
        addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void refreshList() {
        if (chatListView != null) {
            chatListView.reloadData();
        }
    }

    public void onEmojiInput(com.rockerhieu.emojicon.a.a emojiconInfo) {
        if (privateChat != null) {
            privateChat.insertEmoji(emojiconInfo);
        }
    }

    /**
     * The parameter order differs from onResult: the user name comes first.
     */
    public void showChat(String userName, int userId, int gender){
        if(contentView != null){
            removeAllViews();
            // The page object is reused across repeated showChat calls until showList clears it;
            // createView is still called each time with the new partner.
            if(privateChat == null){
                privateChat = new PrivateChatPage(activity, this, listener);
            }
            addView(privateChat.createView(userId, userName, gender));
            // The open partner, whose messages go straight to this page and leave no unread mark.
            ChatDao.getInstance().setOffset(userId);
        }
    }

    public void showList() {
        if (contentView != null) {
            removeAllViews();
            addView(contentView);
            chatListView.reloadData();
            // With the page dropped, the next showChat builds a fresh PrivateChatPage, and
            // onEmojiInput, pauseChat and stopChat do nothing in the meantime.
            privateChat = null;
            ChatDao.getInstance().setOffset(0);
        }
    }

    public void pauseChat(){
        if (privateChat != null){
            privateChat.hidePopup();
        }
    }

    public void stopChat() {
        if (privateChat != null) {
            privateChat.deleteLastChar();
        }
    }

    /**
     * Reflects only the conversation page's popup, so it is false whenever the list is showing.
     */
    public boolean isChatActive(){
        if (privateChat != null) {
            return privateChat.isPopupShowing();
        } else {
            return false;
        }
    }
}
