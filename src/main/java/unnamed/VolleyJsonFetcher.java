/*
 * Network controller that sends a JSON POST request through the base class's request builder. The
 * URL comes from getUrl applied to a decoded path, and the caller's listeners receive either the
 * JSON response or the error. Both methods time their own body and print the duration only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class VolleyJsonFetcher extends BaseNetController {

    public final String endpoint = StringDecoder.decode("");

    public VolleyJsonFetcher(Context context) {
        super(context);
    }

    @Override
    public String getTimedLabel() {
        long startTime = System.currentTimeMillis();

        String label = StringDecoder.decode("");

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1726659153314L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
        return label;
    }

    public void requestJson(Response.Listener<JSONObject> success, Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();

        String url = getUrl(StringDecoder.decode(""));

        requestBuilder()
                .url(url)
                .success(success)
                .fail(error)
                .method(Request.Method.POST)
                .build()
                .request();

        // Covers only the time this method spends building and dispatching the call.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1726659153314L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
    }
}
