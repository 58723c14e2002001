/*
 * String path fragments for auth, login, current user, network upload, game config, VIP status and
 * push registration id; each is a relative path with no leading slash.
 */
package com.zaldenia.wxylsx.qwsp.frame.apiconfig;

public class UserApi {
    /**
     * 登录、授权
     */
    public static final String LOGIN_AUTH = "auth";
    public static final String LOGIN = "login";
    public static final String GET_USER_INFO = "currentUser";
    public static final String UPLOAD_NET_INFO = "network/save";
    public static final String GAME_CONFIG = "game/config";
    public static final String VIP_STATUS = "memberVip/memberVipStatus";
    public static final String UPUSH_TOKEN = "member/jpush/registration_id";
}
