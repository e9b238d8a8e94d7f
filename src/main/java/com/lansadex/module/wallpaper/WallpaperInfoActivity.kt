/*
 * Shows a wallpaper from one of two sources and sets it as the device wallpaper. start stores a
 * WallpaperEntity under "entity" or a Uri under "uri", and initView reads those keys back, so the
 * keys must stay in step. The resolved source feeds both the on-screen Glide load and the later
 * bitmap load for setting. Collecting is offered only for an entity and goes through
 * WallpaperModel.unCollect.
 */
package com.lansadex.module.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenghuajueli.module_home.Constants
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.databinding.ActivityWallpaperInfoBinding
import com.lansadex.module.wallpaper.local.WallpaperEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one wallpaper (a bundled entity or a picture Uri), collects it and sets it.
 */
class WallpaperInfoActivity : BaseActivity<WallpaperModel, ActivityWallpaperInfoBinding>(
    ActivityWallpaperInfoBinding::inflate, WallpaperModel::class.java
) {

    companion object {
        fun start(context: Context, entity: WallpaperEntity) {
            context.startActivity(Intent(context, WallpaperInfoActivity::class.java).putExtra("entity", entity))
        }

        fun start(context: Context, uri: Uri) {
            context.startActivity(Intent(context, WallpaperInfoActivity::class.java).putExtra("uri", uri))
        }
    }

    override fun initView() {
        val entity = intent.getSerializableExtra("entity") as? WallpaperEntity
        val source: Any? = if (entity != null) {
            // Backslashes in what decrypt() returns become slashes before Constants.BASE_URL is
            // prepended; for example a\b.jpg turns into a/b.jpg.
            Constants.BASE_URL + entity.thumbUrl?.decrypt()?.replace("\\", "/")
        } else {
            intent.getParcelableExtra<Uri>("uri")
        }
        Glide.with(this).load(source).into(binding.image)

        // A Uri has no database row, so there is nothing to collect.
        if (entity == null) {
            binding.collect.visibility = View.GONE
        } else {
            // The intent's entity is a fixed snapshot, so this variable carries the state across
            // toggles.
            var collected = entity.collect
            binding.collect.text = if (collected) "已收藏" else "收藏"
            binding.collect.setOnClickListener {
                // Writes the opposite of the current state: when collected is false, true is sent
                // for this id. The flag and label flip only when the callback reports success, and
                // with a null model the click does nothing.
                model?.unCollect(!collected, listOf(entity.id)) { ok ->
                    if (ok) {
                        collected = !collected
                        binding.collect.text = if (collected) "已收藏" else "收藏"
                        showToast(if (collected) "收藏成功" else "取消收藏")
                    }
                }
            }
        }

        binding.setWallpaper.setOnClickListener {
            Glide.with(this).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    lifecycleScope.launch {
                        // setBitmap runs on the IO dispatcher and any exception turns into false;
                        // the coroutine belongs to the activity's lifecycle scope, and the toast
                        // comes back on the main thread.
                        val ok = withContext(Dispatchers.IO) {
                            try {
                                WallpaperManager.getInstance(this@WallpaperInfoActivity).setBitmap(resource)
                                true
                            } catch (e: Exception) {
                                false
                            }
                        }
                        showToast(if (ok) "设置成功" else "设置失败")
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showToast("设置失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }
}
