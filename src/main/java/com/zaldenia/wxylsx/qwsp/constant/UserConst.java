/*
 * Key strings for user fields such as token, nickname, member ID, points, privacy consent and push
 * tokens. Code that matches on these names depends on the exact text, so every reader and writer
 * of a field must use the same constant.
 */
package com.zaldenia.wxylsx.qwsp.constant;

public class UserConst {

    public final static String PERMISSION = "permission";
    public final static String AVATAR = "avatar";
    public final static String BROKERAGE = "brokerage";
    public final static String SHORT_ID = "shortId";
    public final static String POINT = "point";
    public final static String IS_GOLD_VIP = "is_gold_vip";
    public final static String TOKEN = "token";
    public final static String NICKNAME = "nickname";
    public final static String MEMBER_ID = "memberId";
    public final static String CACHE_FLAG = "cache_flag";
    public final static String PRIVACY = "user_agree_privacy";
    public static final String OAID = "oaid";
    public static final String FINGER_PRINT = "fingerprint";
    public static final String LOG_ID = "logId";
    public final static String UM_PUSH_DEVICE_TOKEN = "um_push_device_token";
    public final static String VOLC_TOKEN = "pushVolcToken";
}
