/*
 * Holds one user's profile as a mutable bean: name, avatar URL, VIP level, gender, counts of
 * coins, diamonds and friends, paging values, mute and ban states, and a timestamp. Setters store
 * values as given. The mute flow reads getRank, getAvatarUrl and getVipLevel from it when it saves
 * a contact.
 */
package com.ixraro.rc_sdk.data;

public class UserInfo {

	private String nickName;

	private String avatarUrl;//头像地址

	private int vipLevel;//等级

	private String gameLevelName;//游戏等级名称
	
	private int gender;//性别

	private String signature;//个性签名

	private int points;//游戏币数量
	
	/**
	 * Shared by setFriends, setFriends2, getFriends and getFriendCount, so both setter names write
	 * the same value and both getter names read it.
	 */
	private int friends;
	
	private int total;

	private String city;//所在地区

	private int age;//年龄

	private String guildName;//工会名

	private int diamonds;//钻石数量

	private int coins;//金币数量
	
	private int score;
	
	private String description;
	
	private String remark;
	
	private int rank;
	
	private int exp;

	/**
	 * The paging values start at 1 rather than 0, so an instance never given paging data reports
	 * one page of size one.
	 */
	private int pageSize = 1;

	private int pageCount = 1;

	/**
	 * The mute and ban states start at 0 until a setter changes them, and no values are
	 * range-checked.
	 */
	private int muteState = 0;

	private int banState = 0;
	
	private int followers;
	
	/**
	 * Starts at -1, which getTimestamp returns until setTimestamp stores a real value; being a
	 * long, it is never null.
	 */
	private long timestamp2 = -1;

	public String getRemark() {
		return remark;
	}

	public void setScore(int score) {
		this.score = score;
	}
	
	public void setTimestamp(long timestamp2) {
    this.timestamp2 = timestamp2;
  }

  public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getScore() {
		return score;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setVipLevel(int vipLevel2) {
		this.vipLevel = vipLevel2;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setDiamonds(int diamonds) {
		this.diamonds = diamonds;
	}

	public void setGuildName(String guildName) {
		this.guildName = guildName;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getGuildName() {
		return guildName;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public int getFriends() {
		return friends;
	}

	public void setFriends(int friends) {
		this.friends = friends;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	
	public int getCoins() {
		return coins;
	}

	public void setGameLevelName(String gameLevelName) {
		this.gameLevelName = gameLevelName;
	}
	
	/**
	 * 设置用户性别
	 * @param gender 1为男，2为女
	 */
	public void setGender(int gender) {
		this.gender = gender;
	}

	/**
	 * 获取用户性别
	 * @return 1为男，2为女
	 */
	public int getGender() {
		return gender;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}
	
	public int getExp() {
		return exp;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getCity() {
		return city;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getRank() {
		return rank;
	}

	/**
	 * Writes the same friends field as setFriends, so a later call to either one overwrites the
	 * other.
	 */
	public void setFriends2(int friends) {
		this.friends = friends;
	}

	public String getNickName() {
		return nickName;
	}
	
	public void setPoints(int points) {
		this.points = points;
	}

	public int getTotal() {
		return total;
	}

	public void setFollowers(int followers) {
		this.followers = followers;
	}

	/**
	 * 获取用户的头像地址
	 * @return String 头像url地址
	 */
	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 获取用户的游戏等级名称
	 * @return String 游戏等级名
	 */
	public String getGameLevelName() {
		return gameLevelName;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getFriendCount() {
		return friends;
	}

	public void setBanState(int banState) {
		this.banState = banState;
	}

	public int getPoints() {
		return points;
	}

	public void setMuteState(int muteState) {
		this.muteState = muteState;
	}
	
	public int getFollowers() {
		return followers;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageCount() {
		return pageCount;
	}

	public int getBanState() {
		return banState;
	}

	public long getTimestamp() {
		return timestamp2;
	}

	public int getMuteState() {
		return muteState;
	}

	/**
	 * Leaves every field at its declared default: 1 for paging, 0 for mute and ban, -1 for the
	 * timestamp, and null or 0 elsewhere.
	 */
	public UserInfo() {

	}
}
