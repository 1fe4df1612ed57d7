/*
 * Stand-in for the Android keystore hardware and its "AndroidKeyStore" security provider, which
 * do not exist under Robolectric. Keys are made in software and kept in memory for the life of
 * the process, under the alias their spec names. install() registers it (tests call it; on a
 * device Android registers its own).
 */
package devices.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SoftwareKeyStore extends Provider {

    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
    static final Map<String, Certificate> CERTIFICATES = new ConcurrentHashMap<>();

    public SoftwareKeyStore() {
        super("AndroidKeyStore", "1.0", "Software stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new SoftwareKeyStore());
    }

    /** The alias and key size of a KeyGenParameterSpec or KeyPairGeneratorSpec. */
    static Object spec(AlgorithmParameterSpec spec, String getter) {
        try {
            Method method = spec.getClass().getMethod(getter);
            return method.invoke(spec);
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a keystore key spec: " + spec, e);
        }
    }

    static int keySize(AlgorithmParameterSpec spec, int fallback) {
        int size = (Integer) spec(spec, "getKeySize");
        return size > 0 ? size : fallback;
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = CERTIFICATES.get(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Key key = KEYS.get(alias);
            if (key instanceof PrivateKey) return new KeyStore.PrivateKeyEntry((PrivateKey) key, engineGetCertificateChain(alias));
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
        @Override public Certificate engineGetCertificate(String alias) { return CERTIFICATES.get(alias); }
        /**
         * Always null here; the Android keystore gives the entry's creation date.
         */
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the key generators");
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the key generators");
        }
        /**
         * The Android keystore accepts imported keys and trusted certificates; this stub refuses
         * both.
         */
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("keys are made by the key generators");
        }
        @Override public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            CERTIFICATES.remove(alias);
        }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Both are no-ops here; the Android keystore rejects a stream in load and throws from
         * store.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = (String) spec(params, "getKeystoreAlias");
            size = keySize(params, 256);
            if (random != null) this.random = random;
        }
        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is needed");
        }
        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // A SecretKeySpec gives out its raw bytes from getEncoded, while Android keystore keys
            // return null there.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            CERTIFICATES.remove(alias);
            return key;
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int size;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("a keystore key spec is needed");
        }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = (String) spec(params, "getKeystoreAlias");
            size = keySize(params, 2048);
        }
        @Override public KeyPair generateKeyPair() {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                KEYS.put(alias, pair.getPrivate());
                CERTIFICATES.put(alias, new PublicKeyCertificate(pair.getPublic()));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Holds the public key of a stored key pair, as the keystore's self-signed certificate does. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        /**
         * Gives the public key's encoding rather than a DER certificate, and verify below always
         * throws. The keystore's self-signed X.509 certificate can be verified with its own key.
         */
        @Override public byte[] getEncoded() { return publicKey.getEncoded(); }
        @Override public void verify(PublicKey key) { throw new UnsupportedOperationException("not signed"); }
        @Override public void verify(PublicKey key, String sigProvider) { throw new UnsupportedOperationException("not signed"); }
        @Override public String toString() { return "PublicKeyCertificate " + publicKey; }
        @Override public PublicKey getPublicKey() { return publicKey; }
    }
}
