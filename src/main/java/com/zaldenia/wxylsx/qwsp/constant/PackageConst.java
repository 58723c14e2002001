/*
 * Package name strings plus one colon-separated hex string. JDCG, SQCG and WBTXJ hold the same
 * value, so a comparison against them cannot tell them apart.
 */
package com.zaldenia.wxylsx.qwsp.constant;

public class PackageConst {

    public final static String JDCG="com.zaldenia.wxylsx.qwsp";
    public final static String WZBP="com.jrkj.jrkjsx.wzdbpapp";
    public final static String SQCG="com.zaldenia.wxylsx.qwsp";
    public final static String DJMT="com.cxyqkj.cxyqsx.djmtapp";
    public final static String WBTXJ="com.zaldenia.wxylsx.qwsp";
    public final static String WX="com.tencent.mm";
    public final static String S_CODE = "5B:F7:9B:26:22:F4:12:3F:E3:B4:1F:4B:4E:BC:08:1D:23:6D:92:6D";

}
