package unnamed

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * Form requests to the bus service: every `param` goes into the form body in call order; the answer
 * `{"code":0,"data":...}` is parsed into the IResponse's type argument and handed over on the main thread.
 */
object HttpRequestFactory {
    val queue by lazy { Volley.newRequestQueue(Utils.getApp()) }

    fun post(url: String) = HttpRequest(Request.Method.POST, url)

    fun get(url: String) = HttpRequest(Request.Method.GET, url)

    class HttpRequest(private val method: Int, private val url: String) {
        private val form = StringBuilder()

        fun param(key: String, value: Any?): HttpRequest {
            if (form.isNotEmpty()) form.append('&')
            form.append(URLEncoder.encode(key, "UTF-8")).append('=')
                .append(URLEncoder.encode(value?.toString() ?: "", "UTF-8"))
            return this
        }

        fun <T> execute(response: IResponse<T>) {
            val request = object : StringRequest(method, url, { body -> deliver(body, response) }, { error ->
                response.onFailure(error.networkResponse?.statusCode?.toString(), error.toString())
            }) {
                override fun getBodyContentType() = "application/x-www-form-urlencoded; charset=UTF-8"

                override fun getBody(): ByteArray? =
                    if (method == Method.GET) null else form.toString().toByteArray(Charsets.UTF_8)
            }
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /** Parses the answer, then calls the callback outside the parse's catch: what the callback throws is not a bad answer. */
    private fun <T> deliver(body: String, response: IResponse<T>) {
        val envelope: JSONObject
        val data: T?
        try {
            envelope = JSON.parseObject(body)
            data = envelope.getString("data")?.takeIf { envelope.getString("code") == "0" }
                ?.let { JSON.parseObject<T>(it, dataType(response)) }
        } catch (e: RuntimeException) {
            response.onFailure(null, e.toString())
            return
        }
        val code = envelope.getString("code")
        if (code != "0") response.onFailure(code, envelope.getString("msg")) else response.onSuccess(data)
    }

    /** The T of the callback's IResponse<T>. */
    private fun dataType(response: IResponse<*>): Type =
        response.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
            .first { it.rawType == IResponse::class.java }.actualTypeArguments[0]
}
