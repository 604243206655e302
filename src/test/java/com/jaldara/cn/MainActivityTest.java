package com.jaldara.cn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp-land-xxhdpi")
public class MainActivityTest {
    MainActivity 活动;
    List<Switch> 开关 = new ArrayList<>();
    List<SeekBar> 滑块 = new ArrayList<>();
    List<String> 标签 = new ArrayList<>();

    @Before
    public void 启动() throws Exception {
        DrawTest.全部开关(false);
        活动 = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup 菜单 = 活动.findViewById(R.id.menu);
        for (int i = 0; i < 菜单.getChildCount(); i++) {
            if (菜单.getChildAt(i) instanceof Switch) {
                开关.add((Switch) 菜单.getChildAt(i));
            } else if (菜单.getChildAt(i) instanceof SeekBar) {
                滑块.add((SeekBar) 菜单.getChildAt(i));
                标签.add(((TextView) 菜单.getChildAt(i - 1)).getText().toString());
            }
        }
    }

    @Test
    public void startRecordsScreenAndCopiesAvatars() {
        DisplayMetrics 屏幕 = new DisplayMetrics();
        活动.getWindowManager().getDefaultDisplay().getRealMetrics(屏幕);
        assertEquals(2400, MainActivity.屏幕宽);
        assertEquals(屏幕.widthPixels, MainActivity.屏幕宽);
        assertEquals(屏幕.heightPixels, MainActivity.屏幕高);
        assertTrue(new File(活动.getFilesDir(), "assets/103.png").isFile());
        assertTrue(new File(活动.getFilesDir(), "assets/104.png").isFile());
    }

    @Test
    public void eachControlWritesItsOwnField() {
        ShadowSettings.setCanDrawOverlays(true);
        String[] 名字 = {"绘制开关", "地图头像", "回城提示", "实体射线", "实体头像", "实体血圈", "实体方框", "技能计时", "兵线提示", "红蓝计时"};
        for (int i = 0; i < 名字.length; i++) {
            assertEquals(名字[i], 开关.get(i).getText().toString());
            开关.get(i).performClick();
            boolean[] 期望 = new boolean[名字.length];
            for (int j = 0; j <= i; j++) {
                期望[j] = true;
            }
            assertArrayEquals(期望, new boolean[] {Start.绘制开关, Start.地图头像, Start.回城提示, Start.实体射线, Start.实体头像,
                    Start.实体血圈, Start.实体方框, Start.技能计时, Start.兵线提示, Start.红蓝计时});
        }
        assertEquals(List.of("头像左右", "头像上下", "实体左右", "实体上下", "野怪左右", "野怪上下"), 标签);
        for (int i = 0; i < 滑块.size(); i++) {
            滑块.get(i).setProgress(101 + i);
        }
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6},
                new int[] {Start.头像左右, Start.头像上下, Start.实体左右, Start.实体上下, Start.野怪左右, Start.野怪上下});
    }

    @Test
    public void drawSwitchAsksForPermissionOrStartsOverlay() {
        ShadowSettings.setCanDrawOverlays(false);
        开关.get(0).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(活动).getNextStartedActivity().getAction());
        assertNull(shadowOf(活动).getNextStartedService());
        assertFalse(开关.get(0).isChecked() || Start.绘制开关);
        ShadowSettings.setCanDrawOverlays(true);
        开关.get(0).performClick();
        assertEquals(Start.class.getName(), shadowOf(活动).getNextStartedService().getComponent().getClassName());
        开关.get(0).performClick();
        assertEquals(Start.class.getName(), shadowOf(活动).getNextStoppedService().getComponent().getClassName());

        ServiceController<Start> 服务 = Robolectric.buildService(Start.class).create();
        ShadowWindowManagerImpl 窗口 = Shadow.extract(服务.get().getSystemService(Context.WINDOW_SERVICE));
        Draw 绘制 = 服务.get().绘制;
        assertTrue(窗口.getViews().contains(绘制));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) 绘制.getLayoutParams()).type);
        服务.destroy();
        assertFalse(窗口.getViews().contains(绘制));
    }
}
