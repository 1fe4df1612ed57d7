package dk.torberel.app.domain.state;

public interface EncryptionPreferenceManager {
    /**
     * read and save declare the same checked exception, so callers must handle failure for both.
     */
    String read(String key, String defaultValue) throws h.a.b.f.c.a;

    void save(String key, String value) throws h.a.b.f.c.a;
}
