/*
 * Holds key strings for banner, feed and fullscreen ad kinds on the home and play pages, along
 * with timing values and two random interval helpers. The int timers are mutable statics, so a
 * change made anywhere applies to the whole process.
 */
package com.zaldenia.wxylsx.qwsp.config;

import java.util.Random;

public class TubeConfig {

    // 首页Banner类型
    public static final String TUBE_HOME_BANNER = "TUBE_HOME_BANNER";
    // 首页信息流类型
    public static final String TUBE_HOME_FEED = "TUBE_HOME_FEED";
    // 首页全屏类型
    public static final String TUBE_HOME_FULLSCREEN = "TUBE_HOME_FULLSCREEN";
    // 首页全屏广告的CD时间
    public static int HOME_FULLSCREEN_CD = 20;
    public static int firstTime = 3;
    // 首页手动关闭广告后再次自动弹全屏的CD时间
    public static int HOME_CLOSE_AD_CD = 20;
    // 首页自动弹全屏广告间隔时长
    public static int HOME_AUTO_AD_CD = 30;
    // 播放页Banner类型
    public static final String TUBE_PLAY_BANNER = "TUBE_PLAY_BANNER";
    // 播放页信息流类型
    public static final String TUBE_PLAY_FEED = "TUBE_PLAY_FEED";
    // 播放页全屏类型
    public static final String TUBE_PLAY_FULLSCREEN = "TUBE_PLAY_FULLSCREEN";
    public static int testTime = 5;
    // 播放页手动关闭广告后再次自动弹全屏的CD时间
    public static int PLAY_CLOSE_AD_CD = 20;
    // 播放页自动弹全屏广告间隔时长
    public static int PLAY_AUTO_AD_CD = 30;
    // 视频播放弹窗CD，随机2~3
    public static int PLAY_DIALOG_CD() {
        // nextInt(2) yields 0 or 1, so the result is 2 or 3; each call builds a new Random.
        return new Random().nextInt(2)+2;
    }
    // 视频播放弹全屏CD，随机3~10
    public static int PLAY_FULLSCREEN_CD() {
        // nextInt(8) yields 0 to 7, so the result runs from 3 to 10 inclusive.
        return new Random().nextInt(8)+3;
    }

}
