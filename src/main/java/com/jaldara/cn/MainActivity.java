package com.jaldara.cn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class MainActivity extends Activity implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    public static int 屏幕宽, 屏幕高;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics 屏幕 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(屏幕);
        屏幕宽 = 屏幕.widthPixels;
        屏幕高 = 屏幕.heightPixels;
        复制头像();
        setContentView(R.layout.activity_main);
        ViewGroup 菜单 = findViewById(R.id.menu);
        for (int i = 0; i < 菜单.getChildCount(); i++) {
            View 控件 = 菜单.getChildAt(i);
            if (控件 instanceof Switch) {
                ((Switch) 控件).setOnCheckedChangeListener(this);
            } else if (控件 instanceof SeekBar) {
                ((SeekBar) 控件).setOnSeekBarChangeListener(this);
            }
        }
    }

    //把自带的头像放到Draw读取的目录
    public void 复制头像() {
        File 目录 = new File(getFilesDir(), "assets");
        目录.mkdirs();
        try {
            for (String 文件 : getAssets().list("")) {
                if (!文件.matches("\\d+\\.png")) {
                    continue;
                }
                try (InputStream 输入 = getAssets().open(文件)) {
                    Files.copy(输入, new File(目录, 文件).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton 开关, boolean 开) {
        String 名字 = 开关.getText().toString();
        try {
            Start.class.getField(名字).setBoolean(null, 开);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        if (!名字.equals("绘制开关")) {
            return;
        }
        Intent 服务 = new Intent(this, Start.class);
        if (!开) {
            stopService(服务);
        } else if (!Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            Start.绘制开关 = false;
            开关.setChecked(false);
        } else {
            startService(服务);
        }
    }

    @Override
    public void onProgressChanged(SeekBar 滑块, int 进度, boolean fromUser) {
        try {
            Start.class.getField((String) 滑块.getTag()).setInt(null, 进度 - 100);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar 滑块) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar 滑块) {
    }
}
