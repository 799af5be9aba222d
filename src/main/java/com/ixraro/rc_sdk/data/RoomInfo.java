/*
 * Carries one chat room's id, name, type, owner name and avatar, notice, creation time, member
 * count, region and tag as a mutable bean. Setters store values as given, with no checks and no
 * derived fields; unset strings read as null and unset ints as 0.
 */
package com.ixraro.rc_sdk.data;

public class RoomInfo {
	/**图片地址*/
	private String ownerAvatar;
	
	/**房间ID*/
	private int roomId;
	
	/**房间名*/
	private String roomName;
	
	/**房主名称*/
	private String ownerName;
	
	/**房间公告(房间描-述字段)*/
	private String roomNotice;
	
	/**房间类型*/
	private int roomType;
	
	/**
	 * This is a boxed Long, so getCreateTime returns null until setCreateTime is called, and
	 * unboxing that null into a long throws NullPointerException.
	 */
	private Long createTime;
	
	/**在线群成员个数*/
	private int memberCount;

	private String region;

	private String tag;

	public String getRegion() {
		return region;
	}
	public void setCreateTime(Long createTime2) {
		this.createTime = createTime2;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setMemberCount(int memberCount2) {
		this.memberCount = memberCount2;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setRoomId(int roomId2) {
		this.roomId = roomId2;
	}

	public int getMemberCount() {
		return memberCount;
	}

	public void setRoomName(String roomName2) {
		this.roomName = roomName2;
	}

	public void setRoomType(int roomType) {
		this.roomType = roomType;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setOwnerAvatar(String ownerAvatar2) {
		this.ownerAvatar = ownerAvatar2;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setRoomNotice(String roomNotice) {
		this.roomNotice = roomNotice;
	}

	public String getOwnerAvatar() {
		return ownerAvatar;
	}
	/**
	 * 获取房间描述
	 * @return String 房间描述
	 */
	public String getRoomNotice() {
		return roomNotice;
	}

	public Long getCreateTime() {
		return createTime;
	}
	
	/** 
	 * 获取房间类型
	 * @return int 房间类型
	 */
	public int getRoomType() {
		return roomType;
	}
}
