/*
 * Initializes the Blankj utilities and ARouter once at process start, before any activity injects
 * routed arguments.
 */
package com.galvavel.exactin

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
    }
}
