package com.lansadex.module_home.util

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter

object GpuFilterUtils {
    /**
     * Position 0 is the original picture.
     */
    val filterTitle = listOf("原图", "黑白", "怀旧", "反色", "素描", "浮雕")

    fun setFilter(position: Int, gpuImage: GPUImage) {
        gpuImage.setFilter(
            when (position) {
                1 -> GPUImageGrayscaleFilter()
                2 -> GPUImageSepiaToneFilter()
                3 -> GPUImageColorInvertFilter()
                4 -> GPUImageSketchFilter()
                5 -> GPUImageEmbossFilter()
                else -> GPUImageFilter()
            }
        )
    }
}
