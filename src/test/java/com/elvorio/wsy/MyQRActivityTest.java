package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.VendorServer;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {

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

    private static myQRActivity open(String weixin) throws InterruptedException {
        UserItem user = ((MyGlobal) RuntimeEnvironment.getApplication()).user;
        user.userIdx = 7;
        user.userName = "张三";
        user.weixin = weixin;
        user.weixinQR = "http://app.vendor-shop.example:80/YAChatManage/resources/uploads/user/7/weixin_qr.png";
        myQRActivity activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
        ImageView ownQR = activity.findViewById(R.id.ivQR2);
        ImageView portrait = activity.findViewById(R.id.iv_photo);
        for (int i = 0; i < 100 && (ownQR.getDrawable() == null || portrait.getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertNotNull(portrait.getDrawable());
        assertNotNull(ownQR.getDrawable());
        assertEquals((320 - 40) / 2, ownQR.getLayoutParams().width);
        return activity;
    }

    @Test
    public void showsNameImagesAndWeixinRowAndBackCloses() throws Exception {
        myQRActivity activity = open("zhangsan");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
        ImageView weixinQR = activity.findViewById(R.id.ivQR1);
        for (int i = 0; i < 100 && weixinQR.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(weixinQR.getDrawable());
        assertEquals((320 - 40) / 2, weixinQR.getLayoutParams().height);

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWeixinIdTheRowIsGoneAndItsQRIsNotLoaded() throws Exception {
        myQRActivity activity = open(" ");
        assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        assertNull(((ImageView) activity.findViewById(R.id.ivQR1)).getDrawable());
    }
}
