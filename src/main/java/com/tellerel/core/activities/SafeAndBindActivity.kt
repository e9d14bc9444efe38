/*
 * Account security page. Clicks open verification, password reset or the log-off dialog. onResume
 * re-reads the user info every time the page shows, so a verification done in VerifiedActivity
 * appears on return. It also copies the real-name fields into UserPrefs.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellerel.core.binding.ActivitySafeAndBindBinding
import com.tellerel.core.dialog.logOffDialog
import com.tellerel.core.dialog.logOffAlertDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.startActivity

/** Account security: real-name status and verification, password reset, log off. */
class SafeAndBindActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySafeAndBindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafeAndBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.selfBind.setOnClickListener { startActivity<VerifiedActivity>() }
        binding.pwdManager.setOnClickListener { startActivity<UpdatePwdPhoneActivity>() }
        binding.logOff.setOnClickListener {
            // The callback dismisses the shared log-off dialog and closes this screen.
            logOffDialog(this) {
                logOffAlertDialog?.dismiss()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        RequestRepository.getUserInfo {
            // identityVerify 1 counts as not verified. Any other value, for example 0 or 2, counts
            // as verified.
            UserPrefs.verified = identityVerify != 1
            UserPrefs.realname = realName
            UserPrefs.idcard = idCard
            // Reads back the value just stored above.
            binding.isVerified.text = if (UserPrefs.verified) "已认证" else "未认证"
        }
    }
}
