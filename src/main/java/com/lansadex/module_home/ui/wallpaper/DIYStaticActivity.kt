/*
 * Lets the user pick one photo, tint it with a color filter, lay image and text stickers over it,
 * and save the combined view as a new image. The picked photo's address is kept in uri, which the
 * filter adapter, the filter dialog and the filter click handler all read. Each of the three
 * bottom dialogs changes only the on-screen views and keeps its own list of what it added, so its
 * close button can undo that. Saving draws imageLayout, the photo plus the sticker layer, into one
 * bitmap, writes it through MediaUtils and records the result in CustomWallpaperDatabase.
 */
package com.lansadex.module_home.ui.wallpaper

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.lib_base.widget.sticker.Sticker
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.lib_net.old.common.RetrofitUtils
import com.lansadex.lib_net.services.BaseUrlService
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.ColorAdapter
import com.lansadex.module_home.adapter.ColorFilterAdapter
import com.lansadex.module_home.adapter.StickerAdapter
import com.lansadex.module_home.data.CustomWallpaperDatabase
import com.lansadex.module_home.data.CustomWallpaperEntity
import com.lansadex.module_home.data.StickerDatabase
import com.lansadex.module_home.databinding.ActivityDiyStaticBinding
import com.lansadex.module_home.databinding.DialogDiyBottomBinding
import com.lansadex.module_home.databinding.DialogInputBinding
import com.lansadex.module_home.databinding.ItemFontBinding
import com.lansadex.module_home.util.GpuFilterUtils
import com.fenghuajueli.module_home.Constants
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 壁纸定制页面
 */
class DIYStaticActivity : BaseActivity<BaseViewModel, ActivityDiyStaticBinding>(
    ActivityDiyStaticBinding::inflate
) {

    /**
     * Guards the sticker-layer resize in initStickerView: the resize block runs only while this is
     * false, and it starts as true.
     */
    private var hasMeasured = true

    /**
     * Set only by pickerImage, from the picked media's realPath; null until a photo has been
     * chosen.
     */
    var uri: Uri? = null //所选图片地址
    private lateinit var gpuImage: GPUImage

    /**
     * One adapter reused by every filter dialog, so its click handler, set in initView, stays the
     * same across dialogs.
     */
    lateinit var imgFilterAdapter: ColorFilterAdapter

    override fun initView() {

        gpuImage = GPUImage(this)

        imgFilterAdapter = ColorFilterAdapter(lifecycleScope)
        // Position 0 shows the untouched photo again. Any other position decodes the file at uri's
        // path, lets GpuFilterUtils pick the filter for that position, and shows GPUImage's
        // filtered copy. Each filter therefore starts from the original file, not from the last
        // filtered result.
        imgFilterAdapter.setOnClickListener {
            if (it == 0) {
                binding.img.setImageURI(uri)
            } else {
                val bitmap = BitmapFactory.decodeFile(uri?.path)
                gpuImage.setImage(bitmap)
                GpuFilterUtils.setFilter(it, gpuImage)
                binding.img.setImageBitmap(gpuImage.bitmapWithFilterApplied)
            }
        }

        // Prompts for a photo as soon as the page opens. The dialog can't be dismissed by tapping
        // outside, so the user must choose or cancel, and only the choose button opens the picker.
        MessageDialog.show(
            "提示", "请先选择需要DIY的图片!", "选择", "取消"
        ).setCancelTextInfo(TextInfo().setFontColor(Color.GRAY)).setOkButtonClickListener { dialog, v ->
            dialog.dismiss()
            pickerImage()
            false
        }.setCancelable(false)

        initStickerView()
        initButton()
    }

    private fun initStickerView() {
        // Runs before every frame. Only while hasMeasured is false does it size stickerView to
        // imageLayout's measured size, unlock it, and re-add it as imageLayout's last child so it
        // draws above the photo. Returning true lets each frame draw.
        binding.imageLayout.viewTreeObserver.addOnPreDrawListener {
            if (!hasMeasured) {
                val layoutParams: ViewGroup.LayoutParams = binding.stickerView.layoutParams
                layoutParams.width = binding.imageLayout.measuredWidth
                layoutParams.height = binding.imageLayout.measuredHeight
                binding.stickerView.layoutParams = layoutParams
                binding.stickerView.setLocked(false)
                binding.stickerView.isConstrained = true
                binding.imageLayout.removeView(binding.stickerView)
                binding.imageLayout.addView(binding.stickerView)
            }
            true
        }
    }

    private fun initButton() {

        binding.ivBack.setOnClickListener { finish() }
        binding.tvReSelect.setOnClickListener { pickerImage() }
        binding.tvSave.setOnClickListener { save() }
        // Filtering needs a source file, so the filter dialog only opens after a photo has been
        // picked.
        binding.stvColorFilter.setOnClickListener {
            if (uri != null) {
                showImgFilterDialog()
            }
        }
        binding.stvSticker.setOnClickListener { showStickerDialog() }
        binding.stvText.setOnClickListener { showInputDialog() }
        // Tapping the photo itself drops the current sticker selection.
        binding.img.setOnClickListener { binding.stickerView.clearSelect() }
    }

    fun pickerImage() {
        // Opens the picker only once storage permission is held. Only the first returned item is
        // used.
        PermissionUtils.doOnHasStoragePermission(this, lifecycleScope) {
            PictureSelectorUtils.pickerPic(this, true) {
                val media = it[0]
                uri = Uri.parse(media.realPath)
                // Passed to the filter adapter before display so it works on the new photo.
                imgFilterAdapter.setUri(uri)
                binding.img.setImageURI(uri)
            }
        }
    }

    private fun save() {
        showLoading("保存中...")
        // Clearing the selection first keeps the sticker selection frame out of the saved picture.
        binding.stickerView.clearSelect()
        // drawToBitmap captures imageLayout as it looks on screen, filtered photo and stickers
        // included. It runs before the IO coroutine starts, so the capture is done from this
        // method's own thread.
        val bitmap = binding.imageLayout.drawToBitmap()
        lifecycleScope.launch(Dispatchers.IO) {
            MediaUtils.saveBitmap(this@DIYStaticActivity, bitmap) { success, uri ->
                stopLoading()
                showToast(if (success) "保存成功" else "保存失败")

                // Only a successful save is recorded, storing the saved image's uri as a string in
                // the custom wallpaper table.
                if (success) lifecycleScope.launch(Dispatchers.IO) {
                    CustomWallpaperDatabase.getInstance().dao.add(CustomWallpaperEntity(uri.toString()))
                }
            }
        }
    }

    /**
     * 展示 贴纸 弹窗
     */
    private fun showStickerDialog() {
        // Stickers added while this dialog is open go straight onto stickerView. ivOk keeps them,
        // and ivClose removes exactly those. Because the dialog can't be cancelled by tapping
        // outside, one of those two buttons ends it.
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_diy_bottom) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val dialogBinding = DialogDiyBottomBinding.bind(v)
                val holder = DialogUtils.DialogHolder { dialog.dismiss() }

                // 本次弹窗中添加的贴纸
                val stickerList = arrayListOf<DrawableSticker>()

                // 默认加载贴纸
                val db = StickerDatabase.getInstance(this@DIYStaticActivity)
                // Reads the sticker catalogue from the local StickerDatabase inside a coroutine.
                // The list is attached to the RecyclerView only after that read, so the list is
                // empty until then.
                this@DIYStaticActivity.lifecycleScope.launch {
                    val adapter = StickerAdapter()
                    adapter.addData(db.stickerDao().getAll())
                    adapter.setOnClickListener {
                        this@DIYStaticActivity.lifecycleScope.launch {
                            try {
                                // Each tap fetches the sticker image from the network: STICKER_URL
                                // followed by the item's img value, read as a byte stream.
                                val sticker = RetrofitUtils.getRetrofitStringBuilder(ModuleConstants.baseUrl)
                                    .build().create(BaseUrlService::class.java).getUrl(Constants.STICKER_URL + it.img).byteStream()

                                // The item's idx is passed only as the drawable's source name.
                                val drawable = Drawable.createFromStream(sticker, "${it.idx}")
                                DrawableSticker(drawable).let { drawableSticker ->
                                    stickerList.add(drawableSticker)
                                    binding.stickerView.addSticker(drawableSticker)
                                }
                            } catch (e: Throwable) {
                                // Any failure in download or decode shows an error tip and adds
                                // nothing.
                                TipDialog.show("图片下载错误!", WaitDialog.TYPE.ERROR)
                            }
                        }
                    }

                    dialogBinding.rv.adapter = adapter
                }

                dialogBinding.ivClose.setOnClickListener {
                    stickerList.forEach { sticker ->
                        binding.stickerView.remove(sticker)
                    }
                    holder.dismiss()
                }
                dialogBinding.ivOk.setOnClickListener { holder.dismiss() }
                dialogBinding.tvReSelect.setOnClickListener { pickerImage() }
            }
        }).setCancelable(false)
    }


    /**
     * ivOk keeps whatever filter is showing. ivClose restores the unfiltered photo from uri.
     * Neither button changes uri.
     */
    private fun showImgFilterDialog() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_diy_bottom) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val dialogBinding = DialogDiyBottomBinding.bind(v)
                val holder = DialogUtils.DialogHolder { dialog.dismiss() }

                // Re-sends uri in case a photo was picked again since the adapter last got it.
                imgFilterAdapter.setUri(uri)
                dialogBinding.rv.adapter = imgFilterAdapter

                dialogBinding.ivClose.setOnClickListener {
                    binding.img.setImageURI(uri)
                    holder.dismiss()
                }

                dialogBinding.ivOk.setOnClickListener { holder.dismiss() }
                // Picking a new photo from here replaces the displayed image, dropping any filter
                // shown.
                dialogBinding.tvReSelect.setOnClickListener { pickerImage() }
            }
        }).setCancelable(false)
    }


    /**
     * 颜色数组
     */
    val textColors = listOf(
        "#FFFFFFFF",
        "#FF000000",
        "#FFC53131",
        "#FFFF9E4A",
        "#FFA26E54",
        "#FF5F3B3B",
        "#FF375C33",
        "#FF3157C5",
        "#FFFFEB1C",
        "#FF6DD401",
        "#FF45D7B5",
        "#FF54A4FF",
        "#FFA765F9",
        "#FFFF87E8",
        "#FFF5569D",
        "#FFFA4E4E",
        "#FF212577",
        "#FFA898A4"
    )


    /**
     * 展示 输入文字 弹窗
     */
    private fun showInputDialog() {
        // Builds text stickers from the typed text, one chosen color and one chosen font. Every
        // sticker added is recorded, so ivClose can remove all text stickers from this dialog
        // while ivOk keeps them.
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_input) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val dialogBinding = DialogInputBinding.bind(v)
                val holder = DialogUtils.DialogHolder { dialog.dismiss() }

                // Holds the field's latest text, kept current by the TextWatcher below.
                var inputText: String = ""
                // Stays black until a color is tapped, matching setSelectItem(1), which marks
                // "#FF000000" as selected.
                var color = Color.BLACK //默认颜色为黑色

                // 本次弹窗中添加的贴纸
                val stickerList = arrayListOf<Sticker>()

                dialogBinding.ivClose.setOnClickListener {
                    stickerList.forEach { sticker ->
                        binding.stickerView.remove(sticker)
                    }
                    holder.dismiss()
                }

                dialogBinding.tvReSelect.setOnClickListener { pickerImage() }

                dialogBinding.ivOk.setOnClickListener { holder.dismiss() }

                //颜色选择
                val colorAdapter = ColorAdapter()
                colorAdapter.setOnColorClickListener {
                    color = Color.parseColor(it)
                }
                colorAdapter.setNewData(textColors)
                colorAdapter.setSelectItem(1)

                dialogBinding.colorRv.adapter = colorAdapter
                // A change duration of 0 makes selection changes repaint at once, with no
                // cross-fade.
                dialogBinding.colorRv.itemAnimator?.changeDuration = 0

                // Stays null until a font is tapped, and that null is what the sticker gets if no
                // font is chosen.
                var typeface: Typeface? = null

                //字体选择
                val fontAdapter = object : BindingRvAdapter<String, ItemFontBinding>() {
                    override fun onBind(holder: BaseBindingHolder<ItemFontBinding>, item: String) {
                        // Shows each font file's name up to its first dot, e.g. "飞波正点体.otf" shows
                        // as "飞波正点体", and previews it in its own typeface loaded from
                        // assets/fonts.
                        holder.binding.root.text = item.substringBefore(".")
                        holder.binding.root.typeface = Typeface.createFromAsset(assets, "fonts/$item")
                    }

                    override fun getItemBinding(parent: ViewGroup): ItemFontBinding =
                        ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }

                dialogBinding.fontRv.adapter = fontAdapter
                fontAdapter.setOnClickListener {
                    // Loads a new Typeface from assets on each tap. Only the latest tap is used by
                    // later stickers.
                    typeface = Typeface.createFromAsset(assets, "fonts/$it")
                }
                fontAdapter.setNewData(
                    listOf(
                        "字魂扁桃体.ttf",
                        "抖音美好体.otf",
                        "联想小新黑体.ttf",
                        "阿里妈妈刀隶体.ttf",
                        "阿里妈妈方圆体.ttf",
                        "飞波正点体.otf",
                        "鸿雷拙书简体.otf",
                    )
                )

                // 添加
                dialogBinding.tvAdd.setOnClickListener {
                    // Blank input, whether empty or only whitespace, is refused with a toast and
                    // nothing is added.
                    if (!inputText.isBlank()) {
                        //构造文字贴纸
                        val sticker = TextSticker(this@DIYStaticActivity)
                            .setDrawable(
                                ContextCompat.getDrawable(
                                    this@DIYStaticActivity.applicationContext,
                                    R.drawable.sticker_transparent_background
                                )!!
                            )
                            .setText(inputText)
                            .setTextColor(color)
                            .setTypeface(typeface)
                            .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                            .resizeText()

                        // Recorded before adding so ivClose can take it off the sticker view
                        // again.
                        stickerList.add(sticker)
                        binding.stickerView.addSticker(sticker, 2)

                        // Clearing the field fires onTextChanged with empty text, which resets
                        // inputText. A second tap on add without new typing is then refused.
                        dialogBinding.etv.setText("")
                        KeyboardUtils.hideKeyboard(this@DIYStaticActivity)
                    } else {
                        ToastUtils.showShort("请输入文字!")
                    }
                }

                //输入
                dialogBinding.etv.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Copies the whole current text on every change. A null text leaves inputText
                    // unchanged.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        text?.let {
                            inputText = it.toString()
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {}
                })
            }
        }).setCancelable(false)
    }
}
