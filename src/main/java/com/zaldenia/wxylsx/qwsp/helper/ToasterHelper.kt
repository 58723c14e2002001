/*
 * Builds toast parameters in a white or black style around the given text; each call returns a new
 * ToastParams for the caller to show.
 */
package com.zaldenia.wxylsx.qwsp.helper

import com.hjq.toast.ToastParams
import com.hjq.toast.style.BlackToastStyle
import com.hjq.toast.style.WhiteToastStyle

object ToasterHelper {
    fun switchToastToWhite(text: String): ToastParams = ToastParams().apply {
        style = WhiteToastStyle()
        this.text = text
    }

    fun switchToastToBlack(text: String): ToastParams = ToastParams().apply {
        style = BlackToastStyle()
        this.text = text
    }
}
