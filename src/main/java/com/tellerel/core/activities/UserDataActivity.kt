/*
 * Shows the signed-in user's profile and sends taps to sub-screens, including a new avatar picked
 * with the system content picker. onCreate wires the listeners once. onResume re-reads nickname,
 * account and avatar from UserPrefs each time the screen comes back. A picked image goes through
 * two requests in order: uploadImage returns the stored url, then updateProfile saves it as the
 * avatar, and only after that are UserPrefs and the shown image changed.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.gushenge.core.ToastUtils
import com.tellerel.core.binding.ActivityUserDataBinding
import com.tellerel.core.dialog.logOutAlertDialog
import com.tellerel.core.dialog.logOutDialog
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils
import com.tellerel.core.utils.startActivity

/** The user's profile: avatar (tap to change), nickname, account, pages, security and log out. */
class UserDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconImage.setOnClickListener {
            // Request code 1 is the only result this screen starts; onActivityResult does not
            // check it and treats any result that carries a data uri as a picked image.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }
        binding.userAgreementLayout.setOnClickListener { openPact(AGREEMENT_URL) }
        binding.privacyPolicyLayout.setOnClickListener { openPact(PRIVACY_URL) }
        binding.selfBindLayout.setOnClickListener { startActivity<SafeAndBindActivity>() }
        binding.standardButtonLayout.setOnClickListener { startActivity<StandardSettingsActivity>() }
        binding.aboutMeLayout.setOnClickListener { startActivity<StandardSettingsActivity>() }
        binding.logOutLayout.setOnClickListener {
            // The lambda runs once the user confirms: it dismisses the shared alert if there is
            // one and closes this screen.
            logOutDialog(this) {
                logOutAlertDialog?.dismiss()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged off from the security screen above.
        if (!AccountUtils.isLogin()) return finish()
        binding.userNameText.text = UserPrefs.userNickName
        binding.userIdText.text = "账号：${UserPrefs.username}"
        Glide.with(this).load(UserPrefs.usericon).into(binding.iconImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick brings no data, so nothing is uploaded.
        val uri = data?.data ?: return
        RequestRepository.uploadImage(this, uri) {
            // Inside this callback, code, message and data belong to the upload response; a
            // non-200 answer only shows its message.
            if (code != 200) return@uploadImage ToastUtils.show(message)
            val url = this.data.url
            RequestRepository.updateProfile(this@UserDataActivity, AccountUtils.createRequestBody("avatar" to url)) {
                UserPrefs.usericon = url
                Glide.with(this@UserDataActivity).load(url).into(binding.iconImage)
            }
        }
    }
}
