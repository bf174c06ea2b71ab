package unnamed

import com.alibaba.fastjson.JSON
import com.belrevan.bus.bean.CityBean

/** The chosen city. With none chosen it answers a city still to be located. */
object CityStore {
    private const val KEY = "city"

    val instance get() = this

    fun currentCity(): CityBean = PreferenceHelper.getString(KEY)?.let { JSON.parseObject(it, CityBean::class.java) }
        ?: CityBean().apply { isLocation = true }

    fun getCity() = currentCity()

    fun hasCity() = PreferenceHelper.getString(KEY) != null

    fun saveCity(city: CityBean) = PreferenceHelper.putString(KEY, JSON.toJSONString(city))
}
