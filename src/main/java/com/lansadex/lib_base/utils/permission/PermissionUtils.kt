/*
 * Checks or requests the image-reading permission and runs a block once it is held; the request is
 * wrapped in a coroutine that resumes with the user's answer.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object PermissionUtils {

    /**
     * Android 13 and later gate image reading behind READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Runs block at once when the permission to read the user's images is held; otherwise asks for
     * it and runs block once it is granted, and nothing when it is refused.
     */
    fun doOnHasStoragePermission(activity: ComponentActivity, scope: CoroutineScope, block: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, storagePermission) == PackageManager.PERMISSION_GRANTED) {
            block()
            return
        }
        scope.launch {
            // Suspends until the registry callback delivers true or false.
            val granted = suspendCancellableCoroutine { cont ->
                lateinit var launcher: ActivityResultLauncher<String>
                // Registering on the registry, rather than through registerForActivityResult, is
                // allowed after the activity has started; lateinit lets the callback refer to its
                // own launcher.
                launcher = activity.activityResultRegistry.register(
                    "storage_permission", ActivityResultContracts.RequestPermission()
                ) {
                    // The launcher is unregistered after one result, so the key is released.
                    launcher.unregister()
                    cont.resume(it)
                }
                launcher.launch(storagePermission)
            }
            // block runs in the scope's context.
            if (granted) block()
        }
    }
}
