package com.lansadex.module_home

import android.os.Looper
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.module_home.data.AnimeData
import com.lansadex.module_home.ui.HomeFragment2
import com.lansadex.module_home.ui.anime.AnimeInfoActivity
import com.lansadex.stubs.ImageServer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimeTest {

    /** Jobs 2 and 3: the home tab lists every item of anime.json; a tap opens its detail. */
    @Test
    fun homeListsAnimeAndTapOpensDetail() {
        ImageServer.start()
        val looper = shadowOf(Looper.getMainLooper())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        val rv = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single().binding.rv
        val json = JSONArray(activity.assets.open("anime.json").bufferedReader().readText())
        assertEquals(json.length(), rv.adapter!!.itemCount)
        for (i in 0 until json.length()) {
            rv.scrollToPosition(i)
            looper.idle()
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(json.getJSONObject(i).getString("title"), row.findViewById<TextView>(R.id.item_title).text)
        }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        looper.idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AnimeInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("雨巷猫咖", (intent.getSerializableExtra("item") as AnimeData).title)

        val info = Robolectric.buildActivity(AnimeInfoActivity::class.java, intent).setup().get()
        assertEquals("雨巷猫咖", info.binding.animeTitle.text)
        assertEquals("一家只在下雨天开门的猫咖里，店长小岚和七只性格各异的猫咪，陪伴每一位躲雨的客人度过温暖的午后。",
            info.binding.animeContent.text)
        assertEquals(0xFFFFBE00.toInt(), info.window.statusBarColor)
        // The picture comes from the image server through Glide.
        for (i in 0 until 50) {
            if (info.binding.img.drawable != null) break
            Thread.sleep(100)
            looper.idle()
        }
        assertNotNull(info.binding.img.drawable)
    }
}
