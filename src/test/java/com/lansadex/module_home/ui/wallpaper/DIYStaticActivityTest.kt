/*
 * Drives DIYStaticActivity under Robolectric with native graphics, so bitmaps hold real pixels
 * that can be read, compressed and decoded. start grants the media permission unless told not to.
 * Views are then found by walking the decor view and clicked, and the main looper is idled after
 * each click. pick never shows the picker: it checks that the picker was started and then feeds a
 * red 40x30 PNG to the selector's result callback. Background work such as filter thumbnails,
 * sticker downloads and saving is awaited with waitFor.
 */
package com.lansadex.module_home.ui.wallpaper

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.ColorFilterAdapter
import com.lansadex.module_home.adapter.StickerAdapter
import com.lansadex.module_home.data.CustomWallpaperDatabase
import com.lansadex.module_home.util.GpuFilterUtils
import com.lansadex.stubs.ImageServer
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w600dp-h800dp")
class DIYStaticActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val perm = Manifest.permission.READ_MEDIA_IMAGES
    private lateinit var act: DIYStaticActivity

    private fun start(grant: Boolean = true) {
        if (grant) shadowOf(app).grantPermissions(perm)
        // PictureSelector ignores a start within 600 ms of the last one (by the boot clock, here 0.1 s).
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)
        // setup runs create, start and resume and makes the window visible, so the decor view is
        // attached and laid out before the first lookup.
        act = Robolectric.buildActivity(DIYStaticActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(cond: () -> Boolean) {
        // Checks before each pause, then sleeps 100 ms so background threads can finish, then
        // idles the main looper to run what they posted. After 50 rounds, about 5 s, the final
        // assertTrue fails the test.
        repeat(50) { if (cond()) return; Thread.sleep(100); idle() }
        assertTrue(cond())
    }

    /**
     * Depth-first, with each parent before its children, so the list ends with the views added
     * last; lastOrNull in text and id relies on that order.
     */
    private fun views(v: View = act.window.decorView): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The newest view with that text / id in the decor view (the dialogs' views come last). */
    private fun text(t: String) = views().lastOrNull { it is TextView && it.text.toString() == t }

    /**
     * The cast is unchecked because T is erased, so a wrong type shows up as a ClassCastException
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> id(id: Int) = views().lastOrNull { it.id == id } as T?

    private fun click(v: View?) {
        // A view that was not found fails here with a NullPointerException; idle then runs
        // whatever the click posted.
        v!!.performClick()
        idle()
    }

    /**
     * ImageView keeps mUri only after setImageURI, and setting a bitmap or drawable clears it.
     * Null here therefore means a rendered bitmap, such as a filtered one, is shown instead of the
     * picked file.
     */
    private fun imgUri() = ReflectionHelpers.getField<Uri?>(act.binding.img, "mUri")

    /** 选择 on the prompt opens PictureSelector; the test's PNG comes back through its own callback. */
    private fun pick(): Uri {
        click(text("选择"))
        // nextStartedActivity also takes the intent off the queue, so later checks see only
        // activities started after this one.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        val file = File(app.cacheDir, "pic.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the activity's listener directly, as the picker would when a picture is chosen,
        // with only realPath set on the LocalMedia.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        idle()
        return Uri.parse(file.path)
    }

    private fun shownBitmap() = (act.binding.img.drawable as BitmapDrawable).bitmap

    @Test
    fun promptPicksPictureAndShowsIt() {
        start()
        text("请先选择需要DIY的图片!")!!
        val uri = pick()
        assertEquals(uri, imgUri())
        // (20, 15) is the centre of the 40x30 picture, so a red pixel shows that the picked file
        // was decoded and displayed.
        assertEquals(Color.RED, shownBitmap().getPixel(20, 15))
    }

    @Test
    fun withoutPermissionAsksAndPicksOnceGranted() {
        start(grant = false)
        click(text("选择"))
        val req = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(perm), req.requestedPermissions.toList())
        assertNull(shadowOf(act).nextStartedActivity.component) // the ask, not the picker
        shadowOf(app).grantPermissions(perm)
        act.onRequestPermissionsResult(req.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedPermissionOpensNothing() {
        start(grant = false)
        click(text("选择"))
        val req = shadowOf(act).lastRequestedPermission
        act.onRequestPermissionsResult(req.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertNull(shadowOf(act).nextStartedActivity.component)
    }

    @Test
    fun filterDialogAppliesFiltersAndCloseRestores() {
        start()
        click(act.binding.stvColorFilter)
        assertNull(id(R.id.rv))
        // a row bound before any picture is known waits for one
        ColorFilterAdapter(act.lifecycleScope).apply { onBindViewHolder(onCreateViewHolder(FrameLayout(act), 0), 1) }
        val uri = pick()
        click(act.binding.stvColorFilter)
        val rv = id<RecyclerView>(R.id.rv)!!
        // Waits until every filter title has a row and every row's thumbnail has been drawn, since
        // the thumbnails are made off the main thread.
        waitFor { rv.childCount == GpuFilterUtils.filterTitle.size && views(rv).filter { it.id == R.id.item_gpu_image }.all { (it as android.widget.ImageView).drawable != null } }
        assertEquals(GpuFilterUtils.filterTitle, views(rv).filter { it.id == R.id.item_title }.map { (it as TextView).text.toString() })
        click(rv.getChildAt(1))
        // Row 1 applies a filter, so the image view now shows a bitmap rather than the Uri. Its
        // width of 40 shows that it was made from the picked picture.
        assertNull(imgUri())
        assertEquals(40, shownBitmap().width)
        click(rv.getChildAt(0))
        assertEquals(uri, imgUri())
        click(rv.getChildAt(3))
        assertNull(imgUri())
        click(id(R.id.iv_close))
        // Closing the dialog after row 3 was chosen restores the unfiltered picture.
        assertEquals(uri, imgUri())
    }

    private fun openStickers(): RecyclerView {
        start()
        click(act.binding.stvSticker)
        val rv = id<RecyclerView>(R.id.rv)!!
        waitFor { rv.childCount == 4 }
        assertEquals((1..4).map { "sticker/s$it.png" }, (rv.adapter as StickerAdapter).data.map { it.img })
        return rv
    }

    @Test
    fun stickerTapAddsDownloadedStickerAndCloseRemovesIt() {
        ImageServer.start()
        val rv = openStickers()
        click(rv.getChildAt(1))
        waitFor { act.binding.stickerView.stickers.isNotEmpty() }
        // A positive intrinsic width shows that a real decoded image was added, not an empty
        // drawable.
        assertTrue((act.binding.stickerView.stickers.single() as DrawableSticker).drawable.intrinsicWidth > 0)
        click(id(R.id.iv_close))
        assertTrue(act.binding.stickerView.stickers.isEmpty())
    }

    @Test
    fun stickerDownloadErrorShowsTip() {
        // With the server stopped the download fails, which should show the tip and add no
        // sticker.
        ImageServer.stop()
        val rv = openStickers()
        click(rv.getChildAt(0))
        waitFor { text("图片下载错误!") != null }
        assertTrue(act.binding.stickerView.stickers.isEmpty())
    }

    @Test
    fun textDialogAddsTextStickerAndCloseRemovesIt() {
        start()
        click(act.binding.stvText)
        val etv = id<EditText>(R.id.etv)!!
        etv.setText(" ")
        click(id(R.id.tv_add))
        // ToastUtils puts its text in a view of its own
        assertTrue(views(ShadowToast.getLatestToast().view!!).any { it is TextView && it.text.toString() == "请输入文字!" })
        assertTrue(act.binding.stickerView.stickers.isEmpty())
        etv.setText("你好")
        click(views(id(R.id.color_rv)!!).filter { it.id == R.id.sb_color }[2])
        click(id(R.id.tv_add))
        val sticker = act.binding.stickerView.stickers.single() as TextSticker
        assertEquals("你好", sticker.text)
        assertEquals(Color.parseColor("#FFC53131"), sticker.textColor)
        click(id(R.id.iv_close))
        assertTrue(act.binding.stickerView.stickers.isEmpty())
    }

    @Test
    fun saveWritesImageToastsAndAddsCustomWallpaper() {
        start()
        pick()
        // the picture with its stickers is drawn on the main thread
        var drawnOn: Thread? = null
        // A blue drawable that records the thread it is drawn on, so the test can check that
        // drawing happens on the main looper.
        act.binding.stickerView.addSticker(DrawableSticker(object : ColorDrawable(Color.BLUE) {
            override fun draw(canvas: Canvas) = super.draw(canvas).also { drawnOn = Thread.currentThread() }
        }))
        val uri = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        val out = ByteArrayOutputStream()
        // Writes to this uri go to out, so the saved file's bytes can be decoded below; the save
        // is expected to write its first MediaStore entry here.
        shadowOf(act.contentResolver).registerOutputStream(uri, out)
        click(act.binding.tvSave)
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals(Looper.getMainLooper().thread, drawnOn)
        // The saved image has the width of imageLayout, so it is that layout drawn at its own
        // size.
        assertEquals(act.binding.imageLayout.width, BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size()).width)
        waitFor { runBlocking { CustomWallpaperDatabase.getInstance().dao.flowAll().first() }.any { it.uriPath == uri.toString() } }
    }
}
