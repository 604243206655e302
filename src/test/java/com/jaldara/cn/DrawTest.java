package com.jaldara.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h360dp-land-xxhdpi")
public class DrawTest {
    static final int 蓝 = 0xff3060ff, 灰 = 0xff404040;
    @Rule
    public TemporaryFolder 临时 = new TemporaryFolder();
    Draw 绘制;
    Bitmap 图;
    float w;

    @Before
    public void 启动() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        绘制 = Robolectric.buildService(Start.class).create().get().绘制;
        绘制.坐标路径 = 临时.newFile("雪松");
        全部开关(true);
        Start.头像左右 = 10;
        Start.头像上下 = -10;
        Start.野怪左右 = 5;
        Start.野怪上下 = 5;
        w = MainActivity.屏幕高 / 10 * 1.574074f;
    }

    static void 全部开关(boolean 开) throws Exception {
        for (Field 字段 : Start.class.getDeclaredFields()) {
            if (字段.getType() == boolean.class) {
                字段.setBoolean(null, 开);
            } else if (字段.getType() == int.class) {
                字段.setInt(null, 0);
            }
        }
    }

    void 画(String 数据) throws Exception {
        Files.write(绘制.坐标路径.toPath(), 数据.getBytes(StandardCharsets.UTF_8));
        图 = Bitmap.createBitmap(MainActivity.屏幕宽, MainActivity.屏幕高, Bitmap.Config.ARGB_8888);
        绘制.draw(new Canvas(图));
    }

    /** 左下角为(x,y)、边长20的方块里有这个颜色 */
    boolean 附近有(int x, int y, int 颜色) {
        for (int i = x; i < x + 20; i++) {
            for (int j = y - 20; j < y; j++) {
                if (图.getPixel(i, j) == 颜色) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void heroPartsFollowTheirSwitchesAndDistance() throws Exception {
        int cx = MainActivity.屏幕宽 / 2, cy = MainActivity.屏幕高 / 2 + 100, 远 = cx - 1150;
        String 数据 = "1,105,50,0,0," + cx + "," + cy + ",1,5,0;1,105,50,50000,0," + 远 + "," + cy + ",0,5,0;1,105,0,0,0,0,0,0,0,0";
        int tx = (int) (w + 10), ty = (int) (w - 10);
        Object[][] 探针 = {
                {"地图头像", tx, ty, 蓝},
                {"地图头像", tx - 21, ty, Color.RED},
                {"回城提示", tx - 21, ty - 17, 0xff00e5ff},
                {"实体射线", cx, MainActivity.屏幕高 / 2, Color.WHITE},
                {"实体头像", cx, cy, 蓝},
                {"实体血圈", cx - 25, cy, Color.RED},
                {"实体方框", cx - 40, cy, Color.RED},
                {"技能计时", 825, 56, 蓝},
                {"技能计时", 970, 56, 灰},
        };
        画(数据);
        assertEquals(Color.WHITE, 图.getPixel(tx + 21, ty));
        assertEquals(0, 图.getPixel(远, cy));
        for (Object[] 点 : 探针) {
            assertEquals(点[0] + " on", 点[3], 图.getPixel((int) 点[1], (int) 点[2]));
        }
        for (Object[] 点 : 探针) {
            Start.class.getField((String) 点[0]).setBoolean(null, false);
            画(数据);
            assertNotEquals(点[0] + " off", 点[3], 图.getPixel((int) 点[1], (int) 点[2]));
            Start.class.getField((String) 点[0]).setBoolean(null, true);
        }
        Start.绘制开关 = false;
        画(数据);
        assertTrue(图.sameAs(Bitmap.createBitmap(图.getWidth(), 图.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void minionDotIsDrawnAfterMalformedRecords() throws Exception {
        画("1,105,x;3,7;9;3,100,50");
        assertTrue(附近有(100 + Math.round(w * 0.98f) + 10, 50 + Math.round(w * 1.06f) - 10 + 1, Color.RED));
    }

    @Test
    public void jungleTimersAndReadyMarks() throws Exception {
        画("2,30,30,30,30,70,30,30,30,30,30,30,30,30,30,30,60");
        assertTrue(附近有((int) (w * 0.46f) + 5, (int) (w * 1.06f) + 5, 0xff77caff));
        assertTrue(附近有((int) (w * 1.56f) + 5 - 10, (int) (w * 0.87f) + 5, 0xff0bff2d));
        assertTrue(附近有((int) (w * 0.27f) + 5 - 10, (int) (w * 0.45f) + 5, 0xff0bff2d));
    }

    @Test
    public void fpsIsFramesPerSecond() throws Exception {
        Start.绘制开关 = false;
        Canvas 画布 = new Canvas();
        绘制.draw(画布);
        for (int i = 0; i < 39; i++) {
            绘制.draw(画布);
        }
        绘制.startTime -= 2000;
        绘制.draw(画布);
        assertEquals(20, 绘制.getFps());
    }

    @Test
    public void readJoinsLinesAndGivesEmptyForMissingOrFolder() throws Exception {
        File 文件 = 临时.newFile();
        Files.write(文件.toPath(), "1,2;\n3,4;\n".getBytes(StandardCharsets.UTF_8));
        assertEquals("1,2;3,4;", Draw.读取数据(文件));
        assertEquals("", Draw.读取数据(new File(临时.getRoot(), "没有")));
        assertEquals("", Draw.读取数据(临时.getRoot()));
    }

    @Test
    public void paintsUseTheBundledFont() {
        assertNotNull(绘制.字体);
        assertNotEquals(Typeface.DEFAULT, 绘制.字体);
        assertSame(绘制.字体, 绘制.默认画笔.getTypeface());
        assertSame(绘制.字体, 绘制.野怪画笔.getTypeface());
    }
}
