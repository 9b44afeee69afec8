package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.items.UsDetailItem;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.selrivo.net.NetConfiguration;

import stubserver.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private VendorServer server;

    @Before
    public void startServer() throws Exception {
        server = new VendorServer(new File("stubs/data"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static AboutUsActivity loaded() throws InterruptedException {
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).create();
        View waiting = controller.get().findViewById(R.id.section_progress);
        assertEquals(View.VISIBLE, waiting.getVisibility());
        AboutUsActivity activity = controller.start().resume().visible().get();
        for (int i = 0; i < 100 && waiting.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsTheServersEntriesForPlatform41AndBackCloses() throws Exception {
        AboutUsActivity activity = loaded();
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2.13.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
        ListView list = activity.findViewById(R.id.detail_us_lv);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("公司简介", ((UsDetailItem) list.getAdapter().getItem(0)).title);
        assertEquals("用户协议", ((UsDetailItem) list.getAdapter().getItem(2)).title);

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void entryOpensShopPageOrPlainPageWithItsLink() throws Exception {
        AboutUsActivity activity = loaded();
        ListView list = activity.findViewById(R.id.detail_us_lv);
        for (int position = 0; position < 2; position++) {
            list.performItemClick(null, position, position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Class<? extends webviewActivity> page = position == 0 ? WebviewTabPageActivity.class : webviewActivity.class;
            assertEquals(page.getName(), intent.getComponent().getClassName());
            WebView web = Robolectric.buildActivity(page, intent).setup().get().findViewById(R.id.webview);
            String link = ((UsDetailItem) list.getAdapter().getItem(position)).toUrl;
            assertEquals(link, shadowOf(web).getLastLoadedUrl());
        }
    }

    private static void answer(AboutUsActivity activity, int state, String content) {
        Bundle data = new Bundle();
        data.putInt("type", 1);
        data.putInt("state", state);
        data.putString("content", content);
        Message msg = activity.handler.obtainMessage();
        msg.setData(data);
        activity.handler.handleMessage(msg);
    }

    @Test
    public void handlerErrorPathsShowTheirToasts() throws Exception {
        AboutUsActivity activity = loaded();
        answer(activity, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        answer(activity, NetConfiguration.NET_RESULT_OK, "<html>");
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
        answer(activity, NetConfiguration.NET_RESULT_OK, "{\"result\":\"-1\",\"msg\":\"no such platform\"}");
        assertEquals("no such platform", ShadowToast.getTextOfLatestToast());
        answer(activity, NetConfiguration.NET_RESULT_OK, "{\"result\":\"1\"}");
        assertEquals("数据解析失败", ShadowToast.getTextOfLatestToast());
    }
}
