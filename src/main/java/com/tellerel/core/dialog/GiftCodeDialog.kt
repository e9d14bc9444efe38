/*
 * Shows a gift-pack detail sheet filled from a GiftList. When isShow is true, the sheet also has a
 * redeem button. Pressing it calls RequestRepository.redeemCode with the gift id, and its callback
 * opens a CodeDialog with the pack code. The CodeDialog's copy action puts the code on the
 * clipboard, shows a toast, calls listener and dismisses the sheet through giftCodeAlertDialog.
 * The receiver context inflates the views; the context argument is used for the CodeDialog and the
 * clipboard.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gushenge.core.ToastUtils
import com.tellerel.core.R
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.http.bean.GiftList
import com.tellerel.core.uis.CodeDialog

/**
 * Holds the sheet from the latest call. The copy action and the close icon read it when clicked,
 * not when the sheet is built.
 */
var giftCodeAlertDialog: AlertDialog? = null

fun Context.showGameGiftDialog(
    context: Context,
    gift: GiftList,
    isShow: Boolean,
    listener: () -> Unit
) {
    // The context argument is passed into createView as clipBoardContext, separate from the
    // receiver used for building.
    giftCodeAlertDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog)
        .setView(createView(this, context, gift, isShow, listener))
        .create()
        .apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.ballActivityAnim)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
        }
    giftCodeAlertDialog?.show()
}

@SuppressLint("SetTextI18n")
private fun createView(
    context: Context,
    clipBoardContext: Context,
    gift: GiftList,
    isShow: Boolean,
    listener: () -> Unit
): View {
    val view = View.inflate(context, R.layout.dialog_gift_code, null)
    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
    val giftName = view.findViewById<TextView>(R.id.textView9)
    val validity = view.findViewById<TextView>(R.id.textView10)
    val content = view.findViewById<TextView>(R.id.textView15)
    val useMethod = view.findViewById<TextView>(R.id.textView17)
    val button = view.findViewById<Button>(R.id.button)

    giftName.text = gift.giftbagName
    // Start and end are joined with a hyphen after the label, so a start of S and an end of E show
    // as S-E.
    validity.text = "有效期：${gift.startTime}-${gift.endTime}"
    content.text = gift.giftbagContent
    useMethod.text = gift.useMethod
    // GONE, unlike INVISIBLE, frees the button's space, and redemption cannot be started from this
    // sheet.
    if (isShow) {
        button.visibility = View.VISIBLE
    } else {
        button.visibility = View.GONE
    }
    button.setOnClickListener {
        // The code dialog opens only when redeemCode invokes this callback.
        RequestRepository.redeemCode(gift.id) {
            // Both the shown code and the copied code are gift.giftbagCode, taken from the
            // GiftList passed in.
            CodeDialog.show(clipBoardContext, "礼包码", gift.giftbagCode, "复制", null, {
                // 把文本存入剪贴板
                val clipboardManager =
                    clipBoardContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is plain text labelled "data"; the toast, listener and dismiss all run
                // after it is set.
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "data",
                        gift.giftbagCode
                    )
                )
                ToastUtils.showToast("礼包码已复制,请进入游戏使用")
                // listener runs before the sheet closes, and only on this copy path, never from
                // the close icon.
                listener()
                giftCodeAlertDialog?.dismiss()
            }, {})
        }
    }
    ivClose.setOnClickListener {
        giftCodeAlertDialog?.dismiss()
    }
    return view
}
