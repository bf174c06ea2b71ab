package unnamed

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/** Volley's JSON request with optional extra headers and a tag, as BusRepository sends it. */
class BusJsonRequest(
    method: Int,
    url: String,
    body: JSONObject?,
    private val headers: Map<String, String>?,
    tag: Any?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, body, listener, errorListener) {
    init {
        setTag(tag)
        setShouldCache(false)
    }

    override fun getHeaders(): Map<String, String> = headers ?: super.getHeaders()
}
