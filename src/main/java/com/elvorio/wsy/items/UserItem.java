package com.elvorio.wsy.items;

public class UserItem {

	public long userIdx;
	public String userName = "";
	public String weixin = "";
	public String weixinQR = "";

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}
}
