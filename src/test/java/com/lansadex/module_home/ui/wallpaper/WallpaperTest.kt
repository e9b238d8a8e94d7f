/*
 * Covers the wallpaper tab of MainActivity, WallpaperInfoActivity opened for an entity or for a
 * Uri, and MoreWallpaperActivity's classify tabs. setUp starts the local image server so
 * thumbnails can download. It also uncollects the six bundled rows so that the collection tests
 * start empty. idleUntil and uncollectAll are internal, so MineWallpaperActivityTest uses them as
 * well.
 */
package com.lansadex.module_home.ui.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.baseproject.MainActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.WallpaperAdapter
import com.lansadex.module_home.databinding.LayoutTabBinding
import com.lansadex.stubs.ImageServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Runs the main looper (and its frames) until cond holds, for up to 5 s. */
internal fun idleUntil(cond: () -> Boolean) {
    // Each round advances the looper clock by 100 ms, so delayed posts and frames run, and then
    // checks the condition. It then sleeps 100 ms of real time for background threads. After 50
    // rounds the test fails.
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (cond()) return
        Thread.sleep(100)
    }
    fail("condition not met")
}

/** Resets the bundled wallpaper rows to uncollected. */
internal fun uncollectAll() = runBlocking { WallpaperDatabase.getInstance().wallpaperDao().setCollect(false, (1..6).toList()) }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest {

    @Before
    fun setUp() {
        ImageServer.start()
        uncollectAll()
    }

    /** Wallpaper tab: every row listed with its thumbnail; a tap and the three buttons start their pages. */
    @Test
    fun wallpaperTabListsRowsAndOpensPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting page 1 should bring in the WallpaperFragment, which the next line waits for.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.any { it is WallpaperFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().single()
        val rv = fragment.binding.rv
        val adapter = rv.adapter as WallpaperAdapter
        idleUntil { rv.childCount > 0 && rv.getChildAt(0).findViewById<android.widget.ImageView>(R.id.item_image).drawable != null }
        // The list holds all six bundled rows in id order.
        assertEquals((1..6).toList(), adapter.data.map { it.id })
        rv.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperInfoActivity::class.java.name, next.component!!.className)
        // The tapped row's whole entity is passed as the serializable extra "entity".
        assertEquals(adapter.data[0], next.getSerializableExtra("entity"))
        // nextStartedActivity takes each intent off the queue, so every button is checked against
        // the activity that it started itself.
        mapOf(
            fragment.binding.wallpaperMine to MineWallpaperActivity::class.java,
            fragment.binding.wallpaperCustom to DIYStaticActivity::class.java,
            fragment.binding.wallpaperMore to MoreWallpaperActivity::class.java
        ).forEach { (button, cls) ->
            button.performClick()
            assertEquals(cls.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    /** Detail of an entity: collecting puts the row in getAllCollect, uncollecting takes it out. */
    @Test
    fun detailCollectsAndUncollects() {
        val entity = WallpaperEntity(3, "wallpaper\\w3.png", "动漫", false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperInfoActivity::class.java).putExtra("entity", entity)
        val activity = Robolectric.buildActivity(WallpaperInfoActivity::class.java, intent).setup().get()
        var collected: List<Int>? = null
        // The callback is expected to fire again each time the collected rows change, and the
        // waits below rely on that.
        activity.model!!.getAllCollect { list -> collected = list.map { it.id } }
        // The list starts empty because setUp uncollected every row; the detail image must also
        // have loaded.
        idleUntil { collected == emptyList<Int>() && activity.binding.image.drawable != null }
        activity.binding.collect.performClick()
        idleUntil { collected == listOf(3) && ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals("已收藏", activity.binding.collect.text.toString())
        activity.binding.collect.performClick()
        idleUntil { collected == emptyList<Int>() && ShadowToast.getTextOfLatestToast() == "取消收藏" }
        assertEquals("收藏", activity.binding.collect.text.toString())
    }

    /** Detail of a Uri: no collect button; setting the wallpaper hands the picture's bitmap to WallpaperManager. */
    @Test
    fun detailOfUriSetsWallpaper() {
        // The path is relative to the working directory.
        val uri = Uri.fromFile(File("../stubs/images/wallpaper/w2.png").absoluteFile)
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperInfoActivity::class.java).putExtra("uri", uri)
        val activity = Robolectric.buildActivity(WallpaperInfoActivity::class.java, intent).setup().get()
        // When opened for a Uri, the page has no collect button.
        assertEquals(View.GONE, activity.binding.collect.visibility)
        activity.binding.setWallpaper.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        // The shadow records the bitmap that was set as the system wallpaper.
        val bitmap = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)
        val file = javax.imageio.ImageIO.read(File(uri.path!!))
        // ImageIO reads the file independently of Android, so equal sizes show that the wallpaper
        // got the picture unscaled.
        assertEquals(file.width to file.height, bitmap!!.width to bitmap.height)
    }

    /** A tab per classify, the selected one restyled, each page its classify's rows in three columns. */
    @Test
    fun moreWallpaperHasTabAndPagePerClassify() {
        val activity = Robolectric.buildActivity(MoreWallpaperActivity::class.java).setup().get()
        val tabs = activity.binding.tab
        // The tabs are filled asynchronously, so the test waits for the first tab before counting.
        idleUntil { tabs.tabCount > 0 }
        fun color(id: Int) = (ResourcesCompat.getDrawable(activity.resources, id, null) as GradientDrawable).color!!.defaultColor
        val names = listOf("风景", "动漫", "可爱")
        assertEquals(names.size, tabs.tabCount)
        names.forEachIndexed { i, name ->
            tabs.getTabAt(i)!!.view.performClick()
            // Waits until the page fragment for this classify, identified by its "string"
            // argument, has its adapter.
            idleUntil { activity.supportFragmentManager.fragments.any { it is WallpaperRvFragment && it.requireArguments().getString("string") == name && it.binding.rvWallpaper.adapter != null } }
            names.indices.forEach { j ->
                val tab = LayoutTabBinding.bind(tabs.getTabAt(j)!!.customView!!)
                assertEquals(names[j], tab.tabText.text.toString())
                // Only the selected tab has white text and the selected background; every other
                // tab is black on the normal background.
                assertEquals(if (i == j) Color.WHITE else Color.BLACK, tab.tabText.currentTextColor)
                val bg = if (i == j) R.drawable.tab_bg_select else R.drawable.tab_bg_normal
                assertEquals(color(bg), (tab.root.background as GradientDrawable).color!!.defaultColor)
            }
            val page = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperRvFragment>()
                .single { it.requireArguments().getString("string") == name }
            assertEquals(3, (page.binding.rvWallpaper.layoutManager as GridLayoutManager).spanCount)
            // Each classify's page lists two rows, and both belong to that classify.
            assertEquals(listOf(name, name), (page.binding.rvWallpaper.adapter as WallpaperAdapter).data.map { it.classify })
        }
    }
}
