/*
 * Turns any object into a request body by serializing it to JSON with Gson and tagging it with a
 * UTF-8 JSON media type.
 */
package com.zaldenia.wxylsx.qwsp.frame

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetHelper {
    val mediaTypeJson: MediaType = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun toRequestBody(t: Any?): RequestBody =
        GsonUtils.toJson(t).toRequestBody(mediaTypeJson)
}
