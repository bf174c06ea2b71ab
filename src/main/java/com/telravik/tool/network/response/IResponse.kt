package com.telravik.tool.network.response

/** Answers one request: the parsed data, or the failing code and message. */
interface IResponse<T> {
    fun onSuccess(bean: T?)

    fun onFailure(code: String?, message: String?)
}
