package com.jaldara.cn;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Switch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/** The start command: Robolectric stands in for the Android device and does the host's part. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h360dp-land-xxhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the user has granted the overlay permission
        MainActivity 活动 = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup 菜单 = 活动.findViewById(R.id.menu);
        for (int i = 0; i < 菜单.getChildCount(); i++) {
            if (菜单.getChildAt(i) instanceof Switch) {
                菜单.getChildAt(i).performClick();
            }
        }
        Draw 绘制 = Robolectric.buildService(Start.class, shadowOf(活动).getNextStartedService()).create().get().绘制;
        // the device's /storage/emulated/0 is the host's external storage
        绘制.坐标路径 = new File(Environment.getExternalStorageDirectory(), 绘制.坐标路径.getPath().replace("/storage/emulated/0", ""));
        绘制.坐标路径.getParentFile().mkdirs();
        Files.copy(new File(System.getProperty("coords", "stubs/雪松")).toPath(), 绘制.坐标路径.toPath(), StandardCopyOption.REPLACE_EXISTING);

        Bitmap 屏幕 = Bitmap.createBitmap(MainActivity.屏幕宽, MainActivity.屏幕高, Bitmap.Config.ARGB_8888);
        Bitmap 覆盖 = Bitmap.createBitmap(MainActivity.屏幕宽, MainActivity.屏幕高, Bitmap.Config.ARGB_8888);
        活动.getWindow().getDecorView().draw(new Canvas(屏幕));
        绘制.draw(new Canvas(覆盖));
        new Canvas(屏幕).drawBitmap(覆盖, 0, 0, null);
        File 图 = new File(System.getProperty("screen", "target/screen.png"));
        try (OutputStream 输出 = new FileOutputStream(图)) {
            屏幕.compress(Bitmap.CompressFormat.PNG, 100, 输出);
        }
        System.out.println(图.getAbsolutePath());
    }
}
