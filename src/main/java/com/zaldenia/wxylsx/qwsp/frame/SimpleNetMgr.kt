/*
 * Creates the SimpleNetApi proxy from a Retrofit instance wired with the configured base URL, a
 * custom Gson converter, the RxJava2 call adapter and the simple OkHttp client.
 */
package com.zaldenia.wxylsx.qwsp.frame

import com.zaldenia.wxylsx.qwsp.frame.convert.MyGsonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Nothing is cached, so each net() call builds a new Retrofit and a new API proxy.
 */
object SimpleNetMgr {
    //使用简单客户端创建接口实例
    fun net(): SimpleNetApi = Retrofit.Builder()
        .baseUrl(NetConfig.BaseUrl)
        .addConverterFactory(MyGsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(NetInterceptor.getNetInterceptor().simpleClient())
        .build()
        .create(SimpleNetApi::class.java)
}
