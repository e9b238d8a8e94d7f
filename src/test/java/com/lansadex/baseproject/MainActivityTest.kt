package com.lansadex.baseproject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.module_home.ui.HomeFragment2
import com.lansadex.module_home.ui.SettingFragment
import com.lansadex.module_home.ui.wallpaper.WallpaperFragment
import com.lansadex.stubs.ImageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * The start: MainActivity's three tabs hold the three fragments; a screenshot of the main
     * screen goes to target/main-screen.png.
     */
    @Test
    fun startsOnThreeTabsAndSavesScreenshot() {
        ImageServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val expected = listOf(HomeFragment2::class.java, WallpaperFragment::class.java, SettingFragment::class.java)
        expected.forEachIndexed { i, cls ->
            pager.currentItem = i
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { cls.isInstance(it) && it.isResumed })
        }
        pager.currentItem = 0
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Each of the shell's 20 bindings inflates its layout and finds its TextView.
     */
    @Test
    fun shellBindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val dir = File("target/classes/com/lansadex/baseproject/databinding")
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }
        assertEquals(20, names.size)
        names.forEach { name ->
            val cls = Class.forName("com.lansadex.baseproject.databinding." + name.removeSuffix(".class"))
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            val text = cls.fields.single { TextView::class.java.isAssignableFrom(it.type) }.get(binding) as TextView
            assertEquals(binding.root, text.parent)
        }
    }
}
