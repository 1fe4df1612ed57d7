/*
 * Plain JUnit tests of DigestKeyProvider. The key it derives from a password must be 32 bytes long
 * and depend only on the password. Its cipher must decrypt what it encrypted under the same key
 * and IV. Asking for the key before initialize must throw CryptoException of type Uninitiated.
 */
package app.crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;

import app.crypto.error.CryptoException;

public class DigestKeyProviderTest {

    /**
     * Every provider the tests use goes through initialize first, because getKey refuses an
     * uninitialized provider.
     */
    private static DigestKeyProvider ready(String password) throws CryptoException {
        DigestKeyProvider provider = new DigestKeyProvider(password);
        provider.initialize();
        return provider;
    }

    @Test
    public void theSamePasswordGivesTheSameKeyAndAnotherOneDoesNot() throws Exception {
        byte[] key = ready("secret").getKey().getEncoded();
        assertEquals(32, key.length);
        assertArrayEquals(key, ready("secret").getKey().getEncoded());
        // Case matters: "secret" and "Secret" must give different keys.
        assertFalse(Arrays.equals(key, ready("Secret").getKey().getEncoded()));
    }

    @Test
    public void theCipherRoundTripsWithTheKey() throws Exception {
        DigestKeyProvider provider = ready("secret");
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        Cipher encrypt = provider.createCipher();
        encrypt.init(Cipher.ENCRYPT_MODE, provider.getKey(), iv);
        byte[] sealed = encrypt.doFinal("hello".getBytes("UTF-8"));
        // Decryption uses separate providers built from the same password, so the round trip
        // passes only if the key is reproducible, not merely because one instance is reused.
        Cipher decrypt = ready("secret").createCipher();
        decrypt.init(Cipher.DECRYPT_MODE, ready("secret").getKey(), iv);
        assertEquals("hello", new String(decrypt.doFinal(sealed), "UTF-8"));
    }

    @Test
    public void theKeyIsRefusedBeforeInitialize() {
        try {
            new DigestKeyProvider("secret").getKey();
            fail();
        } catch (CryptoException e) {
            assertEquals(CryptoException.ErrorType.Uninitiated, e.type);
        }
    }
}
