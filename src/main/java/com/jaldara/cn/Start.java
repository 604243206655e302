package com.jaldara.cn;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.WindowManager;

public class Start extends Service {
    public static boolean 绘制开关, 地图头像, 回城提示, 实体射线, 实体头像, 实体血圈, 实体方框, 技能计时, 兵线提示, 红蓝计时;
    public static int 头像左右, 头像上下, 实体左右, 实体上下, 野怪左右, 野怪上下;
    Draw 绘制;

    @Override
    public void onCreate() {
        super.onCreate();
        绘制 = new Draw(this, null);
        WindowManager.LayoutParams 参数 = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(绘制, 参数);
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(绘制);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
