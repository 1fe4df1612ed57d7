/*
 * EkeyVault turns a list of items into a sealed Base64 string and back, and signs request times
 * with the same key. newMasterkey makes the key, seal and open use it for AES-GCM, and sign uses
 * it for HMAC-SHA256. The master key travels as a Base64 string and is decoded again on every
 * call, so no key state is kept between calls. A vault from seal can be read only by open with the
 * same master key.
 */
package dk.torberel.app.domain.ekey

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dk.torberel.app.domain.models.channel.ekey.EkeyItem
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The eKey vault as the server keeps it: the items as JSON, sealed with AES-GCM under the master
 * key (the IV first); the calls on it are signed with an HMAC of their signature time.
 */
object EkeyVault
{
    const val MASTERKEY = "ekeyMasterkey"
    const val PIN = "ekeyPin"
    private const val IV_BYTES = 12

    // 32 random bytes, so the key is AES-256 for cipher and a 256-bit HMAC key for sign.
    fun newMasterkey(): String = encode(ByteArray(32).also { SecureRandom().nextBytes(it) })

    // Current epoch milliseconds as decimal digits; callers pass this same string to sign.
    fun signatureTime(): String = System.currentTimeMillis().toString()

    fun sign(masterkey: String, signatureTime: String): String
    {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(decode(masterkey), "HmacSHA256"))
        // The HMAC covers the UTF-8 bytes of the time string and comes out as NO_WRAP Base64.
        return encode(mac.doFinal(signatureTime.toByteArray()))
    }

    fun open(masterkey: String, vault: String?): ArrayList<EkeyItem>
    {
        // Null, empty or whitespace-only input gives a new empty list and never touches the
        // cipher.
        if (vault.isNullOrBlank()) return ArrayList()
        val bytes = decode(vault.trim())
        // Bytes 0 to 11 are the IV and the rest is ciphertext plus tag. A 40-byte vault leaves 28
        // bytes from offset 12, which is 12 plaintext bytes after the 16-byte tag. A wrong key or
        // altered bytes make doFinal throw, and under 12 bytes copyOfRange throws.
        val json = cipher(Cipher.DECRYPT_MODE, masterkey, bytes.copyOfRange(0, IV_BYTES)).doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES)
        return Gson().fromJson(String(json), object : TypeToken<ArrayList<EkeyItem>>() {}.type)
    }

    fun seal(masterkey: String, items: List<EkeyItem>): String
    {
        // A fresh random IV on each seal, so sealing the same items twice gives different output.
        val iv = ByteArray(IV_BYTES).also { SecureRandom().nextBytes(it) }
        val sealed = cipher(Cipher.ENCRYPT_MODE, masterkey, iv).doFinal(Gson().toJson(items).toByteArray())
        // The IV goes in front so open can split it off at IV_BYTES.
        return encode(iv + sealed)
    }

    // NO_WRAP keeps the text on one line with no line breaks.
    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    // The tag is 128 bits. The decoded key must be 16, 24 or 32 bytes or init throws.
    private fun cipher(mode: Int, masterkey: String, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(decode(masterkey), "AES"), GCMParameterSpec(128, iv)) }
}
