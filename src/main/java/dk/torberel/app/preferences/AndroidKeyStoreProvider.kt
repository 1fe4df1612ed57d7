/*
 * Implements the crypto manager on the Android Keystore, keeping one RSA key pair per user under
 * the user id as alias. saveKey creates the pair once. isActivated checks that the alias exists,
 * and getDeviceActivation bundles both keys with the stored device id. sign and decrypt use the
 * private key, and encodePublicKey exports the public key. Every method loads the keystore afresh,
 * so no state is held between calls.
 */
package dk.torberel.app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import dk.torberel.app.domain.models.local.DeviceActivation
import dk.torberel.app.domain.repositories.SettingsStore
import dk.torberel.app.domain.state.CryptoManager
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class AndroidKeyStoreProvider(
        private val context: Context,
        private val settingsRepository: SettingsStore) : CryptoManager
{


    // getEntry returns null for an unknown alias, so the non-null cast throws; getDeviceActivation
    // checks the alias first and also catches this.
    private fun loadPrivateKey(alias: String): PrivateKey
    {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        val entry = ks.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        val pk = entry.privateKey
        return pk
    }

    // The public key is read from the self-signed certificate stored with the pair.
    private fun loadPublicKey(alias: String): PublicKey
    {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)

        val entry = ks.getEntry(alias, null) as KeyStore.PrivateKeyEntry
        return entry.certificate.publicKey
    }

    override fun getDeviceActivation(userId: String): DeviceActivation?
    {
        try
        {
            if (isActivated(userId))
            {
                // Any exception from the keystore or the settings lookup is printed and turned
                // into a null result.
                return DeviceActivation(loadPublicKey(userId), loadPrivateKey(userId), settingsRepository.get().deviceId, userId)
            }
            else
            {
                timber.log.Timber.i("No keypair found for user id $userId")
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }

    override fun isActivated(userId: String): Boolean
    {
        try
        {
            val ks = KeyStore.getInstance("AndroidKeyStore")
            ks.load(null)
            // A keystore that fails to load is also reported as not activated.
            if (ks.containsAlias(userId))
            {
                return true
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        return false
    }

    override fun reset()
    {
        // Removes every alias in this app's Keystore, not only one user's, so every user must run
        // saveKey again before getDeviceActivation returns keys.
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        val e = ks.aliases()
        while (e.hasMoreElements())
        {
            val alias = e.nextElement()
            timber.log.Timber.i("Deleting Alias: $alias")
            ks.deleteEntry(alias)
        }
    }

    override fun sign(data: String, pk: PrivateKey): String
    {
        val s = data.toByteArray(Charset.forName("UTF-8"))
        // The data is SHA-256 hashed and signed with PKCS#1 v1.5 RSA; NO_WRAP keeps the Base64
        // result on one line.
        val sig = Signature.getInstance("SHA256withRSA")
        sig.initSign(pk)
        sig.update(s)
        val signed = sig.sign()
        val signedBase64 = Base64.encodeToString(signed, Base64.NO_WRAP)
        timber.log.Timber.i("RSAHash: $signedBase64")
        return signedBase64
    }

    /** Reverses an RSA encryption to this device's public key: Base64 in, UTF-8 text out. */
    override fun decrypt(data: String, privateKey: PrivateKey): String
    {
        // Single-block RSA, so input must be one 2048-bit ciphertext: 256 bytes, or 344 Base64
        // characters.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charset.forName("UTF-8"))
    }

    override fun encodePublicKey(publicKey: PublicKey): String
    {
        // The encoded form is the X.509 SubjectPublicKeyInfo DER bytes.
        return Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
    }

    override fun deleteKey(userId: String)
    {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        ks.deleteEntry(userId)
        timber.log.Timber.i("Deleting entry $userId")
    }

    // Silences the lint API-level check on KeyPairGeneratorSpec.
    @SuppressLint("NewApi")
    override fun saveKey(userId: String)
    {
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)

        // An existing pair is kept, so a repeated call does nothing and the user's public key
        // stays the same.
        if (!ks.containsAlias(userId))
        {
            // Generate an RSA key pair for this user, valid for 30 years
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 30)

            // The Keystore self-signs a certificate with the user id as CN, a fixed serial of 10
            // and the window above.
            val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(userId)
                    .setSubject(X500Principal("CN=" + userId))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setKeySize(2048)
                    .setEndDate(end.time)
                    .build()
            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            generator.initialize(spec)
            // Generating stores the pair under the alias; the returned pair is only logged here.
            val keyPair = generator.generateKeyPair()
            timber.log.Timber.w("Public key: %s", encodePublicKey(keyPair.public))
        }
    }
}
