package com.galvavel.exactin

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import busservice.BusService
import com.blankj.utilcode.util.Utils
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.AppOptions
import java.net.URI
import java.util.Locale

/** The device under the app in tests and in the start command: its place, its permissions, the bus service. */
object Device {
    /** Starts the bus service stand-in on the port of the app's settings, its clock pinned to [clock]. */
    fun startBusService(clock: String = "2026-03-02T08:05"): BusService {
        System.setProperty(BusService.CLOCK_PROPERTY, clock)
        return BusService().start(URI(AppOptions.url("")).port)
    }

    /** Puts the device at a place inside a city; the Geocoder names its city and region code. */
    fun placeAt(lat: Double, lng: Double, city: String, regionCode: String) {
        shadowOf(Utils.getApp()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        }
        val manager = Utils.getApp().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        GeocoderShadow.address = Address(Locale.CHINA).apply {
            locality = city
            postalCode = regionCode
        }
    }

    /** Runs the main looper until [done] holds (Volley answers from its own threads). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out")
    }

    /** Waits for the app's requests in flight to be answered. */
    fun settle() {
        val end = System.currentTimeMillis() + 600
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** What a person sees: the shown texts, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The device's Geocoder: answers the place set by [Device.placeAt]. */
@Implements(Geocoder::class)
class GeocoderShadow {
    companion object {
        var address: Address? = null
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)
}
