/*
 * Application entry point: it stores itself for static access, initializes DialogX, registers the
 * route classes and only then initializes ARouter.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX

open class BaseApplication : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, since LoadAssetUtils reads this field to open assets.
        application = this
        DialogX.init(this)
        // On a phone build the arouter-register plugin registers the generated route classes at
        // build time through LogisticsCenter's register(String); this build has no such plugin (and
        // no dex files for ARouter to scan), so the same registration is made here before init.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each entry names a generated route class in ARouter's routes package; the dollar signs
        // are escaped Kotlin string characters.
        listOf("Root\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
        ARouter.init(this)
    }
}
