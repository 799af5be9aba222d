/*
 * Reads chat data from the local database: each load method gets a Cursor from a DaoProvider DAO,
 * copies every row into a data object and returns them in an untyped ArrayList. Friend rows become
 * Badge objects and message rows become UserInfo objects, stored through setters whose names
 * differ from the columns, so any reader of these lists must use the same mapping. A row that
 * fails to read is logged and skipped, and a non-null cursor is closed in finally.
 */
package com.ixraro.rc_sdk.chat2;

import android.content.Context;
import android.database.Cursor;

import com.ixraro.rc_sdk.data.Badge;
import com.ixraro.rc_sdk.data.UserInfo;
import com.ixraro.rc_sdk.database.DaoProvider;

import java.util.ArrayList;

public class ChatDao {
	private static ChatDao instance;
	private int pageSize = 20;
	private int offset=0;
		
	private ChatDao(){
	}
	/**
	 * Creates the instance lazily on the first call; later calls return the same object, so
	 * pageSize and offset are shared by every caller.
	 */
	public static ChatDao getInstance(){
		if(instance == null){
			instance = new ChatDao();
		}
		return instance;
	}
	
	
	/**
	 * Builds the friend list for a room in cursor order: fuid goes into count, fnickname into
	 * label, isread into index and sex into weight. A null cursor makes moveToFirst throw, the
	 * outer catch logs it, and the method then returns an empty list.
	 */
	public ArrayList loadFriends(Context context,int roomId){
		ArrayList messageList = new ArrayList();
		Cursor cursor = DaoProvider.getNearContactDao(context).queryFriends(roomId);
		try{
			cursor.moveToFirst();
			while(!cursor.isAfterLast()){
				Badge badge = new Badge();
				// This per-row try drops only the row whose columns fail to read, and the loop
				// goes on to the next row.
				try{
					int fuid = cursor.getInt(cursor.getColumnIndex("fuid"));
					int muid = cursor.getInt(cursor.getColumnIndex("muid"));
					String name = cursor.getString(cursor.getColumnIndex("fnickname"));
					int status = cursor.getInt(cursor.getColumnIndex("isread"));
					int vip = cursor.getInt(cursor.getColumnIndex("sex"));
					badge.setCount(fuid);
					badge.setLabel(name);
					badge.setIndex(status);
					badge.setWeight(vip);
					messageList.add(badge);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					// Advancing in finally matters: if this call sat inside the try, a failing row
					// would never move the cursor and the while loop would not end.
					cursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return messageList;
	}
	
	public ArrayList loadChatMessagesByTime(Context context,int userId,int friendId,String start,String endTime){
		ArrayList messageList = new ArrayList();
		Cursor cursor = DaoProvider.getPrivateChatDao(context).queryMessagesByTime(userId, friendId, start, endTime);
		try{
			int count = cursor.getCount();
			// rows are read from the last one back to the first
			for(int i=count-1;i>=0;i--){
				// With 3 rows, positions 2, 1 and 0 are read in that order, so the list holds the
				// cursor's rows reversed.
				cursor.moveToPosition(i);
				UserInfo info = new UserInfo();
				try{
					int fuid = cursor.getInt(cursor.getColumnIndex("f_uid"));
					int muid = cursor.getInt(cursor.getColumnIndex("m_uid"));
					String name = cursor.getString(cursor.getColumnIndex("username"));
					String labels = cursor.getString(cursor.getColumnIndex("content"));
					int gender = cursor.getInt(cursor.getColumnIndex("content_type"));
					String addtionInfo = cursor.getString(cursor.getColumnIndex("time"));
					int voice_duration = cursor.getInt(cursor.getColumnIndex("voice_duration"));
					int is_up_finish = cursor.getInt(cursor.getColumnIndex("voice_upload_status"));
					int is_play = cursor.getInt(cursor.getColumnIndex("voice_play_status"));
					int vip = cursor.getInt(cursor.getColumnIndex("sex"));
					// m_uid goes to total, f_uid to rank, username to avatarUrl, content to
					// gameLevelName, content_type to friends2, time to city, voice_duration to
					// points, voice_upload_status to banState, voice_play_status to pageCount and
					// sex to vipLevel.
					info.setTotal(muid);
					info.setRank(fuid);
					info.setAvatarUrl(name);
					info.setGameLevelName(labels);
					info.setFriends2(gender);
					info.setCity(addtionInfo);
					info.setPoints(voice_duration);
					info.setBanState(is_up_finish);
					info.setPageCount(is_play);
					info.setVipLevel(vip);
					messageList.add(info);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					cursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return messageList;
	}
	/**
	 * Asks the DAO for this user and friend pair relative to time, with pageSize (20) as the
	 * limit, and returns the rows reversed. They use the loadChatMessagesByTime mapping, and
	 * send_status is also stored in pageSize.
	 */
	public ArrayList loadChatMessages(Context context,int userId,int friendId,String time,int offset){
		ArrayList messageList = new ArrayList();
		Cursor cursor = DaoProvider.getPrivateChatDao(context).queryMessages(userId, friendId, time, pageSize);
		try{
			int count = cursor.getCount();
			// rows are read from the last one back to the first
			for(int i=count-1;i>=0;i--){
				cursor.moveToPosition(i);
				UserInfo info = new UserInfo();
				try{
					int fuid = cursor.getInt(cursor.getColumnIndex("f_uid"));
					int muid = cursor.getInt(cursor.getColumnIndex("m_uid"));
					String name = cursor.getString(cursor.getColumnIndex("username"));
					String labels = cursor.getString(cursor.getColumnIndex("content"));
					int gender = cursor.getInt(cursor.getColumnIndex("content_type"));
					String addtionInfo = cursor.getString(cursor.getColumnIndex("time"));
					int voice_duration = cursor.getInt(cursor.getColumnIndex("voice_duration"));
					int is_up_finish = cursor.getInt(cursor.getColumnIndex("voice_upload_status"));
					int is_play = cursor.getInt(cursor.getColumnIndex("voice_play_status"));
					int vip = cursor.getInt(cursor.getColumnIndex("sex"));
					int send_status = cursor.getInt(cursor.getColumnIndex("send_status"));
					info.setTotal(muid);
					info.setRank(fuid);
					info.setAvatarUrl(name);
					info.setGameLevelName(labels);
					info.setFriends2(gender);
					info.setCity(addtionInfo);
					info.setPoints(voice_duration);
					info.setBanState(is_up_finish);
					info.setPageCount(is_play);
					info.setVipLevel(vip);
					info.setPageSize(send_status);
					// The time is the local id the row was saved under, which a resend marks sent by.
					info.setNickName(addtionInfo);
					messageList.add(info);
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					cursor.moveToNext();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		return messageList;
	}
	public void setOffset(int offset){
		this.offset = offset;
	}
	public int getOffset(){
		return this.offset;
	}
}
