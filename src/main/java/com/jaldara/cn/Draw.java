package com.jaldara.cn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Draw extends View {
    File 坐标路径 = new File("/storage/emulated/0/王者裸奔绘制/雪松");
 int 小鸟,野猪,小鸟2,野猪2,河道1,河道2,对抗1,对抗2;
    Paint 默认画笔 = new Paint();
    Paint 头像画笔 = new Paint();
    Paint 血圈画笔 = new Paint();
    Paint 血圈背景 = new Paint();
    Paint 回城画笔 = new Paint();
    Paint 回城o画笔 = new Paint();
    Paint 红蓝画笔 = new Paint();
    Paint 蓝红画笔 = new Paint();
    Paint 野怪画笔 = new Paint();
    Paint 实际画笔 = new Paint();
    Paint 技能画笔 = new Paint();
    Paint 绘制血条 = new Paint();
    Paint 大招画笔 = new Paint();
    Paint 召唤画笔 = new Paint();
    Paint 绘制边框 = new Paint();
    Paint 方框画笔 = new Paint();
    Paint 实心红色 = new Paint(); // 实心画笔
    Paint 血量画笔 = new Paint();
    Paint 空心半透 = new Paint();
    Paint 时间画笔 = new Paint();
    RectF rectf = new RectF();
    //设置字体
    Typeface 字体;
 Paint 兵线画笔 = new Paint();
    int 大招, 技能,血量,头像X,头像Y,视野,回城,一技能,二技能;
    double 屏幕距离;
    float w, tx, ty,地图X,地图Y;
    int 头像, 数据判断 , 开局判断 ,局数;
    int 蓝蓝, 蓝红, 红蓝, 红红;
int 蜥蜴,蜥蜴2,野狼,野狼2;
    public Draw(Context context, AttributeSet attrs) {
        super(context, attrs);
        头像属性(context);
        //这里读取本地字体，需要把字体文件放入
        字体 = Typeface.createFromAsset(context.getAssets(), "fonts/android.ttf");
        画笔属性();
    }

    public void 清除画布(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    public void 画笔属性() {

        默认画笔.setTextSize(22);
        默认画笔.setTextAlign(Paint.Align.CENTER);
        默认画笔.setTypeface(字体);
        默认画笔.setStrokeWidth(1);
        默认画笔.setColor(Color.WHITE);
        默认画笔.setAntiAlias(true);

        头像画笔.setStyle(Paint.Style.FILL);
        头像画笔.setStrokeWidth(5);
        头像画笔.setTextSize(20);

        血圈画笔.setColor(Color.RED);
        血圈画笔.setStyle(Paint.Style.STROKE);
        血圈画笔.setAntiAlias(true);
        血圈画笔.setStrokeWidth(4);

        血圈背景.setColor(Color.WHITE);
        血圈背景.setStyle(Paint.Style.STROKE);
        血圈背景.setAntiAlias(true);
        血圈背景.setStrokeWidth(4);
        回城画笔.setColor(0xb5ffff00);
        回城画笔.setStyle(Paint.Style.FILL);
        回城画笔.setAntiAlias(true);
        回城画笔.setStrokeWidth(10);
        回城o画笔.setColor(0xff00e5ff);
        回城o画笔.setDither(true);
        回城o画笔.setAntiAlias(true);
        回城o画笔.setTextSize(30);
        红蓝画笔.setColor(0xffff0000);
        红蓝画笔.setAntiAlias(true);
        红蓝画笔.setTextSize(24);
        红蓝画笔.setTypeface(字体);
        蓝红画笔.setColor(0xff77caff);
        蓝红画笔.setAntiAlias(true);
        蓝红画笔.setTextSize(24);
        蓝红画笔.setTypeface(字体);
        召唤画笔.setColor(0xffba6d1c);
        召唤画笔.setAntiAlias(true);
        召唤画笔.setTextSize(24);
        召唤画笔.setTypeface(字体);
        大招画笔.setColor(0xff00Ff00);
        大招画笔.setAntiAlias(true);
        大招画笔.setTextSize(24);
        大招画笔.setTypeface(字体);
        实际画笔.setColor(0xffffffff);
        实际画笔.setAntiAlias(true);
        实际画笔.setTextSize(24);
        实际画笔.setTypeface(字体);

        兵线画笔.setColor(0xffff0000);
        兵线画笔.setAntiAlias(true);
        兵线画笔.setTextSize(10);
        兵线画笔.setTypeface(字体);
        
 野怪画笔.setColor(0xff0bff2d);
        野怪画笔.setAntiAlias(true);
        野怪画笔.setTextSize(18);
        野怪画笔.setTypeface(字体);
        
        血量画笔.setColor(Color.rgb(255, 198, 0));
        血量画笔.setAntiAlias(true);
        血量画笔.setTextSize(30);
        血量画笔.setTypeface(字体);


        技能画笔.setColor(0xb5ffff00);
        技能画笔.setStyle(Paint.Style.FILL);
        技能画笔.setAntiAlias(true);
        技能画笔.setTextSize(26);
        技能画笔.setTypeface(字体);

        绘制血条.setColor(Color.RED);
        绘制血条.setStyle(Paint.Style.FILL);
        绘制血条.setAntiAlias(true);

        绘制边框.setColor(Color.BLACK);
        绘制边框.setStyle(Paint.Style.STROKE);
        绘制边框.setAntiAlias(true);
        绘制边框.setStrokeWidth(3);
        方框画笔.setColor(Color.RED);
        方框画笔.setStyle(Paint.Style.STROKE);
        方框画笔.setStrokeWidth(2);
        方框画笔.setAntiAlias(true);
        实心红色.setColor(Color.RED);
        实心红色.setStyle(Paint.Style.FILL);
        实心红色.setStrokeWidth(6);
        实心红色.setTextSize(20);
        实心红色.setFakeBoldText(true);
        空心半透.setColor(0xac000000);
        空心半透.setStyle(Paint.Style.STROKE);
        空心半透.setStrokeWidth(6);
        空心半透.setTextSize(20);
        空心半透.setFakeBoldText(true);
 时间画笔.setColor(Color.rgb(255, 198, 0));
        时间画笔.setStrokeWidth(7);
        时间画笔.setTextSize(30);
       

    }
public void 头像属性(Context context){
      死亡= BitmapFactory.decodeFile(context.getFilesDir() + "/assets/103.png");
       未知= BitmapFactory.decodeFile(context.getFilesDir() + "/assets/104.png");
   for (int 编号 = 100; 编号 < 650; 编号++) {
  头像数据= BitmapFactory.decodeFile(context.getFilesDir() + "/assets/" + 编号 + ".png");
                if (头像数据 == null) {
   头像数据=未知;
                }
   头像图标[编号] =头像数据;
       }
   }

 Bitmap[] 头像图标 = new Bitmap[650];
 Bitmap 头像数据 = null;
 Bitmap 未知,死亡;

    long startTime = 0;
    int frames = 0; // 统计帧数
    int fps = 0;
    int 英雄序号=0;
    long rotatingdraw = 0;
    
    
    

   
    public void 绘制配置(Canvas canvas) {
        frames++;
        // 通过帧数来统计fps
        long currentTime = System.currentTimeMillis();
        long time =  (currentTime - startTime);
        if(time > 1000){
        	fps =  Math.round(frames / (time / 1000f));
        	startTime = currentTime;
            frames = 0;
        }
        
        if (Start.绘制开关) { 
         


         
            w = MainActivity.屏幕高 / 10 * 1.574074f;

            canvas.drawText("青柠裸奔绘制", MainActivity.屏幕宽 / 8, MainActivity.屏幕高 - 30, 默认画笔);
英雄序号=0;
            String 坐标记录 = 读取数据(坐标路径);
            String[] 记录 = 坐标记录.split(";");
            for (int i = 0; i < 记录.length; i++) {
                String[] zb = 记录[i].split(",");
                try {
                    数据判断 = Integer.parseInt(zb[0]);
                    if (数据判断 == 1) {
    头像 = Integer.parseInt(zb[1]);
  血量 =  Integer.parseInt(zb[2]);
    头像X =  Integer.parseInt(zb[3]);
    头像Y =  Integer.parseInt(zb[4]);
    地图X= Float.parseFloat(zb[5]);
    地图Y= Float.parseFloat(zb[6]);
 回城 =  Integer.parseInt(zb[7]);
        技能 = Integer.parseInt(zb[8]);
   大招 =  Integer.parseInt(zb[9]);
        tx = w * 头像X / 50000 + w + Start.头像左右;
            ty = w * 头像Y / 50000 * -1 + w + Start.头像上下;
        
                 
                  if (血量 > 0) {
                        if (Start.地图头像){
                                rectf.set(tx - 23, ty - 23, tx + 23, ty + 23);
                     canvas.drawBitmap(头像图标[头像], null, rectf, 头像画笔);
                   }
                        if (回城!=0&&Start.回城提示) {
                     rectf.set(tx-30, ty-30, tx+30, ty+30);
                     canvas.drawArc(rectf, rotatingdraw, 80, false, 回城画笔);
                     canvas.drawArc(rectf, 180+rotatingdraw, 80, false, 回城o画笔);
                 }
                        if (Start.地图头像) {
                     rectf.set(tx-21, ty-21, tx+21, ty+21);
                     canvas.drawArc(rectf, 90, 360, false, 血圈背景);
                     canvas.drawArc(rectf, 90, (float) (血量*3.6), false, 血圈画笔);
                        }
                        地图X = 地图X +  Start.实体左右;
                        地图Y = 地图Y +  Start.实体上下;
                      屏幕距离 = Math.sqrt(Math.pow(地图Y - MainActivity.屏幕高 / 1.9f, 2) + Math.pow(地图X - MainActivity.屏幕宽 / 2.0f, 2));
 if(屏幕距离 < 1100&&地图Y!=0){
    if(Start.实体射线){
     canvas.drawCircle(MainActivity.屏幕宽 / 2, MainActivity.屏幕高 / 2, 5, 默认画笔);
      canvas.drawLine(MainActivity.屏幕宽 / 2, MainActivity.屏幕高 / 2, 地图X, 地图Y, 默认画笔);
            }
    if(Start.实体头像){ 
     rectf.set(地图X - 25, 地图Y - 25, 地图X + 25, 地图Y + 25);
    canvas.drawBitmap(头像图标[头像], null, rectf, 头像画笔);
            }
    
    if(Start.实体血圈){ 
    rectf.set(地图X - 25, 地图Y - 25, 地图X + 25, 地图Y + 25);
  canvas.drawArc(rectf, 90, 360, false, 血圈背景);
  canvas.drawArc(rectf, 90, (float) (血量*3.6), false, 血圈画笔);
            }

  
  
    
  if(Start.实体方框){
   rectf.set(地图X-40,地图Y-60,地图X+40,地图Y+60);
   canvas.drawRoundRect(rectf, 5, 5, 方框画笔);
   if(大招>0){
   canvas.drawText("大招:"+Integer.toString(大招),地图X-40,地图Y+47,实际画笔);
   }else if(大招==0){
   canvas.drawText("大招:●️️",地图X-40,地图Y+47,实际画笔);

        }
   if(技能>0){
   canvas.drawText("召唤:"+Integer.toString(技能),地图X-40,地图Y-31,实际画笔);
   }else if(技能==0){
   canvas.drawText("召唤:●️️",地图X-40,地图Y-31,实际画笔);

        }
    
  }

     }
 }
  if(Start.技能计时){
       英雄序号 += 1; 
                            if (血量 > 0) {
                    rectf.set(750 + 75 * 英雄序号 - 23, 31, 750 + 75 * 英雄序号 + 23, 81);
                     canvas.drawBitmap(头像图标[头像], null, rectf, 头像画笔);
                     canvas.drawArc(rectf, 58, 360, false, 血圈背景);
                     canvas.drawArc(rectf, 58, (float) (血量*3.6), false, 血圈画笔);
                            } else if (血量 <= 0) {
                    rectf.set(745 + 75 * 英雄序号 - 23, 31, 745 + 75 * 英雄序号 + 23, 81);
                    canvas.drawBitmap(头像图标[头像], null, rectf, 头像画笔);
               canvas.drawBitmap(死亡, null, rectf, 头像画笔);
                            }
            canvas.drawText("召唤:", 755, 95, 召唤画笔);
 if(技能>0){
            canvas.drawText(Integer.toString(技能), 737 + 75 * 英雄序号, 95, 实际画笔);
 } else if(技能==0){
            canvas.drawText("●️️", 737 + 75 * 英雄序号, 95, 召唤画笔);
        }
            canvas.drawText("大招:", 755, 35, 大招画笔);
 if(大招>0){
            canvas.drawText(Integer.toString(大招), 737 + 75 * 英雄序号, 35, 实际画笔);
 }else if(大招==0){
            canvas.drawText("●️️", 737 + 75 * 英雄序号, 35, 大招画笔);
            }
      }
 
 
 
                	}
           if(数据判断==3&&Start.兵线提示){
            头像X = Integer.parseInt(zb[1])+Math.round(w * 0.98f) +  Start.头像左右;
            头像Y = Integer.parseInt(zb[2]) +Math.round(w * 1.06f) +  Start.头像上下;

            canvas.drawText("●", 头像X, 头像Y, 兵线画笔);

           }
                    if (数据判断 == 2) {
                if (Start.红蓝计时) {
                   
                    红红 = Integer.parseInt(zb[2]);
                    蓝红 = Integer.parseInt(zb[1]);
                    蓝蓝 = Integer.parseInt(zb[4]);
                    红蓝 = Integer.parseInt(zb[3]);
                    
                    if (红蓝 != 90 && 红蓝 != 75) {
            canvas.drawText(Integer.toString(红蓝), w * 0.46f +  Start.野怪左右, w * 1.06f +  Start.野怪上下, 蓝红画笔);
                    } else if (红蓝 > 0) {
           canvas.drawText("💚", w * 0.46f +  Start.野怪左右, w * 1.06f +  Start.野怪上下, 蓝红画笔);             
                    }
                    if (蓝红 != 90 && 蓝红 != 75) {
             canvas.drawText(Integer.toString(蓝红), w * 0.98f +  Start.野怪左右, w * 1.68f +  Start.野怪上下, 红蓝画笔);
                    } else if (蓝红 > 0) {
             canvas.drawText("❤", w * 0.98f +  Start.野怪左右, w * 1.68f +  Start.野怪上下, 红蓝画笔);
                    }
                    if (蓝蓝 != 90 && 蓝蓝 != 75) {
             canvas.drawText(Integer.toString(蓝蓝), w * 1.40f +  Start.野怪左右, w * 1.08f +  Start.野怪上下, 蓝红画笔);
                    } else if (蓝蓝 > 0) {
             canvas.drawText("💚", w * 1.40f +  Start.野怪左右, w * 1.08f +  Start.野怪上下, 蓝红画笔);
                    }
                    if (红红 != 90 && 红红 != 75) {
             canvas.drawText(Integer.toString(红红), w * 0.88f +  Start.野怪左右, w * 0.47f +  Start.野怪上下, 红蓝画笔);
                    } else if (红红 > 0) {
             canvas.drawText("❤", w * 0.88f +  Start.野怪左右, w * 0.47f +  Start.野怪上下, 红蓝画笔);
                    }
                }
            }
          if (数据判断 == 2) {
             if (Start.红蓝计时) {
            野狼 = Integer.parseInt(zb[5]);
            野狼2 = Integer.parseInt(zb[6]);
                蜥蜴 = Integer.parseInt(zb[7]); 
                蜥蜴2 = Integer.parseInt(zb[8]);
            小鸟 = Integer.parseInt(zb[9]);
            小鸟2 = Integer.parseInt(zb[10]);
            野猪 = Integer.parseInt(zb[11]);
            野猪2 = Integer.parseInt(zb[12]);
            河道1 = Integer.parseInt(zb[13]);
            河道2 = Integer.parseInt(zb[14]);
            对抗1 = Integer.parseInt(zb[15]);
            对抗2 = Integer.parseInt(zb[16]);
           
           if (野狼 != 70) {
            canvas.drawText(Integer.toString(野狼), w * 1.56f +  Start.野怪左右, w * 0.87f +  Start.野怪上下, 野怪画笔);
           } else if (野狼 > 0) {
            canvas.drawText("●️️", w * 1.56f +  Start.野怪左右, w * 0.87f +  Start.野怪上下, 野怪画笔);
                 }
           if (野狼2 != 70) {
            canvas.drawText(Integer.toString(野狼2), w * 0.40f +  Start.野怪左右, w * 1.25f +  Start.野怪上下, 野怪画笔);
                    } else if (野狼2 > 0) {
           canvas.drawText("●️️", w * 0.40f +  Start.野怪左右, w * 1.25f +  Start.野怪上下, 野怪画笔);
                    }
           if (蜥蜴 != 70) {
            canvas.drawText(Integer.toString(蜥蜴), w * 1.68f +  Start.野怪左右, w * 1.13f +  Start.野怪上下, 野怪画笔);
                    } else if (蜥蜴 > 0) {
           canvas.drawText("●️️", w * 1.68f +  Start.野怪左右, w * 1.13f +  Start.野怪上下, 野怪画笔);
                    }
           if (蜥蜴2 != 70) {
            canvas.drawText(Integer.toString(蜥蜴2), w * 0.22f +  Start.野怪左右, w * 1.0f +  Start.野怪上下, 野怪画笔);
                    } else if (蜥蜴2 > 0) {
           canvas.drawText("●️️", w * 0.22f +  Start.野怪左右, w * 1.0f +  Start.野怪上下, 野怪画笔);
                    }
           if (小鸟 != 70) {
            canvas.drawText(Integer.toString(小鸟), w * 1.28f +  Start.野怪左右, w * 1.8f +  Start.野怪上下, 野怪画笔);
                    } else if (小鸟 > 0) {
           canvas.drawText("●️️", w * 1.28f +  Start.野怪左右, w * 1.8f +  Start.野怪上下, 野怪画笔);
                    }
          if (小鸟2 != 70) {
            canvas.drawText(Integer.toString(小鸟2), w * 0.65f +  Start.野怪左右, w * 0.35f +  Start.野怪上下, 野怪画笔);
                    } else if (小鸟2 > 0) {
           canvas.drawText("●️️", w * 0.65f +  Start.野怪左右, w * 0.35f +  Start.野怪上下, 野怪画笔);
                    }
          if (野猪 != 70) {
            canvas.drawText(Integer.toString(野猪), w * 1.03f +  Start.野怪左右, w * 0.7f +  Start.野怪上下, 野怪画笔);
                    } else if (野猪 > 0) {
           canvas.drawText("●️️", w * 1.03f +  Start.野怪左右, w * 0.7f +  Start.野怪上下, 野怪画笔);
                    }
          if (野猪2 != 70) {
            canvas.drawText(Integer.toString(野猪2), w * 0.88f +  Start.野怪左右, w * 1.45f +  Start.野怪上下, 野怪画笔);
                    } else if (野猪2 > 0) {
           canvas.drawText("●️️", w * 0.88f +  Start.野怪左右, w * 1.45f +  Start.野怪上下, 野怪画笔);
                    }
          if (河道1 != 70) {
            canvas.drawText(Integer.toString(河道1), w * 1.65f +  Start.野怪左右, w * 1.45f +  Start.野怪上下, 野怪画笔);
                    } else if (河道1 > 0) {
           canvas.drawText("●", w * 1.65f +  Start.野怪左右, w * 1.45f +  Start.野怪上下, 野怪画笔);
                    }
          if (河道2 != 70) {
            canvas.drawText(Integer.toString(河道2), w * 0.27f +  Start.野怪左右, w * 0.67f +  Start.野怪上下, 野怪画笔);
                    } else if (河道2 > 0) {
           canvas.drawText("●", w * 0.27f +  Start.野怪左右, w * 0.67f +  Start.野怪上下, 野怪画笔);
                    }
          if (对抗1 != 60) {
            canvas.drawText(Integer.toString(对抗1), w * 1.55f +  Start.野怪左右, w * 1.65f +  Start.野怪上下, 野怪画笔);
                    } else if (对抗1 > 0) {
           canvas.drawText("●", w * 1.55f +  Start.野怪左右, w * 1.65f +  Start.野怪上下, 野怪画笔);
                    }
          if (对抗2 != 60) {
            canvas.drawText(Integer.toString(对抗2), w * 0.27f +  Start.野怪左右, w * 0.45f +  Start.野怪上下, 野怪画笔);
                    } else if (对抗2 > 0) {
           canvas.drawText("●", w * 0.27f +  Start.野怪左右, w * 0.45f +  Start.野怪上下, 野怪画笔);
                    }
                }
            }

                   } catch (Exception e) {
                    e.printStackTrace();
                   
                }

            }

                  
        }
 

     invalidate();
    }
         
       
   
  
     public int getFps(){
      return fps;  
     }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        清除画布(canvas);
        绘制配置(canvas);

    }
    
    public static String 读取数据(File file) {
        //定义变量，代表读取的字符串
        String line = "";

        //产生输入流，读取信息
        try {
            //判断是否是文件夹
            if (file.isDirectory()) {

            } else {
                InputStream inputStream = new FileInputStream(file);
                if (inputStream != null) {
                    //将非字节流进行转换成计算机可读取的字符流
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");

                    //为了提高效率，添加缓冲区
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                    String rLine = "";
                    //rLine为null时，说明已经读到最后了，没有其他东西再读了
                    while ((rLine = bufferedReader.readLine()) != null) {
                        line = line + rLine;
                    }

                    //读取完毕后，关闭所有流对象
                    inputStream.close();
                }
            }
        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }

        //返回读取到的信息
        return line;
    }
   
    }
