/*
 * Exercises MineWallpaperActivity's two tabs through listing, manage mode, selection and deletion.
 * The collected tab shows rows from the bundled wallpaper database, and the custom tab shows rows
 * from CustomWallpaperDatabase. setUp uncollects every bundled row and empties the custom tables,
 * so each test starts from empty lists. The tests then change the databases and use idleUntil to
 * wait for the observed lists to follow.
 */
package com.lansadex.module_home.ui.wallpaper

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.lansadex.lib_base.adapter.ListAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvMultiSelectAdapter
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.WallpaperSelectAdapter
import com.lansadex.module_home.data.CustomWallpaperDatabase
import com.lansadex.module_home.data.CustomWallpaperEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineWallpaperActivityTest {

    @Before
    fun setUp() {
        uncollectAll()
        // This runs on Dispatchers.IO because Room's clearAllTables refuses to run on the main
        // thread.
        runBlocking(Dispatchers.IO) { CustomWallpaperDatabase.getInstance().clearAllTables() }
    }

    private fun start() = Robolectric.buildActivity(MineWallpaperActivity::class.java).setup().get()

    /** Collected tab: empty view, rows as collected, tap opens detail, manage, select all, delete. */
    @Test
    fun collectedListManageAndDelete() {
        val a = start()
        val rv = a.binding.rv
        // With nothing collected, the list shows a single row that holds the empty view's image.
        idleUntil { rv.childCount == 1 && rv.getChildAt(0).findViewById<View>(R.id.imageView) != null }
        // Collecting rows 2 and 5 should make the observed list redraw with exactly those two
        // rows.
        runBlocking { WallpaperDatabase.getInstance().wallpaperDao().setCollect(true, listOf(2, 5)) }
        idleUntil { rv.childCount == 2 && (rv.adapter as ListAdapter<*>).data.size == 2 }
        rv.getChildAt(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(WallpaperInfoActivity::class.java.name, next.component!!.className)
        // The first row is entity 2, so row 2 is listed before row 5.
        assertEquals(2, (next.getSerializableExtra("entity") as WallpaperEntity).id)

        // The title bar's right text toggles manage mode, which swaps in the selecting adapter and
        // shows the edit bar.
        a.binding.titleBar.rightTextView.performClick()
        assertEquals("完成", a.binding.titleBar.rightTextView.text.toString())
        assertEquals(View.VISIBLE, a.binding.layoutEdit.visibility)
        assertTrue(rv.adapter is WallpaperSelectAdapter)
        // a tab switch in manage mode keeps the selecting list
        a.binding.btnCustom.performClick()
        assertTrue(rv.adapter is BindingRvMultiSelectAdapter<*, *>)
        a.binding.btnCollect.performClick()
        assertTrue(rv.adapter is WallpaperSelectAdapter)
        a.binding.selectAll.performClick()
        idleUntil { (0..1).all { rv.getChildAt(it).findViewById<View>(R.id.item_select).isSelected } }
        a.binding.delete.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && (rv.adapter as ListAdapter<*>).data.isEmpty() }
        // Once the list is empty, the empty view comes back.
        assertNotNull(rv.getChildAt(0).findViewById<View>(R.id.imageView))
    }

    /** Custom tab: rows listed; 完成 drops the selection; deleting removes rows and asks to delete their images. */
    @Test
    fun customListDeletesSelectedRowsAndImages() {
        val uris = (1..2).map {
            var uri: Uri? = null
            MediaUtils.saveBitmap(RuntimeEnvironment.getApplication(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) { _, u -> uri = u }
            // uri is read right after saveBitmap returns, so its callback must already have run;
            // otherwise this becomes the string "null".
            uri.toString()
        }
        runBlocking { uris.forEach { CustomWallpaperDatabase.getInstance().dao.add(CustomWallpaperEntity(it)) } }
        val a = start()
        val rv = a.binding.rv
        a.binding.btnCustom.performClick()
        assertTrue(a.binding.btnCustom.isSelected && !a.binding.btnCollect.isSelected)
        fun paths() = (rv.adapter as ListAdapter<*>).data.map { (it as CustomWallpaperEntity).uriPath }
        // Rows are expected in the order they were added.
        idleUntil { paths() == uris && rv.childCount == 2 }

        val manage = a.binding.titleBar.rightTextView
        fun selected() = (rv.adapter as ListAdapter<*>).selectedItems
        manage.performClick()
        idleUntil { rv.childCount == 2 }
        rv.getChildAt(0).performClick()
        assertEquals(1, selected().size)
        manage.performClick()
        // Leaving manage mode drops the selection, so entering it again shows nothing selected.
        manage.performClick()
        idleUntil { rv.childCount == 2 }
        assertTrue(selected().isEmpty())
        rv.getChildAt(0).performClick()
        idleUntil { rv.getChildAt(0).findViewById<View>(R.id.item_select).isSelected }
        a.binding.delete.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && paths() == uris.drop(1) }
        // Deleting removes the row and deletes only the selected row's image through the content
        // resolver.
        assertEquals(listOf(Uri.parse(uris[0])), shadowOf(a.contentResolver).deletedUris)

        a.binding.selectAll.performClick()
        a.binding.delete.performClick()
        idleUntil { paths().isEmpty() }
        // deletedUris accumulates, so after the second delete it lists both images in order.
        assertEquals(uris.map(Uri::parse), shadowOf(a.contentResolver).deletedUris)
    }
}
