/*
 * Static helpers that keep small pieces of app state in one private SharedPreferences file named
 * by GlobalConst.PREFERENCE_NAME and build server image and QR URLs from a fixed HTTP base. Each
 * setter writes one key with a synchronous commit, and its getter reads the same key with a
 * default, so a pair must use identical key strings. The URL helpers build on each other: a
 * relative file name becomes a full URL by prefixing the resources base, and that URL can then be
 * wrapped in the getCropImage endpoint with a width and height. initStorage creates the cache and
 * temp folders that later file paths such as the notice images point into.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
	/**
	 * Uses mkdir, which creates only the last path element, so each parent of CACHE_DIR and
	 * DIR_TEMP must already exist for the folder to appear.
	 */
	public static void initStorage(){
		File dir = new File(GlobalConst.CACHE_DIR);
		if(!dir.exists()){
			dir.mkdir();
		}
		dir = new File(GlobalConst.DIR_TEMP);
		if(!dir.exists()){
			dir.mkdir();
		}
	}

	/**
	 * Stored under my_screen_w_; getScreenW returns 0 until this has been called once.
	 */
	public static void setScreenW(Context c, int nW) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}

	public static int getScreenW(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_w_", 0);
	}

	/**
	 * Stored under my_screen_h_; getScreenH returns 0 until this has been called once.
	 */
	public static void setScreenH(Context c, int nH) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}

	public static int getScreenH(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("my_screen_h_", 0);
	}

	/**
	 * Maps 0 and 1 to two localized label strings; any other value yields an empty string, so
	 * there is nothing to display.
	 */
	public static String getSex(Context c, int nType){
		if(nType==0){
			return c.getResources().getString(R.string.label_nv);
		}else if(nType==1){
			return c.getResources().getString(R.string.label_nan);
		}else{
			return "";
		}
	}

	/**
	 * Codes 1 and 2 get their own labels; 0 and every other value fall back to the same
	 * label_baomi string.
	 */
	public static  String getMarryState(Context c, int nType) {
		if(nType==0){
			return c.getResources().getString(R.string.label_baomi);
		}else if(nType==1){
			return c.getResources().getString(R.string.label_danshen);
		}else if(nType==2){
			return c.getResources().getString(R.string.label_yihun);
		}else{
			return c.getResources().getString(R.string.label_baomi);
		}
	}

	/**
	 * Keeps a JSON array of user ids under _miantiimoshi_user_list. When bAdd is true the id is
	 * appended unless already present; otherwise the first matching entry is removed. The list is
	 * read, changed in memory and written back whole. Example: with [5,9] stored, adding 9 returns
	 * without writing, and removing 5 writes [9]. A parse failure is printed and leaves the stored
	 * value unchanged.
	 */
	public static void setMiantimoshiYonghu(Context c, long m_lIdx, boolean bAdd) {
		try {
			SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			// Entries are compared through getLongValue, so ids that fastjson parsed as smaller
			// integer types still match the long argument.
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			if(bAdd){
				for(int i=0;i<jArrUser.size();i++) {
					if(m_lIdx==jArrUser.getLongValue(i)){
						// already in the list, nothing to store
						return;
					}
				}
				jArrUser.add(m_lIdx);
			}else{
				for(int i=0;i<jArrUser.size();i++) {
					if(m_lIdx==jArrUser.getLongValue(i)){
						// Removing inside the loop is only sound because of the break that
						// follows; the add path's duplicate check keeps at most one copy anyway.
						jArrUser.remove(i);
						break;
					}
				}
			}
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list",jArrUser.toJSONString());
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only when the id appears in the list maintained by setMiantimoshiYonghu; a missing key,
	 * an empty list or an unparseable value all give false.
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context c, long m_lIdx) {
		boolean bResult = false;
		try {
			SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray)JSONArray.parse(strJsonUserList);
			for (int i=0;i<jArrUser.size();i++) {
				if(m_lIdx==jArrUser.getLongValue(i)){
					bResult = true;
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bResult;
	}

	public static String getImgUrl(String strFile){
		String strInfo = strFile;
		if(strFile.indexOf("http://")<0 && strFile.indexOf("https://")<0){
			strInfo = String.format("%s%s", "http://app.example:80/YAChatManage/resources/", strFile);
		}
		return strInfo;
	}

	/**
	 * Puts the image URL, width and height into the getCropImage endpoint as url, w and h query
	 * parameters. If either size is 0 the input is returned as is. Example: (u, 750, 410) gives
	 * the endpoint followed by ?url=u&w=750&h=410.
	 */
	public static String getImgCrop(String strImgUrl, int nW, int nH){
		String strInfo = strImgUrl;
		if(nW!=0 && nH!=0){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
		}
		return strInfo;
	}

	/**
	 * Chooses a square crop from the GlobalConst IMG_ constants at 100, 150, 200, 50 or 80 pixels;
	 * any other type leaves the URL uncropped.
	 */
	public static String getImgCrop(String strImgUrl, int nType){
		String strInfo = strImgUrl;
		if(nType==GlobalConst.IMG_100){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 100, 100);
		}else if(nType==GlobalConst.IMG_150){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 150, 150);
		}else if(nType==GlobalConst.IMG_200){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 200, 200);
		}else if(nType==GlobalConst.IMG_50){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 50, 50);
		}else if(nType==GlobalConst.IMG_80){
			strInfo = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, 80, 80);
		}
		return strInfo;
	}

	/**
	 * Defaults to false, so a fresh install counts as logged out until setIsLogin(true) is stored.
	 */
	public static boolean isLogin(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getBoolean("user_is_login", false);
	}

	public static void setIsLogin(Context c, boolean bFlag) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}

	/**
	 * The user id is appended straight to the key, e.g. user 42 uses pingtai_msg_count42, so each
	 * user keeps a separate count and content. The defaults are 0 and an empty string.
	 */
	public static int getPinTaiMsgCount(Context c, long userId) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("pingtai_msg_count" + userId, 0);
	}

	public static void setPinTaiMsgCount(Context c, long userId, int count) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}

	public static String getPinTaiMsgContent(Context c, long userId) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("pingtai_msg_content" + userId, "");
	}

	public static void setPinTaiMsgContent(Context c, long userId, String content) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}

	/**
	 * Builds the portrait URL from the admin id. With bRefresh a ts parameter taken from
	 * MyUtil.getTodayTimestamp is added, so the URL changes whenever that value does and URL-keyed
	 * image caches fetch it again.
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh){
		String strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://app.example:80/YAChatManage/resources/", lAdminIdx+"");
		if(bRefresh){
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.example:80/YAChatManage/resources/", lAdminIdx+"", timestamp+"");
		}
		return strUrl;
	}
	/**
	 * Follows the same pattern as getAdminImg for the user's photo.png; getUserImgRaw below does
	 * the same for photo_raw.png.
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh){
		String strUrl = String.format("%suploads/user/%s/photo.png", "http://app.example:80/YAChatManage/resources/", lUserIdx+"");
		if(bRefresh){
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+"");
		}
		return strUrl;
	}
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh){
		String strUrl = String.format("%suploads/user/%s/photo_raw.png", "http://app.example:80/YAChatManage/resources/", lUserIdx+"");
		if(bRefresh){
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+"");
		}
		return strUrl;
	}

	/**
	 * Absolute URLs pass through; a bare file name is placed in that user's portrait folder under
	 * the resources base.
	 */
	public static String getUserBannerURL(long lUserIdx, String strFilename){
		String strUrl = strFilename;
		if(strFilename.indexOf("http://")<0 && strFilename.indexOf("https://")<0){
			strUrl = String.format("%suploads/user/%s/portrait/%s", "http://app.example:80/YAChatManage/resources/", lUserIdx + "", strFilename);
		}
		return strUrl;
	}

	/**
	 * Always yields a crop URL at 750 by 410, because both sizes are nonzero in getImgCrop.
	 */
	public static String getUserBannerCrop(long lUserIdx, String strFilename){
		return getImgCrop(getUserBannerURL(lUserIdx, strFilename), 750, 410);
	}

	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh){
		String strUrl = String.format("%suploads/user/%s/photo_action.png", "http://app.example:80/YAChatManage/resources/", lUserIdx+"");
		if(bRefresh){
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx+"", timestamp+"");
		}
		return strUrl;
	}

	/**
	 * nType picks both the folder and the number in group<nType>, and the file is group<id>.png;
	 * e.g. type 2 and id 7 give uploads/group2/group7.png under the base.
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh){
		String strUrl = String.format("%suploads/group%d/group%s.png", "http://app.example:80/YAChatManage/resources/", nType, lGroupIdx+"");
		if(bRefresh){
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.example:80/YAChatManage/resources/", nType ,lGroupIdx+"", timestamp+"");
		}
		return strUrl;
	}

	/**
	 * Combines ConfigInfo.platformId with the kind and index as query parameters of
	 * checkQRCodeUrl; myQRActivity loads this URL as an image with kind 0.
	 */
	public static String getQrcodeUrl(int nKind, long lIdx){
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://app.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx+"");
	}

	/**
	 * The current and previous admin ids are kept under separate keys, and both getters return 0
	 * when nothing is set.
	 */
	public static void setPingtaiAdminIdx(Context c, long lIdx) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}

	public static long getPingtaiAdminIdx(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_admin_idx", 0);
	}

	public static void setPingtaiOldAdminIdx(Context c, long lIdx) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}

	public static long getPingtaiOldAdminIdx(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getLong("pingtai_old_admin_idx", 0);
	}

	/**
	 * A null string is ignored so the last stored value survives; the getter returns {} when
	 * nothing has been stored.
	 */
	public static void setTabInfoJObj(Context c, String strInfo) {
		if(strInfo!=null){
			SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = _pref.edit();
			editor.putString("tab_info_jsonobj_info", strInfo);
			editor.commit();
		}
	}

	public static String getTabInfoJObj(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}

	/**
	 * Kept as raw JSON text; getGonggaoImgUrl parses it as an object and reads its filePath field.
	 */
	public static void setGonggaoInfoJArr(Context c, String strInfo) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}

	public static String getGonggaoInfoJArr(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("gonggao_info_json_info", "{}");
	}

	/**
	 * Returns an empty string when nothing is stored, when the value is empty or {}, or when
	 * parsing or getImgUrl throws, because the exception is swallowed. For example, a missing
	 * filePath passes null to getImgUrl, which throws, and the result stays empty.
	 */
	public static String getGonggaoImgUrl(Context c) {
		String strInfo = "";
		try {
			String strJsonInfo = UtilsMe.getGonggaoInfoJArr(c);
			if(!strJsonInfo.equals("") && !strJsonInfo.equals("{}")){
				JSONObject jObjInfo = JSONObject.parseObject(strJsonInfo);
				strInfo = UtilsMe.getImgUrl(jObjInfo.getString("filePath"));
			}
		} catch (Exception e) {
		}
		return strInfo;
	}

	/**
	 * Both names sit directly in DIR_TEMP, so initStorage must have created that folder before
	 * either file is written.
	 */
	public static String getGonggaoFilePath(boolean bLoading) {
		return bLoading ? String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg")
				: String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
	}

	/**
	 * Stores the semicolon-separated list of substrings that isBlockUrl checks against.
	 */
	public static void setBlockMenu(Context c, String strInfo) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}

	public static String getBlockMenu(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("block_menu_info_json_info", "{}");
	}

	public static void setAppData(Context c, String strInfo) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}

	public static String getAppData(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("appdata_json_info", "");
	}

	/**
	 * Splits the stored list on semicolons, trims each entry and returns true as soon as a
	 * nonempty entry occurs anywhere in the URL. Example: the list "ads; track" blocks any URL
	 * containing ads or track. A null strUrl throws inside the try and the method returns false.
	 */
	public static boolean isBlockUrl(Context c, String strUrl) {
		try {
			String strBlockMenu = UtilsMe.getBlockMenu(c);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for (int i = 0; i < lstBlockMenu.length; i++) {
				String strBlock = lstBlockMenu[i].trim();
				if (!strBlock.isEmpty() && strUrl.contains(strBlock)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * One of three badge counters, each under its own key and defaulting to 0.
	 */
	public static void setXinpengyouBadge(Context c, int nCnt) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}

	public static int getXinpengyouBadge(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}

	public static void setPengyouquanBadge(Context c, int nCnt) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}

	public static int getPengyouquanBadge(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}

	public static void setFaxianBadge(Context c, int nCnt) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}

	public static int getFaxianBadge(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getInt("faxian_badge_cnt", 0);
	}

	public static void setLanguage(Context c, String strInfo) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}

	/**
	 * Falls back to zh when no language has been stored.
	 */
	public static String getLanguage(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("_app_language", "zh");
	}

	public static void setSouyePageUrl(Context c, String strInfo) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}

	/**
	 * Returns an empty string when no page URL has been stored.
	 */
	public static String getSouyePageUrl(Context c) {
		SharedPreferences _pref = c.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
		return _pref.getString("souye_page_url", "");
	}

}
