/*
 * Holds app-wide constants that other classes compare against or pass along: server endpoint
 * strings, JSON field names and result codes, Intent extra keys, broadcast action names, small
 * integer type codes, and local storage paths. The class has no state and no methods. Most values
 * are compile-time constants, so their text is copied into each caller when it is compiled. Only
 * the directory paths are computed when the class initializes.
 */
package com.elvorio.wsy;

import android.os.Environment;

public class GlobalConst {

    //---------------------------------------------------------------------------
    public static final String link_url = "http://shop.mall.example/weixinpl/mshop/";
    /**
     * Ends with an open query parameter, so a caller appends the target value directly after the
     * equals sign.
     */
    public static final String redirect_url = "http://shop.mall.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    /**
     * Kept as a String. AboutUsActivity sends ConfigInfo.platformId in its request, not this
     * value.
     */
    public static final String platformId = "206";

    // ViewPager轮播的周期
    public static final int SLIDE_CYCLE_S = 5000;
    // 录制视频 or 拍照
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * The two media kinds only need to be distinct ints, so they can be compared or switched on.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;
    /*
     * 组群
     */
    public static final int GROUP_TUANDUI = 0;
    public static final int GROUP_HAOYOU = 1;
    /*
     * 二维码来源 ----------------------------------------------------------------
     */
    public static final int QRCORD_ANZHUO = 0;
    /**
     * The QR source codes run consecutively from 0 to 4, one per source.
     */
    public static final int QRCORD_PINGGUO = 1;
    public static final int QRCORD_WODE = 2;
    public static final int QRCORD_TUANDAI = 3;
    public static final int QRCORD_LIAOTIANSHI = 4;
    /**
     * Result codes are Strings compared with equals against the field read under _STATUS.
     * AboutUsActivity reads that field with getString, which in org.json also turns a numeric 1
     * into "1", so either form matches RESULT_OK.
     */
    public static final String RESULT_OK = "1"; // 成功返回码
    public static final String RESULT_ERROR_PARAM = "-1"; // 参数无法识别
    public static final String RESULT_ERROR_DONGJIE = "-102"; // 账号已经被冻结
    public static final String RESULT_ERROR_BUCUNZAI = "-103"; // 账号或者密码错误
    public static final String RESULT_ERROR_OTHER = "-104"; // 后期保留的错误标志
    // 服务器返回结果参数名
    public static final String _STATUS = "result";
    /**
     * The message key is read only when the status is not RESULT_OK, and its text is shown to the
     * user as a toast.
     */
    public static final String _MSG = "msg";
    /**
     * Ends with a slash. SERVER_API and SERVER_RESOURCE spell out this same path segment literally
     * rather than building on this constant, so changing it alone moves neither of them.
     */
    public static final String YACHATMANAGE_VERSION = "YAChatManage/";
    //设置广播action
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close"; // 用户和组群关闭消息广播
    /**
     * A receiver only gets these broadcasts if it registers an IntentFilter with exactly the same
     * action string. The shared package prefix keeps them apart from other apps' actions.
     */
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close"; // 用户和好友关闭消息广播
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh"; // 素材库更新
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh"; // 好友列表更新
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh"; // 朋友圈列表更新
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh"; // 朋友圈个人列表更新
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun"; // 收到评论
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan"; // 收到赞
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing"; // 申请新增朋友
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser"; //webview切换用户
    /*
     * Activity跳转参数映射 ---------------------------------------------------
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    /**
     * Each key's value equals its name. Sender and receiver must use the same constant when
     * putting and reading an Intent extra, or the lookup returns nothing.
     */
    public static final String IT_KEY_2 = "IT_KEY_2";
    public static final String IT_KEY_3 = "IT_KEY_3";
    public static final String IT_KEY_4 = "IT_KEY_4";
    public static final String IT_KEY_5 = "IT_KEY_5";
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
    // 图片
    public static final int IMG_RAW = 0;
    public static final int IMG_80 = 80;


    /**
     * These image constants are plain ints with distinct values, so callers can switch on them.
     */
    public static final int IMG_50 = 50;
    public static final int IMG_100 = 100;
    public static final int IMG_150 = 150;
    public static final int IMG_200 = 200;
    public static final int IMG_USER_BANNER = 10;
    //服务器端的webview的 参数名
    public static final String WEB_LOAD_URL = "web_load_url";
    /**
     * These web keys name Intent extras for the web view screens. AboutUsActivity passes
     * WEB_LOAD_URL as a String and WEB_IF_HIDE_TOPRIGHT_ALL and WEB_IF_NOHOME as booleans, so a
     * reader must fetch each with the matching type.
     */
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";
    public static final String WEB_LOGINRETURN_URL = "login_return_url";
    public static final String WEB_FROM_PT = "web_from_pt";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    //服务端请求地址
    public static final String SERVER_ADDR = "http://app.vendor.example:80/";
    /**
     * These three repeat the host and port of SERVER_ADDR as literal text instead of building on
     * it, so moving the server means editing all four strings.
     */
    public static final String SERVER_API = "http://app.vendor.example:80/YAChatManage/clientAPI/";
    public static final String SERVER_RESOURCE = "http://app.vendor.example:80/YAChatManage/resources/";
    public static final String URL_APP_DOWNLOAD = "http://app.vendor.example:80/YAChatManage/App/download";


    /*
     * api接口地址 ------------------------------------------------------
     */

    //用户登录注册 操作
    public static final String API_UPDATE_USERINFO_ONE = SERVER_API
            + "updateUserInfo"; // 更新用户信息
    /**
     * Every API constant is SERVER_API followed by a method name, and because both parts are
     * constants the whole string is fixed at compile time. Changing SERVER_API therefore takes
     * effect in a calling class only after that class is recompiled.
     */
    public static final String API_USER_TOUXIANG = SERVER_API
            + "uploadUserImage"; // 用户头像上传
    public static final String API_IMG_CROP = SERVER_API
            + "getCropImage"; // 图片裁剪操作
    public static final String API_PICTURE_UPLOAD = SERVER_API
            + "saveFeedBack"; // 建议意见
    public static final String API_SPLASH_GONGGAO = SERVER_API
            + "getSplashInfo"; // 闪屏功能 和 系统公告
    public static final String API_APPDATA_INFO = SERVER_API
            + "getAppDataInfo"; // 应用程序 数据下载接口
    public static final String API_PINGTAI_ZAIXIAN_STATE = SERVER_API
            + "checkAdminKehuTime"; // 判断是否在线状态

    //通讯录管理 操作
    public static final String API_TONGXUNLU = SERVER_API
            + "getMemberFromPhoneNums"; // 通讯录更新
    public static final String API_YONGHU_ZILIAO = SERVER_API
            + "getUserInfo"; // 用户列表 查看 个人资料
    public static final String API_JIA_HAOYOU = SERVER_API
            + "requestAddMsgFriend"; // 加好友
    public static final String API_HAOYOU_SHENQING_TONGYI = SERVER_API
            + "permitAddMsgFriend"; // 加好友同意
    public static final String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API
            + "requestMsgFriendList"; // 好友邀请列表
    public static final String API_USER_PORTRAIT = SERVER_API
            + "uploadUserPortrait"; // 上传用户头像
    public static final String API_HAOYOU_LIEBIAO = SERVER_API
            + "getMsgFriendList"; // 查看好友列表
    public static final String API_TUANDUI_LIEBIAO = SERVER_API
            + "getFriendList"; // 查看蛋友列表
    public static final String API_USER_INFO = SERVER_API
            + "setUserInfo";
    public static final String API_YIPINGBI_HAOYOU = SERVER_API
            + "getMsgFriendBlackList"; // 指定 心聊好友 黑名单
    public static final String API_BUKAN_PENGYOUQUAN = SERVER_API
            + "getMyActionBlackList"; // 指定 朋友圈 黑名单
    public static final String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API
            + "getFriendBlockList"; // 指定 通信录好友 黑名单
    public static final String API_YONGHU_PINGBI = SERVER_API
            + "setMsgFriendBlack"; // 心聊好友 屏蔽
    public static final String API_BURANGKAN_PENGYOUQUAN = SERVER_API
            + "setShowMeAction"; // 屏蔽别人看自己的朋友圈
    public static final String API_TUANDUI_YONGHU_ZILIAO = SERVER_API
            + "getFriendInfo"; // 蛋队用户个人资料
    public static final String API_TUANDUI_QUN_LIEBIAO = SERVER_API
            + "getGroupContactList"; // 蛋队群 列表
    public static final String API_TUANDUI_QUN_SHANCHU = SERVER_API
            + "deleteGroupContact"; // 蛋队群 删除
    public static final String API_TUANDUI_YONGHU_PINGBI = SERVER_API
            + "setBlockFriend"; // 蛋队用户 屏蔽
    public static final String API_TUANDUI_CHUANGJIAN = SERVER_API
            + "makeGroup"; // 创建蛋友群
    public static final String API_SHANCHU_PENGYOU = SERVER_API
            + "removeMyMsgFriend"; // 删除心聊好友
    public static final String API_HAOYOUQUN_CHUANGJIAN = SERVER_API
            + "makeMsgGroup"; // 创建好友群
    public static final String API_YINCANG_SHOUJIHAO_4 = SERVER_API
            + "setPhoneHidden"; // 手机号屏蔽
    public static final String API_BEIZHU_SHEZHI = SERVER_API
            + "setMsgFriendComment"; // 备注
    public static final String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API
            + "setFriendChatNoAll"; // 清空聊天记录 指定好友
    public static final String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API
            + "setGroupChatNoAll"; // 清空聊天记录 群
    public static final String API_TAB_INFO = SERVER_API
            + "getTabMenuInfo"; // 实时刷新Tab

    /**
     * Shares its comment with API_TAB_INFO, but it targets a different server method, so the two
     * are not interchangeable.
     */
    public static final String API_TAB_LIST_INFO = SERVER_API
            + "getTabMenuList"; // 实时刷新Tab


    //群组 操作
    public static final String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API
            + "getGroupMember"; // 获取群成员列表
    /**
     * Group endpoints follow the same pattern: the base SERVER_API plus one method name each, with
     * no query string attached.
     */
    public static final String API_QUN_LIEBIAO = SERVER_API
            + "getGroupList"; // 群管理，群列表显示
    public static final String API_QUN_TUICHU = SERVER_API
            + "outGroup"; // 群操作，自己退群
    public static final String API_QUN_ZILIAO = SERVER_API
            + "getGroupInfo"; // 获取群资料
    public static final String API_TOUSU_YONGHU = SERVER_API
            + "setUserReport"; // 投诉用户
    public static final String API_TOUSU_QUN = SERVER_API
            + "setGroupReport"; // 投诉群
    public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA = SERVER_API
            + "addDelMsgGroupUser"; // 群操作，蛋友管理，变更蛋友群成员
    public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API
            + "addDelGroupUser"; // 群操作，二级蛋友，变更蛋友群成员
    public static final String API_QUN_TOUXIANG = SERVER_API
            + "uploadGroupIcon"; // 蛋友群 头像 上传 icon
    public static final String API_QUN_MINGCHENG = SERVER_API
            + "setGroupName"; // 蛋友群 命名
    public static final String API_QUN_JIESAN = SERVER_API
            + "dissolveGroup"; // 蛋友群 解散
    public static final String API_QUN_GONGGAO = SERVER_API
            + "setGroupNews"; // 蛋友群 编辑公告


    //朋友圈 操作
    public static final String API_PENGYOUQUN_LIEBIAO = SERVER_API
            + "getActionList"; // 获取朋友圈列表
    /**
     * The moments endpoints come in pairs for listing, posting and deleting, each a separate
     * method name under SERVER_API.
     */
    public static final String API_PENGYOUQUN_GEREN = SERVER_API
            + "getMyActionList"; // 获取个人相关朋友圈列表
    public static final String API_PENGYOUQUN_ACTION = SERVER_API
            + "getCommentList"; // 获取朋友圈列表-评论
    public static final String API_PENGYOUQUN_ACTION_COUNT = SERVER_API
            + "getCommentCount"; // 获取朋友圈未读消息数
    public static final String API_PENGYOUQUN_FABU = SERVER_API
            + "createAction"; // 发布新新闻
    public static final String API_PENGYOUQUN_ZAN = SERVER_API
            + "setActionLike"; // 朋友圈点赞
    public static final String API_PENGYOUQUN_PINGLUN = SERVER_API
            + "setActionComment"; // 朋友圈评论
    public static final String API_PENGYOUQUN_XINGQING = SERVER_API
            + "getActionInfo"; // 获取朋友圈信息列表
    public static final String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API
            + "uploadSingleImage"; // 上传单张图片
    public static final String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API
            + "uploadMultiImage"; // 上传多张图片
    public static final String API_PENGYOUQUN_ACTION_DELETE = SERVER_API
            + "deleteActionTemp"; // 删除朋友圈评论缓存
    public static final String API_PENGYOUQUN_SHANCHU = SERVER_API
            + "removeAction"; // 删除朋友圈

    public static final String PREFERENCE_NAME = "preference_wsy";
    /**
     * Not a compile-time constant: the Environment call runs once, when GlobalConst is first
     * initialized. The path is then fixed for the life of the process, and the directories below
     * inherit it.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    /**
     * The temp path ends with a slash, so a file name can be appended directly. Nothing in this
     * class creates either directory.
     */
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";
}
