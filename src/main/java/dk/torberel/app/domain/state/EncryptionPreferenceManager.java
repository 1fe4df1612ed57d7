package dk.torberel.app.domain.state;

public interface EncryptionPreferenceManager {
    /**
     * getString and saveString declare the same checked exception, so callers must handle failure for both.
     */
    String getString(String key, String defaultValue) throws app.crypto.error.CryptoException;

    void saveString(String key, String value) throws app.crypto.error.CryptoException;
}
