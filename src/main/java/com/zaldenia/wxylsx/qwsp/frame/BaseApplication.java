package com.zaldenia.wxylsx.qwsp.frame;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldenia.wxylsx.qwsp.constant.WxConst;
import com.zaldenia.wxylsx.qwsp.imageload.GlideUtils;
import com.zaldenia.wxylsx.qwsp.imageload.image.GlideImageImplement;

/**
 * Sets up at start what the app's helpers rely on: the utility library, the image loader behind
 * GlideUtils and the WeChat API registered with this app's id.
 */
public class BaseApplication extends Application {
    public static BaseApplication sApplication;
    public static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        Utils.init(this);
        GlideUtils.init(new GlideImageImplement());
        // This package is PackageConst.JDCG (SQCG and WBTXJ name the same one): its WeChat id.
        iwxapi = WXAPIFactory.createWXAPI(this, WxConst.APP_ID_JDCG, true);
        iwxapi.registerApp(WxConst.APP_ID_JDCG);
    }
}
