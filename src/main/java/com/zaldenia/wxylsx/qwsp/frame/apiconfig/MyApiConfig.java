/*
 * Int codes 0 to 7 for account operations: applet info, avatar change, key fetch, old-password
 * checks and password saves for interior and external users, and logout. Each value is used once,
 * in declaration order.
 */
package com.zaldenia.wxylsx.qwsp.frame.apiconfig;

public class MyApiConfig {
    //获取微信信息配置
    public static final int MY_GAINAPPLET = 0;
    //修改头像
    public static final int MY_CHANGE_IMAGE = 1;
    //领取aes的key
    public static final int MY_ACQUIRE_AESKEY = 2;
    //内部用户修改密码的时候需要进行验证原来的密码是否一致
    public static final int MY_VERIFYOLDPASSWORD_INTERIOR = 3;
    //    保存新密码到系统  验证通过之后
    public static final int MY_CHANGE_PASSWORD_INTERIOR = 4;
    //外部用户修改密码的时候需要首先进行验证原来的密码是否一致
    public static final int MY_VERIFYOLDPASSWORD_EXTERNAL = 5;
    //    外部用户 验证成功之后 进行保存新密码到系统
    public static final int MY_CHANGE_PASSWORD_EXTERNAL = 6;

    public static final int MY_LOG_OUT = 7;
}
