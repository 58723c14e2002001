/*
 * Int codes for home-screen operations. Each value from 0 to 13 is used exactly once. Declaration
 * order and numbering differ, as with the collect pair and the interior/external pairs, so a new
 * code must take an unused value and not simply the next number down the file.
 */
package com.zaldenia.wxylsx.qwsp.frame.apiconfig;

public class HomeApiConfig {
    public static final int STSGAINTOKEN = 0;
    //配置文件
    public static final int HOME_CONFIGURATION = 1;


    //常用手续 ：1内 2外
    public static final int HOME_COMMONPROCEDURE = 2;
    //全部手续：
    public static final int HOME_ALLROCEDURE = 3;
    //收藏手续 ：REMOVE是取消收藏
    public static final int HOME_ADDCOLLECT = 5;
    public static final int HOME_REMOVECOLLECT = 4;


    public static final int HOME_INDEXSORT = 6;

    //公司的集合 1内 2外
    public static final int HOME_INTERIOR_COMPANY = 7;
    public static final int HOME_EXTERNAL_COMPANY = 9;

    //COMPANY是公司集合BINDING是绑定数量
    public static final int HOME_INTERIOR_BINDING = 8;
    public static final int HOME_EXTERNAL_BINDING = 10;


    //外部单位的添加
    public static final int HOME_EXTERN_ADD = 11;

    //信息未读的数据刷新
    public static final int HOME_INFORMATIONUNREAD = 12;
    public static final int HOME_REMOVEINFORMATION = 13;
}
