/*
 * Hosts the password reset fragment and returns the new password as the activity result. The start
 * helper launches it from a fragment with a request code. When onNewPasswordSet is called through
 * the fragment's listener interface, the password is placed in the result intent and the activity
 * finishes.
 */
package dk.torberel.app.presentation.ui.login.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.login.components.ResetMobileAccessPasswordFragment
import no.torberel.activities.R

class ResetMobileAccessPasswordActivity : BaseActivity(), ResetMobileAccessPasswordFragment.PasswordResetListener
{
    override fun onNewPasswordSet(newPassword: String)
    {
        val data = Intent()
        // The password goes back under the key result::newpassword with RESULT_OK.
        data.putExtra("result::newpassword", newPassword)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object
    {
        fun start(frag: Fragment, requestCode: Int)
        {
            // Starting through the fragment sends the result, with this requestCode, to that
            // fragment's onActivityResult.
            frag.startActivityForResult(Intent(frag.context, ResetMobileAccessPasswordActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_mobile_access_password)
        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores the existing one, so adding it again would create a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, ResetMobileAccessPasswordFragment()).commit()
    }
}
