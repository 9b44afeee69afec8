package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.VendorServer;

/**
 * Starts one of the app's screens the way Android would, under Robolectric, against the server
 * replacement in stubs/, prints what it shows and writes target/screen-SCREEN.png. Not part of
 * the plain test run (see README):
 *   mvn -q test -Dtest=ScreenRun -Dscreen=aboutus|myqr [-Ddata=DIR] [-Dopen=N]
 *       [-DuserIdx=ID -DuserName=NAME -Dweixin=ID -DweixinQR=URL]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRun {

    @Test
    public void run() throws Exception {
        VendorServer server = new VendorServer(new File(System.getProperty("data", "stubs/data")));
        server.start();
        try {
            String screen = System.getProperty("screen", "aboutus");
            Activity activity;
            if (screen.equals("myqr")) {
                UserItem user = ((MyGlobal) RuntimeEnvironment.getApplication()).user;
                user.userIdx = Long.parseLong(System.getProperty("userIdx", "0"));
                user.userName = System.getProperty("userName", "");
                user.weixin = System.getProperty("weixin", "");
                user.weixinQR = System.getProperty("weixinQR", "");
                activity = Robolectric.buildActivity(myQRActivity.class).setup().get();
            } else {
                activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            }
            show(activity, screen);
            String open = System.getProperty("open");
            if (open != null) {
                int position = Integer.parseInt(open);
                ((ListView) activity.findViewById(R.id.detail_us_lv)).performItemClick(null, position, position);
                Intent intent = shadowOf(activity).getNextStartedActivity();
                Activity page = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("opened: " + page.getClass().getSimpleName());
                System.out.println("web view loaded: " + shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
                show(page, "page");
            }
        } finally {
            server.stop();
        }
    }

    /** Waits for the network and images, prints the screen and writes its picture. */
    private static void show(Activity activity, String name) throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/screen-" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getPath());
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view.getVisibility() != View.VISIBLE) {
            if (!id.isEmpty()) System.out.println(indent + id + ": not shown");
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (id.isEmpty() ? "text" : id) + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Object drawable = ((ImageView) view).getDrawable();
            System.out.println(indent + id + " (" + view.getWidth() + "x" + view.getHeight() + "): " + (drawable instanceof BitmapDrawable
                    ? "image " + ((BitmapDrawable) drawable).getBitmap().getWidth() + "x" + ((BitmapDrawable) drawable).getBitmap().getHeight()
                    : "no image"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
