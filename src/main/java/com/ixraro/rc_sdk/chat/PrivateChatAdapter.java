/*
 * List adapter for the private-chat contact list. Each list item is a HashMap whose String values
 * sit under "username", "sex" and "isRead". getView binds one map to a row showing the name, a
 * gender icon and an unread dot. A row is inflated only when no recycled view is given, and its
 * child views are cached in a ContactViewHolder stored as the row's tag. Every bind also attaches
 * fresh click, long-click and touch listeners. The near-contact DAO is fetched once in the
 * constructor.
 */
package com.ixraro.rc_sdk.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixraro.utils.res.ResourceIds;

import java.util.HashMap;
import java.util.List;

/**
 * 私聊界面列表adapter
 */
public class PrivateChatAdapter extends BaseAdapter {

	List messages;
	Context context;
	private LayoutInflater inflater;
	com.ixraro.rc_sdk.ui.ChatPanel listener;
	com.ixraro.rc_sdk.ui.ChatViewDelegate uiHelper;
	com.ixraro.rc_sdk.database.NearContactDao chatDao;

	
	
	public PrivateChatAdapter(Context context, List messages,
			com.ixraro.rc_sdk.ui.ChatPanel listener,
			com.ixraro.rc_sdk.ui.ChatViewDelegate uiHelper) {
		this.messages = messages;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;
		this.context = context;
		this.uiHelper = uiHelper;
		 this.chatDao = com.ixraro.rc_sdk.database.DaoProvider.getNearContactDao(context);
	}
	
	/**
	 * 获取数量
	 */
	@Override
	public int getCount() {
		return messages.size();
	}

	/**
	 * 获取每个不同的项
	 */
	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	/**
	 * 获取每个不同的项的id
	 */
	@Override
	public long getItemId(int position) {
		// The position is returned as the id, so an item's id changes whenever items before it are
		// added or removed.
		return position;
	}

	/**
	 * 获取每一项的视图
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(ResourceIds.getLayoutId(context,"cy_privatechat_list_item"), null);
			holder = new ContactViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(ResourceIds.getViewId(context,"cy_username_tv"));
			holder.iconView = (ImageView) convertView
					.findViewById(ResourceIds.getViewId(context,"cy_redpoint_img"));
			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		
		// New listeners are created on every bind because a recycled row may now show a different
		// position.
		convertView.setOnClickListener(new UserClickListener(this, position));
		
		convertView.setOnLongClickListener(new ContactLongClickListener(this, position));
		
		holder.nameView.setText((CharSequence) ((HashMap)messages.get(position)).get("username"));//设置联系人的名称
		
		
		//头像性别判断
		if (0 == Integer.valueOf((String) ((HashMap)messages.get(position)).get("sex")) || 1 == Integer.valueOf((String) ((HashMap)messages.get(position)).get("sex"))) {
			Drawable nan = context.getResources().getDrawable(
					ResourceIds.getDrawableId(context,
							"cy_boy"));
			holder.nameView.setCompoundDrawablesWithIntrinsicBounds(nan, null, null,
					null);
		} else if (2 == Integer.valueOf((String) ((HashMap)messages.get(position)).get("sex"))){
			Drawable nv = context.getResources().getDrawable(
					ResourceIds.getDrawableId(context,
							"cy_girl"));
			holder.nameView.setCompoundDrawablesWithIntrinsicBounds(nv, null, null,
					null);
		} else {
			// Drawables are cleared explicitly because a recycled row may still carry the previous
			// item's icon.
			holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
		}
		
		//未读提示
		String isRead = (String) ((HashMap)messages.get(position)).get("isRead");
		// Only the exact string "0" shows the dot; any other value hides it.
		if (isRead.equals("0")) {
			holder.iconView.setVisibility(View.VISIBLE);
		} else {
			holder.iconView.setVisibility(View.GONE);
		}
		
		//监听touch事件
		convertView.setOnTouchListener(new TouchLogListener(this));
		return convertView;

	}
}
