/*
 * Decrypts a stored, encrypted login record once the user passes a fingerprint check, and reports
 * the result through a callback the caller supplies. startFingerprintLogin decodes the Base64
 * ciphertext and the IV read from PrefManager, and initCipher builds an AES/CBC/PKCS7 decryption
 * cipher from a key in the Android keystore. That cipher is wrapped in a CryptoObject and handed
 * to FingerprintManager.authenticate while a custom dialog is shown. The authCallback object then
 * decides the outcome: success runs decryptUserInfo, while errors, used-up attempts, the cancel
 * button and cancelling the dialog report null. The callback, cipher, cancellation signal and
 * dialog are shared mutable fields, so startFingerprintLogin must run before any of these
 * callbacks can do useful work.
 */
package dk.torberel.app.presentation.ui.login.components

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyProperties
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.models.login.LoginInfoType
import dk.torberel.app.domain.state.PrefManager
import no.torberel.activities.R
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

@TargetApi(Build.VERSION_CODES.M)
class FingerprintLoginHelper(
    val activity: Activity,
    private val encryptedUserInfo: String,
    private val prefManager: PrefManager
) {
    private val fingerprintManager = activity.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
    private var keyStore: KeyStore? = null
    private var cipher: Cipher? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Counts down on each unrecognised finger and is never reset on this instance. Starting at 5,
     * failures one to four show toasts with 4, 3, 2 and 1 tries left, and the fifth failure ends
     * the login with null.
     */
    private val remainingAttempts = AtomicInteger(5)
    /**
     * Set by startFingerprintLogin and read by decryptUserInfo after a successful scan.
     */
    private var encryptedBytes: ByteArray? = null
    /**
     * Stored on each start and invoked with a LoginInfo on success, or with null on every failure
     * or cancel path.
     */
    private var callback: ((loginInfo: LoginInfo?) -> Unit)? = null
    private var dialog: AlertDialog? = null

    private val authCallback = object : FingerprintManager.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Only a cancelled sensor shows a toast. Errors not caused by cancelling the signal here
            // close the dialog and report null.
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
            }
            // When the helper has already cancelled the signal itself, the callback was invoked on
            // that path, so an error arriving afterwards must not invoke it a second time.
            if (cancellationSignal?.isCanceled != true) {
                dialog?.dismiss()
                callback?.invoke(null)
            }
        }

        override fun onAuthenticationFailed() {
            // The counter is decremented before the comparison, so the toast shows the tries that
            // are still left after this failure.
            if (remainingAttempts.decrementAndGet() > 0) {
                Toast.makeText(activity, Translation.androidfingerprint.errorMessageWithTries.replace("[NUMBER]", remainingAttempts.get().toString()), Toast.LENGTH_SHORT).show()
            } else {
                // The signal is cancelled first so that a later onAuthenticationError sees
                // isCanceled and does not report null again.
                cancellationSignal?.cancel()
                dialog?.dismiss()
                callback?.invoke(null)
            }
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            Toast.makeText(activity, helpString, Toast.LENGTH_SHORT).show()
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            dialog?.dismiss()
            // The dialog is closed with dismiss rather than cancel, so its cancel listener does
            // not fire and send null ahead of the decrypted result.
            decryptUserInfo()
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initCipher(ivs: ByteArray): Boolean {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        }

        try {
            // The AndroidKeyStore must be loaded before its entries can be read, and it takes no
            // input stream.
            keyStore?.load(null)

            // If no entry exists under this alias, the cast to SecretKey throws. The caller's
            // Throwable catch turns that into false.
            val key = keyStore?.getKey("eb_key", null) as SecretKey
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // The IV has to be the one used when the data was encrypted. A wrong length is
            // rejected here, but a wrong IV of the right length only corrupts the first decrypted
            // block.
            cipher?.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(ivs))
            return true
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            Timber.e(e)
            return false
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.e(e)
            return false
        }
    }

    private fun decryptUserInfo(){
        if (cipher != null) {
            try {
                val enc: ByteArray? = cipher?.doFinal(encryptedBytes)
                // The plaintext is expected to be UTF-8 JSON. Its "cpr" and "pin" fields become
                // socialSecurity and password, and a missing field raises JSONException.
                val logininfobjson = String(enc!!, charset("UTF-8"))
                val user = JSONObject(logininfobjson)
                Timber.d("Decrypted legacy logininfo")

                callback?.invoke(
                    LoginInfo(
                        type = LoginInfoType.SOCIAL_SECURITY,
                        socialSecurity = user.getString("cpr"),
                        password = user.getString("pin")
                    )
                )
                // Returning here skips the trailing null callback. Every catch falls through to
                // that callback, so each call reports exactly once.
                return
            } catch (e: BadPaddingException) {
                Timber.d("Failed to Decrypt the data with the generated key. " + e.message)
            } catch (e: IndexOutOfBoundsException) {
                Timber.d("Failed to Decrypt the data with the generated key. " + e.message)
            } catch (e: IllegalBlockSizeException) {
                Timber.d("Failed to Decrypt the data with the generated key. " + e.message)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        callback?.invoke(null)

    }

    @TargetApi(Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    fun startFingerprintLogin(callback: (LoginInfo?) -> Unit) {
        this.callback = callback
        // The IV is kept under the "iv" key in PrefManager and must match the ciphertext passed to
        // the constructor.
        val ivs = Base64.decode(prefManager.getString("iv", null), Base64.DEFAULT)
        encryptedBytes = Base64.decode(encryptedUserInfo, Base64.DEFAULT)
        Timber.d("debasedUserInfo = $encryptedBytes, ivs = $ivs")

        // Any Throwable from initCipher, including the RuntimeExceptions it rethrows, is treated
        // as false, so the else branch reports null.
        if (try {
                initCipher(ivs)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                false
            }
        ) {
            Timber.d("Succesfully initialized old app encryption key")

            // cipher is non-null here because initCipher returns true only after assigning it.
            val cryptoObject = FingerprintManager.CryptoObject(cipher!!)

            // A fresh signal on each start keeps a cancel from an earlier attempt from affecting
            // this one.
            cancellationSignal = CancellationSignal()
            Timber.d("Listening for fingerprint")
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback, null)

            val customfingerView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_custom_fingerprint, null, false)

            val btnCancel: Button = customfingerView.findViewById(R.id.dialogCustomFingerprintBtnCancel)
            // The cancel button stops the sensor, closes the dialog and reports null itself,
            // because dismiss does not fire the dialog's cancel listener.
            btnCancel.setOnClickListener {
                cancellationSignal?.cancel()
                dialog?.dismiss()
                this.callback?.invoke(null)
            }

            dialog = AlertDialog.Builder(activity).setView(customfingerView)
                .setOnCancelListener {
                    cancellationSignal?.cancel()
                    this.callback?.invoke(null)
                }
                .show()


        } else {
            Timber.d("Epic failure initializing encryption key")
            this.callback?.invoke(null)
        }
    }
}
