// A plain stand-in for an ad SDK's personalised-ads switch: no ad SDK is rebuilt here.
package com.lansadex.module_home.ui

import android.content.Context
import android.view.View
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

/** Each tap flips the personalised-ads flag kept in SharedPreferences and shows its new state. */
class SettingFragmentClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val sp = v.context.getSharedPreferences("ad_setting", Context.MODE_PRIVATE)
        val on = !sp.getBoolean("personal_ad", true)
        sp.edit().putBoolean("personal_ad", on).apply()
        TipDialog.show(if (on) "个性化广告已开启" else "个性化广告已关闭", WaitDialog.TYPE.SUCCESS)
    }
}
