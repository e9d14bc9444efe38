package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.R
import com.tellerel.core.api.BaseUrls

/** Invites friends: hands a text with the app's name and its site to the system share sheet and closes. */
class ShareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = "快来和我一起玩" + getString(R.string.app_name) + "：" + BaseUrls.BASE_URL
        // The activity has no screen of its own. It closes at once and leaves the share sheet
        // open.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "分享"))
        finish()
    }
}
