package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {

    private static final String RES = "http://app.example:80/YAChatManage/resources/";
    private static final String CROP = "http://app.example:80/YAChatManage/clientAPI/getCropImage";

    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void storedSettingsReadBackWithTheirDefaults() {
        assertEquals("zh", UtilsMe.getLanguage(c));
        assertEquals("", UtilsMe.getAppData(c));
        assertEquals("{}", UtilsMe.getTabInfoJObj(c));
        assertFalse(UtilsMe.isLogin(c));

        UtilsMe.setLanguage(c, "en");
        UtilsMe.setTabInfoJObj(c, "{\"tab\":1}");
        UtilsMe.setTabInfoJObj(c, null);
        UtilsMe.setPinTaiMsgCount(c, 12, 3);
        UtilsMe.setIsLogin(c, true);
        assertEquals("en", c.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE).getString("_app_language", ""));
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(c));
        assertEquals(3, UtilsMe.getPinTaiMsgCount(c, 12));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(c, 13));
        assertTrue(UtilsMe.isLogin(c));
    }

    @Test
    public void doNotDisturbListAddsOnceRemovesAndAnswers() {
        UtilsMe.setMiantimoshiYonghu(c, 5, true);
        UtilsMe.setMiantimoshiYonghu(c, 5, true);
        UtilsMe.setMiantimoshiYonghu(c, 9, true);
        assertEquals("[5,9]", c.getSharedPreferences("preference_wsy", Context.MODE_PRIVATE)
                .getString("_miantiimoshi_user_list", ""));
        UtilsMe.setMiantimoshiYonghu(c, 5, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(c, 5));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(c, 9));
    }

    @Test
    public void blockUrlMatchesOnlyTheStoredPieces() {
        assertFalse(UtilsMe.isBlockUrl(c, "http://a.example/shop"));
        UtilsMe.setBlockMenu(c, "");
        assertFalse(UtilsMe.isBlockUrl(c, "http://a.example/shop"));
        UtilsMe.setBlockMenu(c, "a.example/shop; b.example");
        assertTrue(UtilsMe.isBlockUrl(c, "http://b.example/x"));
        assertTrue(UtilsMe.isBlockUrl(c, "http://a.example/shop?id=1"));
        assertFalse(UtilsMe.isBlockUrl(c, "http://a.example/news"));
    }

    @Test
    public void sexAndMarriageLabels() {
        assertEquals("女", UtilsMe.getSex(c, 0));
        assertEquals("男", UtilsMe.getSex(c, 1));
        assertEquals("", UtilsMe.getSex(c, 2));
        assertEquals("单身", UtilsMe.getMarryState(c, 1));
        assertEquals("已婚", UtilsMe.getMarryState(c, 2));
        assertEquals("保密", UtilsMe.getMarryState(c, 7));
    }

    @Test
    public void urlBuildersAndTheirBranches() {
        long today = MyUtil.getTodayTimestamp();
        assertEquals("https://x.example/a.png", UtilsMe.getImgUrl("https://x.example/a.png"));
        assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
        assertEquals(CROP + "?url=u&w=80&h=80", UtilsMe.getImgCrop("u", GlobalConst.IMG_80));
        assertEquals("u", UtilsMe.getImgCrop("u", GlobalConst.IMG_USER_BANNER));
        assertEquals("u", UtilsMe.getImgCrop("u", 0, 10));
        assertEquals(CROP + "?url=" + RES + "uploads/user/3/portrait/b.jpg&w=750&h=410", UtilsMe.getUserBannerCrop(3, "b.jpg"));
        assertEquals(RES + "uploads/manager/7/portrait.jpg?ts=" + today, UtilsMe.getAdminImg(7, true));
        assertEquals(RES + "uploads/group2/group15.png", UtilsMe.getGroupImg(15, 2, false));
        assertEquals("http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx=7", UtilsMe.getQrcodeUrl(0, 7));

        String res = NetConfiguration.server_resource_url;
        assertEquals(res + "uploads/user/7/photo.png?ts=" + today, NetConfiguration.getPortraitURL(7, 0, true, 0, 0));
        assertEquals(res + "uploads/group15/group2015.png?ts=", NetConfiguration.getLargePortraitURL(2015, 1, false, 0, 0));
        assertEquals(res + "p/a_raw.jpg", NetConfiguration.getPhotoURL("p/a.jpg", 0, 0));
        assertEquals(res + "p/a.jpg", NetConfiguration.getPhotoURL("p/a.jpg", 100, 100));
        assertEquals("", NetConfiguration.getRawImagePath("noext"));
        assertEquals(res + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
        assertEquals("", NetConfiguration.getLocalVideoThumbnail(".mp4"));
        assertEquals(NetConfiguration.server_api_url + "getX", NetConfiguration.getAbsoluteUrl(1, "getX"));
        assertEquals("", NetConfiguration.getAbsoluteUrl(0, "getX"));
    }

    @Test
    public void noticeImageUrlFromStoredNotice() {
        assertEquals("", UtilsMe.getGonggaoImgUrl(c));
        UtilsMe.setGonggaoInfoJArr(c, "{\"filePath\":\"notice/1.jpg\"}");
        assertEquals(RES + "notice/1.jpg", UtilsMe.getGonggaoImgUrl(c));
        UtilsMe.setGonggaoInfoJArr(c, "{\"title\":\"no file\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(c));
        assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
    }

    @Test
    public void initStorageMakesCacheAndTempFolders() {
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }
}
