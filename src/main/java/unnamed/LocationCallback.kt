package unnamed

import com.belrevan.bus.gaode.LocationModel

/** The answer of one location request. Callers implement the failures they tell the user of. */
interface LocationCallback {
    fun locationSuccessful(locationModel: LocationModel?)

    fun permissionDenied() {}

    fun locationFailed(errorCode: String?) {}

    fun onError(e: String?) {}

    fun onTimeout() {}
}
