package com.lansadex.module_home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.lansadex.baseproject.MainActivity
import com.lansadex.module_home.databinding.FragmentSettingBinding
import com.lansadex.module_home.ui.HomeFragment2
import com.lansadex.module_home.ui.SettingFragment
import com.lansadex.stubs.ImageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun settings(before: (MainActivity) -> Unit = {}): Pair<Activity, FragmentSettingBinding> {
        // Robolectric keeps ARouter's statics (init flag, context) from an earlier test's
        // Application; a phone has one per process, so point ARouter at this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        before(activity)
        activity.findViewById<ViewPager2>(com.lansadex.baseproject.R.id.view_pager).currentItem = 2
        looper.idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding
    }

    private fun View.texts(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Activity.text(s: String) = window.decorView.texts().firstOrNull { it.text.toString() == s && it.isShown }

    private fun started(row: View): Intent {
        row.performClick()
        looper.idle()
        return shadowOf(app).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(i: Intent) =
        Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<Activity>, i).setup().get()

    /** The measured size shows; the confirmed clear empties the cache and shows the new size. */
    @Test
    fun cacheRowShowsSizeAndClears() {
        ImageServer.start()
        val file = File(app.cacheDir, "junk")
        val (activity, b) = settings { main ->
            // Glide writes its disk cache (in the cache dir) before it shows a home picture: wait
            // for the pictures, so that it writes nothing after the clear.
            val rv = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().single().binding.rv
            for (i in 0 until 50) {
                if (rv.children.all { it.findViewById<ImageView>(R.id.item_img).drawable != null }) break
                Thread.sleep(100)
                looper.idle()
            }
            file.writeBytes(ByteArray(3 * 1024 * 1024))
        }
        assertEquals("3.00MB", b.qingLiHuanCun.rightString)
        b.qingLiHuanCun.performClick()
        looper.idle()
        activity.text("确定")!!.performClick()
        looper.idle()
        assertFalse(file.exists())
        looper.idleFor(Duration.ofMillis(1600))
        assertEquals("0B", b.qingLiHuanCun.rightString)
        assertTrue(activity.text("清理成功!") != null)
    }

    /** Each row starts its routed page, which shows what it is for. */
    @Test
    fun rowsOpenRoutedPages() {
        val (_, b) = settings()
        val about = open(started(b.guanYuWoMen))
        assertTrue(about.text("版本 1.0") != null && about.text(app.getString(R.string.app_name)) != null)

        val fbIntent = started(b.yiJianFanKui)
        assertEquals(0, fbIntent.getIntExtra("position", -1))
        val fb = open(fbIntent)
        fb.text("提交")!!.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        fb.window.decorView.texts().filterIsInstance<EditText>().single().setText("很好用")
        fb.text("提交")!!.performClick()
        val send = shadowOf(fb).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "很好用", send.action to send.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(app).grantPermissions("android.permission.INTERNET")
        val privacy = open(started(b.yinSiZhengCe))
        assertTrue(privacy.text("android.permission.INTERNET 已授权") != null)
        assertTrue(privacy.text("android.permission.SET_WALLPAPER 未授权") != null)
        privacy.text("打开系统设置")!!.performClick()
        val sys = shadowOf(privacy).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sys.action)
        assertEquals("package:" + app.packageName, sys.dataString)
    }

    /** The ads row turns the switch off, a second tap turns it back on. */
    @Test
    fun adsRowTogglesSwitch() {
        val (activity, b) = settings()
        val sp = app.getSharedPreferences("ad_setting", 0)
        b.geXingHuaGuangGaoGuanLi.performClick()
        looper.idle()
        assertFalse(sp.getBoolean("personal_ad", true))
        assertTrue(activity.text("个性化广告已关闭") != null)
        b.geXingHuaGuangGaoGuanLi.performClick()
        looper.idle()
        assertTrue(sp.getBoolean("personal_ad", false))
        assertTrue(activity.text("个性化广告已开启") != null)
    }
}
