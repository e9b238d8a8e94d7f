/*
 * Shows one anime entry handed over through the launching intent: its picture is loaded with
 * Glide, and its title and a trimmed plot text are shown. The companion start method stores the
 * item under the "item" extra. initView reads that same key back, so both must keep the key and
 * the serializable type in step.
 */
package com.lansadex.module_home.ui.anime

import android.content.Context
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module_home.data.AnimeData
import com.lansadex.module_home.databinding.ActivityAnimeInfoBinding

class AnimeInfoActivity : BaseActivity<BaseViewModel, ActivityAnimeInfoBinding>(ActivityAnimeInfoBinding::inflate) {

    companion object {
        fun start(context: Context, item: AnimeData) {
            context.goActivity(AnimeInfoActivity::class.java) {
                putExtra("item", item)
            }
        }
    }

    override fun initView() {
        changeBarState { it.copy(statusBar = "#FFFFBE00") }
        // The cast throws if the activity is started without an AnimeData under "item".
        val item = intent.getSerializableExtra("item") as AnimeData
        // If the picture fails to load, Glide shows a fixed fallback image instead.
        Glide.with(this).load(item.picture)
            .error("https://pic.rmb.bdstatic.com/bjh/new/67775ea4b3bc37fbe0400a9a83574003.jpeg")
            .into(binding.img)
        binding.animeTitle.text = item.title
        // Text after the "展开剧情：" marker, without its last two characters
        binding.animeContent.text = item.content.substringAfter("展开剧情：").let { it.substring(0, it.length - 2) }
    }
}
