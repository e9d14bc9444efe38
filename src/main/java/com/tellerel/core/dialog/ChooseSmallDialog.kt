/*
 * Shows a bottom-sheet dialog that lists small accounts in a vertical RecyclerView and returns the
 * chosen item through listener. chooseSmallDialog sets the window to full width with an animation
 * style. createChooseSmallView keeps the current selection in a local variable that both the row
 * click handler and the OK button capture. Tapping a row updates that selection and the adapter's
 * highlighted position, and OK passes the selection on and dismisses the shared smallDialog.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.http.bean.SmallAccountBeanItem
import com.tellerel.core.uis.SafeClickListener

var smallDialog: AlertDialog? = null
fun Context.chooseSmallDialog(context: Context, data: ArrayList<SmallAccountBeanItem>, listener: (item: SmallAccountBeanItem) -> Unit) {
    smallDialog = AlertDialog.Builder(this, R.style.kyzhLoadingDialog).setView(createChooseSmallView(context, data, listener)).create()
    smallDialog?.window?.apply {
        setGravity(Gravity.BOTTOM)
        decorView?.setPadding(0, 0, 0, 0)
        setWindowAnimations(R.style.ballActivityAnim)
        attributes = attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    smallDialog?.show()
}

private fun Context.createChooseSmallView(context: Context, data: ArrayList<SmallAccountBeanItem>, listener: (item: SmallAccountBeanItem) -> Unit) = View.inflate(this, R.layout.dialog_choose_small, null)
    .apply {
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val smallRv = findViewById<RecyclerView>(R.id.smallRv)
        val okBtn = findViewById<TextView>(R.id.okBtn)
        var selected: SmallAccountBeanItem? = null
        smallRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val smallAdapter = SmallAccountAdapter(R.layout.item_small, data)
        smallRv.adapter = smallAdapter
        // The first account is selected by default
        selected = data[0]
        smallAdapter.setOnItemClickListener { _, _, position ->
            selected = data[position]
            smallAdapter.setSelectedPosition(position)
            // notifyDataSetChanged redraws every row, so both the previously highlighted row and
            // the new one update.
            smallAdapter.notifyDataSetChanged()
        }
        okBtn.setOnClickListener(object : SafeClickListener() {
            override fun onSafeClick(v: View?) {
                listener(selected!!)
                smallDialog?.dismiss()
            }
        })
        ivClose.setOnClickListener { smallDialog?.dismiss() }


    }
