/*
 * Lets the user submit a real name and id number, and shows them once verified. show() derives the
 * whole layout from UserPrefs.verified, so it runs at creation and again after a submit. When the
 * submit callback runs, it stores the flag, name and number before calling show(), so the form
 * hides and the stored values appear.
 */
package com.tellerel.core.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.gushenge.core.ToastUtils
import com.tellerel.core.binding.ActivityVerifiedBinding
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils

/** Real-name verification form, or the verified name and id number. */
class VerifiedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVerifiedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifiedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        show()
        binding.commitButton.setOnClickListener {
            // Both inputs are trimmed, so whitespace-only input counts as empty; the name is
            // checked before the number.
            val name = binding.nameInput.text.trim().toString()
            val number = binding.numberInput.text.trim().toString()
            when {
                name.isEmpty() -> ToastUtils.show("请输入真实姓名")
                number.isEmpty() -> ToastUtils.show("请输入身份证号")
                else -> RequestRepository.submitRealName(
                    this, AccountUtils.createRequestBody("realName" to name, "idCard" to number)
                ) {
                    ToastUtils.show(message)
                    UserPrefs.verified = true
                    UserPrefs.realname = name
                    UserPrefs.idcard = number
                    show()
                }
            }
        }
    }

    private fun show() {
        val done = UserPrefs.verified
        binding.oneLayout.isVisible = !done
        binding.twoLayout.isVisible = !done
        binding.commitButton.isVisible = !done
        binding.threeLayout.isVisible = done
        // The texts are set even while their layout is hidden, so they always mirror UserPrefs.
        binding.realName.text = UserPrefs.realname
        binding.cardNumber.text = UserPrefs.idcard
    }
}
