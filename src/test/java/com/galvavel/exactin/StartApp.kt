package com.galvavel.exactin

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start command (README): the bus service stand-in, then MainActivity under Robolectric on a device
 * placed in Shanghai; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderShadow::class])
class StartApp {
    @Test
    fun start() {
        val service = Device.startBusService(System.getProperty("clock", "2026-03-02T08:05"))
        try {
            Device.placeAt(31.2330, 121.4750, "上海市", "310000")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Device.settle()
            println("MainActivity shows:")
            Device.visibleTexts(activity.window.decorView).forEach { println("  $it") }
        } finally {
            service.stop()
        }
    }
}
