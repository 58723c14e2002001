package com.zaldenia.wxylsx.qwsp.frame;

/**
 * Turns a whichApi key and its argument t into a request whose reply goes to view.
 */
public interface ICommonModel<T> {
    void getData(ICommonView<?> view, String whichApi, T t);
}
