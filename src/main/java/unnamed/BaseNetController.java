/*
 * Subclasses build requests through requestBuilder by setting the url, the method (GET unless
 * changed) and the success and fail listeners. build then wraps these in a Volley
 * JsonObjectRequest, and request adds it to one queue shared by every controller. The queue is
 * created lazily on the first request, from the application context.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

// Base of the controllers that fetch JSON through Volley from the app's bus service.
public abstract class BaseNetController {

    /**
     * Static, so it is shared by all controllers; it is created once inside getRequestQueue.
     */
    private static RequestQueue requestQueue;

    public final Context context;

    public BaseNetController(Context context) {
        // Keeps the application context rather than the caller's, so a controller does not hold on
        // to an activity; the queue is built from this context too.
        this.context = context.getApplicationContext();
    }

    public abstract String getTimedLabel();

    // The path on the app's base URL.
    public String getUrl(String path) {
        return AppOptions.url(path);
    }

    public RequestBuilder requestBuilder() {
        return new RequestBuilder();
    }

    /**
     * Synchronized so two first requests on different threads cannot each create a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * An inner class rather than a static one, so that NetRequest can reach the outer controller's
     * context.
     */
    public final class RequestBuilder {
        private String url;
        private int method = Request.Method.GET;
        private Response.Listener<JSONObject> success;
        private Response.ErrorListener fail;

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder method(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilder success(Response.Listener<JSONObject> success) {
            this.success = success;
            return this;
        }

        public RequestBuilder fail(Response.ErrorListener fail) {
            this.fail = fail;
            return this;
        }

        public NetRequest build() {
            // The null argument means the request is sent with no JSON body.
            return new NetRequest(new JsonObjectRequest(method, url, null, success, fail));
        }
    }

    public final class NetRequest {
        private final JsonObjectRequest jsonRequest;

        NetRequest(JsonObjectRequest jsonRequest) {
            this.jsonRequest = jsonRequest;
        }

        // Queues the request; Volley answers on the main thread.
        public void request() {
            getRequestQueue(context).add(jsonRequest);
        }
    }
}
