/*
 * Callback for a two-button dialog; implementing cancel is optional because its default does
 * nothing.
 */
package com.zaldenia.wxylsx.qwsp.dialog;

public interface DialogCallback {
    void confirm();

    default void cancel(){}
}
