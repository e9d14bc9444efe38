/*
 * Each subclass of this fragment refreshes the cached user profile every time it resumes. If
 * AccountUtils reports a login, it requests the user info from RequestRepository and copies the
 * fields of the result into UserPrefs, where other screens read them.
 */
package com.tellerel.core.game

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.tellerel.core.game2.RequestRepository
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.utils.AccountUtils

/**
 * Base fragment that refreshes the stored user info whenever it is resumed.
 */
open class BaseFragment: Fragment() {

    /**
     * The callback's receiver is the fetched user info, and each UserPrefs field gets the matching
     * value from it.
     */
    private fun loadUserInfo() {
        if (AccountUtils.isLogin()){
            RequestRepository.getUserInfo{
                UserPrefs.apply {
                    usericon = this@getUserInfo.avatar
                    USERINTEGRAL = this@getUserInfo.userIntegral
                    userNickName = this@getUserInfo.nickName
                    ISVIP = this@getUserInfo.superMember
                    // A null expireTime leaves the VIPDATE already stored in place, so an earlier
                    // value can stay.
                    if( this@getUserInfo.expireTime != null){
                        VIPDATE = this@getUserInfo.expireTime.toString()
                    }
                    ALLPTB = this@getUserInfo.drawAmount.toString()
                    // An identityVerify of exactly 1 clears verified and leaves realname and
                    // idcard as they were. Any other value, 0 for example, sets verified and
                    // copies both.
                    if (this@getUserInfo.identityVerify == 1){
                        verified = false
                    }else{
                        verified = true
                        realname = this@getUserInfo.realName
                        idcard = this@getUserInfo.idCard
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included.
        loadUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
