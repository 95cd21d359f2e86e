package com.tordatix.chat.utils

import android.app.Activity
import android.graphics.Color
import com.kaopiz.kprogresshud.KProgressHUD

class DialogManager {

    private var dialog: KProgressHUD? = null

    fun showDialog(activity: Activity, into: String) {
        // Built only when none exists, so a later call's into and activity are ignored until
        // hideDialog clears it.
        if (dialog == null) {
            dialog = KProgressHUD.j(activity)
                .w(KProgressHUD.Style.SPIN_INDETERMINATE)
                .t(into)
                .o(false)
                .m(2)
                .x(Color.parseColor("#1AFFFFFF"))
                .s(0.5f)
        }
        dialog?.y()
    }

    fun hideDialog() {
        dialog?.k()
        dialog = null
    }
}
