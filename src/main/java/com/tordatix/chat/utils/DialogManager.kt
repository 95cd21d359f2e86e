package com.tordatix.chat.utils

import android.app.Activity
import android.graphics.Color
import com.kaopiz.kprogresshud.KProgressHUD

class DialogManager {

    private var dialog: KProgressHUD? = null

    fun showDialog(activity: Activity, info: String) {
        // Built only when none exists, so a later call's info and activity are ignored until
        // hideDialog clears it.
        if (dialog == null) {
            dialog = KProgressHUD.create(activity)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(info)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setWindowColor(Color.parseColor("#1AFFFFFF"))
                .setDimAmount(0.5f)
        }
        dialog?.show()
    }

    fun hideDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
