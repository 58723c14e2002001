package com.zaldenia.wxylsx.qwsp.frame;

/**
 * A screen that receives the replies of its requests, both on the main thread. whichApi is the
 * key the request was made with; t is shaped as the manager delivers that key (NetManager).
 */
public interface ICommonView<T> {
    void onResponse(String whichApi, T t);

    void onError(String whichApi, Throwable e);
}
