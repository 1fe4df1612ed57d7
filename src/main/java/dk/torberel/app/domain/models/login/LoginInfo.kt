package dk.torberel.app.domain.models.login

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The credentials kept for a biometric login: the identity (social security number or e-mail, as
 * type tells), the password and, when known, the user id and activation code.
 */
@Parcelize
data class LoginInfo(
    val type: LoginInfoType = LoginInfoType.SOCIAL_SECURITY,
    val socialSecurity: String = "",
    val password: String = "",
    val userId: Int = -1,
    val actvationCode: String? = null
) : Parcelable
