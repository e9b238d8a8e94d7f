/*
 * Opens PictureSelector's image gallery and hands the chosen LocalMedia list to a callback; images
 * inside the picker are loaded through Glide by the private engine.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectorUtils {

    /**
     * Opens the gallery for images; single is one picture at most. The chosen pictures go to block.
     */
    fun pickerPic(activity: FragmentActivity, single: Boolean, block: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(if (single) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Passes the picker's list on unchanged.
                override fun onResult(result: ArrayList<LocalMedia>) = block(result)
                // A cancelled pick calls nothing, so block runs only when pictures were chosen.
                override fun onCancel() {}
            })
    }

    /**
     * Adapts PictureSelector's ImageEngine to Glide; album covers and grid cells reuse the plain
     * load.
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override makes Glide size the decoded image to maxWidth by maxHeight instead of to
            // the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)

        /**
         * Pause and resume stop and restart all Glide requests tied to this context.
         */
        override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

        override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
    }
}
