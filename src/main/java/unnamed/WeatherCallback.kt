/*
 * Forwards a non-null weather result to the optional lambda; a null result and every failure are
 * ignored, so nothing is called.
 */
package unnamed

import com.telravik.tool.network.response.IResponse
import com.belrevan.bus.bean.WeatherBean

class WeatherCallback constructor(private val callback: ((WeatherBean) -> Unit)?) :
    IResponse<WeatherBean> {
    override fun onSuccess(bean: WeatherBean?) {
        bean?.let {
            callback?.invoke(bean)
        }
    }

    override fun onFailure(code: String?, message: String?) {
    }
}
