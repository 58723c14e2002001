/*
 * Two settable corp strings, which are null until assigned, and five fixed app ID strings, one for
 * each app code also named in PackageConst.
 */
package com.zaldenia.wxylsx.qwsp.constant;

public class WxConst {

    public static String CORP_ID ;
    public static String CORP_URL;

    public final static String APP_ID_SQCG="YOUR_WX_APP_ID_SQCG";
    public final static String APP_ID_JDCG="YOUR_WX_APP_ID_JDCG";
    public final static String APP_ID_WZBP="YOUR_WX_APP_ID_WZBP";
    public final static String APP_ID_DJMT="YOUR_WX_APP_ID_DJMT";
    public final static String APP_ID_WBTXJ="YOUR_WX_APP_ID_WBTXJ";

}
