/*
 * Application-wide constants: the displayed app name, server and shop page base addresses, a
 * redirect prefix, a channel id and a platform id, all fixed at compile time.
 */
package org.selrivo;

public final class ConfigInfo {

    public static final String APP_NAME = "酒钻会员";
    public static final String SERVER_ADDR ="http://app.vendor-shop.example:80/";
    public static final String link_url = "https://s.vendor-shop.example/weixinpl/mshop/";
    public static final String redirect_url = "https://s.vendor-shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    public static final String YYB_CHANNELID="";
    public static final String platformId="41";

}
