/*
 * Settings screen that shows the current cache size, clears the cache after confirmation, and
 * opens the about, feedback and privacy pages through ARouter routes. initView fills the cache
 * size first and then wires four rows to this fragment's onClick, which dispatches by comparing
 * the clicked view against binding fields. The personalised-ad row gets its own listener instead.
 * Clearing shows a wait dialog and clears the cache, then after a pause re-reads the size to
 * refresh the row and show a result tip.
 */
package com.lansadex.module_home.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_home.databinding.FragmentSettingBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingFragment : BaseFragment<BaseViewModel, FragmentSettingBinding>(FragmentSettingBinding::inflate), OnClickListener {

    override fun initView() {
        initDisplay()
        initButton()
    }

    /**
     * Dispatch compares view identity against the binding fields. A view that is not listed falls
     * through with no action.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.qingLiHuanCun -> clear()
            binding.guanYuWoMen -> ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            // The feedback route is opened with an int extra, position = 0.
            binding.yiJianFanKui -> ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position", 0).navigation()
            binding.yinSiZhengCe -> ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
        }
    }

    private fun initButton() {
        binding.yiJianFanKui.setOnClickListener(this)
        binding.yinSiZhengCe.setOnClickListener(this)
        binding.qingLiHuanCun.setOnClickListener(this)
        binding.guanYuWoMen.setOnClickListener(this)
        // This row does not go through onClick; it gets a separate SettingFragmentClickListener
        // instance.
        binding.geXingHuaGuangGaoGuanLi.setOnClickListener(SettingFragmentClickListener())
    }

    private fun initDisplay() {
        val result = CacheDataManager.getTotalCacheSize(requireContext())
        // getTotalCacheSize returns a Result. On failure the row is simply left unchanged here,
        // with no error shown.
        if (result.isSuccess) {
            binding.qingLiHuanCun.setRightString(result.getOrThrow())
        }
    }

    private fun clear() {
        MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消")
            .setMessageTextInfo(TextInfo().apply {
                gravity = Gravity.CENTER
            }).setOkTextInfo(TextInfo().apply {
                fontColor = Color.RED
            }).setCancelTextInfo(TextInfo().apply {
                fontColor = Color.GRAY
            })
            .setOkButtonClickListener { _, _ ->
                WaitDialog.show("清理中!")
                CacheDataManager.clearAllCache(requireContext())
                lifecycleScope.launch {
                    // The wait dialog stays up for 1.5 s before the size is read again. The
                    // coroutine is tied to the fragment's lifecycleScope, so it is cancelled if
                    // that lifecycle is destroyed first.
                    delay(1500)
                    val result = CacheDataManager.getTotalCacheSize(requireContext())
                    if (result.isSuccess) {
                        binding.qingLiHuanCun.setRightString(result.getOrThrow())
                        TipDialog.show("清理成功!", WaitDialog.TYPE.SUCCESS)
                    }
                    // A Result is either a success or a failure, so exactly one of the two tips is
                    // shown.
                    if (result.exceptionOrNull() != null) {
                        TipDialog.show("清理失败!", WaitDialog.TYPE.WARNING)
                    }
                }
                // Returning false lets DialogX dismiss the confirmation dialog after the OK click;
                // returning true would keep it open.
                false
            }
    }
}
