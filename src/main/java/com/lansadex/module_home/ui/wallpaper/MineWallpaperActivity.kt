/*
 * Shows the user's wallpapers in two tabs: collected wallpapers from the model and custom images
 * stored in a local database. Each source feeds two adapters that get the same list, a plain
 * display adapter and a multi-select adapter. The RecyclerView's adapter is swapped according to
 * two pieces of view state: which tab button is selected and whether layoutEdit is visible. In
 * edit mode, collected items are deleted through the model, and custom items are deleted both from
 * the database and from storage through the content resolver.
 */
package com.lansadex.module_home.ui.wallpaper

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingAdAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvMultiSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.WallpaperAdapter
import com.lansadex.module_home.adapter.WallpaperSelectAdapter
import com.lansadex.module_home.data.CustomWallpaperDatabase
import com.lansadex.module_home.data.CustomWallpaperEntity
import com.lansadex.module_home.databinding.ActivityWallpaperMineBinding
import com.lansadex.module_home.databinding.ItemWallpaperBinding
import com.lansadex.module_home.databinding.ItemWallpaperSelectBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MineWallpaperActivity :
    BaseActivity<WallpaperModel, ActivityWallpaperMineBinding>(
        ActivityWallpaperMineBinding::inflate,
        WallpaperModel::class.java
    ) {

    /**
     * All four adapters are created once here, and every listener captures them. Switching tabs or
     * modes only swaps which one is attached, so each adapter keeps its data and selections until
     * they are cleared.
     */
    override fun initView() {
        // The other handlers read btnCollect.isSelected as the current tab, so this initial value
        // makes the collected list the first one shown and the first one used in edit mode.
        binding.btnCollect.isSelected = true
        val adapter = WallpaperAdapter(this, javaClass.simpleName)
        val adapterSelect = WallpaperSelectAdapter()
        val adapterCustom = object :
            BindingAdAdapter<CustomWallpaperEntity, ItemWallpaperBinding>(this, javaClass.simpleName) {
            // Glide loads the stored uriPath string directly, so whatever form that string was
            // saved in is what gets resolved for the thumbnail.
            override fun onBind(holder: BaseBindingHolder<ItemWallpaperBinding>, item: CustomWallpaperEntity) {
                Glide.with(this@MineWallpaperActivity).load(item.uriPath)
                    .into(holder.binding.itemImage)
            }

            // Item binding is inflated through the generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ItemWallpaperBinding {
                return ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        val adapterSelectCustom = object :
            BindingRvMultiSelectAdapter<CustomWallpaperEntity, ItemWallpaperSelectBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemWallpaperSelectBinding>, item: CustomWallpaperEntity) {
                // The selection marker is set from isSelected(item) when the row is bound, so it
                // shows the adapter's selection state as of the last bind.
                holder.binding.itemSelect.isSelected = isSelected(item)
                Glide.with(this@MineWallpaperActivity).load(item.uriPath)
                    .into(holder.binding.itemImage)
            }

            // Item binding is inflated through the generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ItemWallpaperSelectBinding {
                return ItemWallpaperSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // All four adapters share one empty layout, so an empty source shows the same placeholder
        // in both display and edit mode.
        adapter.setEmptyView(R.layout.item_wallapper_empty)
        adapterCustom.setEmptyView(R.layout.item_wallapper_empty)
        adapterSelect.setEmptyView(R.layout.item_wallapper_empty)
        adapterSelectCustom.setEmptyView(R.layout.item_wallapper_empty)

        adapter.setOnClickListener {
            WallpaperInfoActivity.start(this, it)
        }

        adapterCustom.setOnClickListener {
            // Custom entries open the detail screen with a Uri parsed from the stored string,
            // while collected items pass the item itself.
            WallpaperInfoActivity.start(this, Uri.parse(it.uriPath))
        }
        binding.rv.adapter = adapter

        // Both collected adapters get the same list, so switching between display and edit mode
        // shows the same items.
        model?.getAllCollect {
            adapterSelect.setNewData(it)
            adapter.setNewData(it)
        }

        // collectLatest handles every database emission, so deleting rows below refreshes both
        // custom adapters without a manual reload. The collection runs in lifecycleScope and ends
        // when the activity is destroyed.
        lifecycleScope.launch {
            CustomWallpaperDatabase.getInstance().dao.flowAll().collectLatest {
                adapterCustom.setNewData(it)
                adapterSelectCustom.setNewData(it)
            }
        }

        binding.btnCollect.setOnClickListener {
            binding.btnCollect.isSelected = true
            binding.btnCustom.isSelected = false
            // A tab switch keeps the current mode. For example, if edit mode is open, pressing
            // this button attaches adapterSelect rather than adapter.
            binding.rv.adapter = if (binding.layoutEdit.visibility == View.VISIBLE) adapterSelect else adapter
        }

        binding.btnCustom.setOnClickListener {
            binding.btnCollect.isSelected = false
            binding.btnCustom.isSelected = true
            binding.rv.adapter = if (binding.layoutEdit.visibility == View.VISIBLE) adapterSelectCustom else adapterCustom
        }

        binding.titleBar.setRightTextClick {
            if (binding.layoutEdit.visibility == View.VISIBLE) {
                // Both selection sets are cleared on leaving edit mode, so selections from either
                // tab do not carry into the next management session.
                adapterSelect.clearSelections()
                adapterSelectCustom.clearSelections()
                binding.rv.adapter =
                    if (binding.btnCollect.isSelected) adapter else adapterCustom
                binding.layoutEdit.hide()
                binding.titleBar.setRightText("管理")
            } else {
                binding.rv.adapter =
                    if (binding.btnCollect.isSelected) adapterSelect else adapterSelectCustom
                binding.layoutEdit.show()
                binding.titleBar.setRightText("完成")
            }
        }

        binding.selectAll.setOnClickListener {
            (if (binding.btnCollect.isSelected) adapterSelect else adapterSelectCustom).selectAll()
        }
        binding.delete.setOnClickListener {
            if (binding.btnCollect.isSelected) {
                // Each selected entry's value is mapped to its id, and the callback's boolean
                // chooses the toast text.
                model?.unCollect(false, adapterSelect.selectedItems.map { it.value.id }) {
                    showToast(if (it) "删除成功" else "删除失败")
                }
            } else {
                // The selected entities are copied into a list before the coroutine starts, so
                // later selection changes do not affect this deletion.
                val selects = adapterSelectCustom.selectedItems.map { it.value }
                lifecycleScope.launch {
                    // Rows are removed before the files. The loop sits inside one runCatching, so
                    // the first exception stops the remaining file deletions while those rows stay
                    // removed. An empty selection still reaches the success toast.
                    CustomWallpaperDatabase.getInstance().dao.delete(selects)
                    runCatching {
                        selects.forEach {
                            contentResolver.delete(Uri.parse(it.uriPath), null, null)
                        }
                    }.onFailure {
                        showToast("删除本地图片失败")
                    }.onSuccess {
                        showToast("删除成功")
                    }
                }
            }
        }
    }

}
