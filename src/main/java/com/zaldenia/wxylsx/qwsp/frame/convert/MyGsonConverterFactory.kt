package com.zaldenia.wxylsx.qwsp.frame.convert

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads a reply body as JSON of the declared return type. A body that is empty, the literal null
 * or followed by more text fails, so the request ends in onError instead of handing on nothing.
 */
class MyGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val reader = gson.newJsonReader(it.charStream())
                val value = adapter.read(reader) ?: throw JsonParseException("返回数据为空")
                if (reader.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("返回数据格式错误")
                value
            }
        }
    }

    companion object {
        fun create(): MyGsonConverterFactory = MyGsonConverterFactory(Gson())
    }
}
