/*
 * Lists one preview per filter in GpuFilterUtils, each showing the same small thumbnail of a
 * chosen image with that filter applied. setUri decodes and shrinks the file on the IO dispatcher,
 * caches the result per Uri, and then rebinds every row. Rows bound before a bitmap exists either
 * wait for that rebind or decode the image themselves. One shared GPUImage renders every row in
 * turn, so its image and filter are reset on each bind. Taps report the filter position to an
 * optional listener.
 */
package com.lansadex.module_home.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lansadex.module_home.databinding.ItemColorFilterBinding
import com.lansadex.module_home.util.GpuFilterUtils

import jp.co.cyberagent.android.gpuimage.GPUImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ColorFilterAdapter(private val scope: CoroutineScope) :
    RecyclerView.Adapter<ColorFilterAdapter.ColorFilterViewHolder>() {

    private lateinit var bitmap: Bitmap
    private lateinit var gpuImage: GPUImage

    /**
     * Keeps each shrunk thumbnail per Uri, so returning to an earlier image skips decoding.
     * Nothing here ever removes entries.
     */
    private val bitmapCache = mutableMapOf<Uri, Bitmap>()
    /**
     * Uri.EMPTY means no image has been chosen yet; onBindViewHolder checks for it before
     * decoding.
     */
    private var uri = Uri.EMPTY

    private var onClickListener: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorFilterViewHolder {
        val binding = ItemColorFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ColorFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The row count comes from GpuFilterUtils.filterTitle, so a position indexes both the
        // title and the filter applied by setFilter.
        return GpuFilterUtils.filterTitle.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setUri(uri: Uri?) {
        if (uri != null) {
            this.uri = uri
            scope.launch {
                if (bitmapCache.containsKey(uri)) {
                    bitmap = bitmapCache[uri]!!
                } else {
                    val scaledBitmap = scaledBitmapAsync(uri)
                    bitmapCache[uri] = scaledBitmap
                    bitmap = scaledBitmap
                }
                // Rebinds every row so each preview is redrawn from the new bitmap.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ColorFilterViewHolder, position: Int) {
        if (!::gpuImage.isInitialized) {
            // Created once, from the context of the first holder bound, and then reused for every
            // row.
            gpuImage = GPUImage(holder.itemView.context)
        }
        // If a row binds before any bitmap exists but a uri is known, that row decodes the image
        // itself. Without a uri it stays blank until setUri rebinds every row.
        if (!::bitmap.isInitialized && uri != Uri.EMPTY) {
            scope.launch {
                bitmap = scaledBitmapAsync(uri)
                applyFilterAndSetImage(holder, position)
            }
        } else if (::bitmap.isInitialized) applyFilterAndSetImage(holder, position)

    }

    private fun applyFilterAndSetImage(holder: ColorFilterViewHolder, position: Int) {
        // On the shared instance, setImage must come before setFilter, and both must come before
        // reading bitmapWithFilterApplied. Otherwise a row shows the previous row's image or
        // filter.
        gpuImage.apply {
            setImage(bitmap)
            GpuFilterUtils.setFilter(position, this)
            holder.binding.itemGpuImage.setImageBitmap(bitmapWithFilterApplied)
            holder.binding.itemTitle.text = GpuFilterUtils.filterTitle[position]
            holder.binding.root.setOnClickListener {
                onClickListener?.onClick(position)
            }
        }
    }

    private suspend fun scaledBitmapAsync(uri: Uri): Bitmap {
        return withContext(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeFile(uri.path)
            // Each axis is scaled to 50 pixels on its own, ignoring aspect ratio: a 200x100 image
            // gives factors 0.25 and 0.5 and becomes a 50x50 bitmap.
            val width = bitmap.width
            val height = bitmap.height
            // 计算缩放比例
            val scaleWidth = (50f / width)
            val scaleHeight = (50f / height)
            // 缩放图片
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                width,
                height,
                Matrix().apply { postScale(scaleWidth, scaleHeight) },
                false
            )
        }
    }

    class ColorFilterViewHolder(val binding: ItemColorFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun interface OnClickListener {
        fun onClick(position: Int)
    }
}
