/*
 * Holds network constants and builds resource and API addresses by joining fixed base paths with
 * relative paths or ids. Portrait, photo and video-thumbnail helpers all end in the resource base,
 * and getPhotoURL first rewrites the path through getRawImagePath. The message codes and result
 * codes are plain integers for callers to compare against. The only mutable state is the public
 * static DEBUGLOG and VERSION_VALUE fields, which any code can change.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration
{
    public static final long TIMEOUT = 10000;//10s

	// 是否显示DEBUG消息,true时打印RUNNING LOG信息
	public static boolean DEBUGLOG = true;
	 
	// !!!正式上线版本号控制
	public static int VERSION_VALUE = 0;
	public static final String VERSION_NAME = "version";
	
	public static final String YA_LOCK_KEY = "ya_lock_key";
	public static final String YA_SIGN = "ya_sign";
	
    public static final int ShowActionMenu = 501;
    
    public static final int UploadChatVideoStart = 600;
    public static final int UploadChatVideoProgress = 601;
    public static final int UploadChatVideoCancel = 602;
    
	 public static final String server_base_url = "http://app.vendor-shop.example:80/YAChatManage/";
	 public static final String server_resource_url = "http://app.vendor-shop.example:80/YAChatManage/resources/";
	 public static final String server_resource = "http://app.vendor-shop.example:80/YAChatManage/resources/";
	 public static final String server_api_url = "http://app.vendor-shop.example:80/YAChatManage/clientAPI/";
	 public static final String server_api_baseurl = "http://app.vendor-shop.example:80/YAChatManage/clientAPI/";
	 public static final String server_url = "http://app.vendor-shop.example:80/";

	
    public static final int CloseChatWindow = 502;
    
    // 粘贴刷新
    public static final int PasteRefresh = 500;

	public static final int UploadChatVideo = 14;
	
    // 网络状态
    public static final int NET_RESULT_OK = 0;
    public static final int NET_RESULT_ERROR_SERVER = 1; // server error
    public static final int NET_RESULT_ERROR_CONTENT = 2; // content parse error
    
    public static final String EMOJI_PATH = "images/large/";
    public static final String redirect_url = "https://s.vendor-shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    public static final String link_url = "https://s.vendor-shop.example/weixinpl/mshop/";

    /**
     * Type 0 selects a user portrait, and any other type selects a group portrait. The width and
     * height arguments do not affect the returned address.
     */
    public static String getPortraitURL(long portraitIdx, int portraiType, boolean refresh, int contactPortraitWidth, int contactPortraitHeight)
    {
        if(portraiType==0) {
            long currTs = MyUtil.getTodayTimestamp();
            // When refresh is false the query ends in an empty "ts=", so the address stays the
            // same between calls; when true it carries the value from MyUtil.getTodayTimestamp.
            return server_resource_url + "uploads/user/"+portraitIdx+"/photo.png?ts="+(refresh?currTs:"");
        }else{
            long currTs = MyUtil.getTodayTimestamp();
            // Group images are bucketed by the id modulo 1000, e.g. id 12345 gives
            // "uploads/group345/group12345.png".
            long temp = portraitIdx%1000;
            String url = server_resource_url + "uploads/group"+temp+"/"+"group"+portraitIdx+".png?ts="+(refresh?currTs:"");//组头像地址
            return url;
        }
    }
    /**
     * Same as getPortraitURL, except that a user gets photo_raw.png; a group gets the same image
     * as the small version.
     */
    public static String getLargePortraitURL(long portraitIdx, int portraiType, boolean refresh, int contactPortraitWidth, int contactPortraitHeight)
    {
        if(portraiType==0) {
            long currTs = MyUtil.getTodayTimestamp();
            return  server_resource_url +"uploads/user/"+portraitIdx+"/photo_raw.png?ts="+(refresh?currTs:"");

        }else{
            long currTs = MyUtil.getTodayTimestamp();
            long temp = portraitIdx%1000;
            String url = server_resource_url + "uploads/group"+temp+"/"+"group"+portraitIdx+".png?ts="+(refresh?currTs:"");//组头像地址
            return url;
        }
    }

    public static String getImageURL(String pictureURL)
    {
        return server_resource_url + pictureURL;
    }

    public static String getPhotoURL(String pictureURL, int width, int height)
    {
        // Only when both sizes are 0 is the "_raw" variant requested; a path with no usable
        // extension becomes "", leaving just the resource base.
        if( width == 0 && height == 0 ){
            return NetConfiguration.getImageURL(NetConfiguration.getRawImagePath(pictureURL));
        }else{
            return NetConfiguration.getImageURL(pictureURL);
        }
    }

    /**
     * Inserts "_raw" before the last dot, e.g. "a/b.png" becomes "a/b_raw.png". A check of pos < 1
     * rejects a path with no dot (-1) and one whose only dot is first (0).
     */
    public static String getRawImagePath(String srcPath)
    {
    	if(srcPath == null || srcPath.trim().length() == 0){
    		return "";
    	}
    	
    	int pos = srcPath.lastIndexOf(".");
    	if( pos < 1 ){
    		return "";
    	}
    	
    	String leftpat = srcPath.substring(0, pos);
    	String rightpat = srcPath.substring(pos);
    	
    	return leftpat + "_raw" + rightpat;
    }

    public static String getMediaURL(String mediaURL)
    {
        return server_resource_url + mediaURL;
    }

    /**
     * Swaps the extension for ".jpg" and resolves it against the resource base, e.g. "v/clip.mp4"
     * becomes base + "v/clip.jpg"; the size arguments are not used.
     */
    public static String getVideoThumbnailURL(String videoPath, int width, int height)
    {
    	if(videoPath == null || videoPath.trim().length() == 0){
    		return "";
    	};
    	
    	int pos = videoPath.lastIndexOf(".");
    	if( pos < 1 ){
    		return "";
    	}
    	
    	String leftpat = videoPath.substring(0, pos);
    	String url = leftpat + ".jpg";
    	url = getImageURL(url);
        return url;
    }
    
    /**
     * Same extension swap as getVideoThumbnailURL, but returns the path without any server prefix.
     */
    public static String getLocalVideoThumbnail(String videoPath){
    	if(videoPath == null || videoPath.trim().length() == 0){
    		return "";
    	};
    	
    	int pos = videoPath.lastIndexOf(".");
    	if( pos < 1 ){
    		return "";
    	}
    	
    	String leftpat = videoPath.substring(0, pos);
    	String url = leftpat + ".jpg";
    	
    	return url;
    }
    
    /**
     * Only api value 1 is handled; any other value returns an empty string.
     */
    public static String getAbsoluteUrl(int api, String relayUrl){
    	String url = "";
    	if( api == 1){
    		url = server_api_url + relayUrl;
    	}
    	
    	return url;
    }
}
