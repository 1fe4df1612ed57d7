package app.security.android.crypto.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a key name into the name it is stored under: the hex SHA-256 of the name, so the stored
 * name does not tell what it holds.
 */
public class KeyNameResolver {

    public static String resolve(String name) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(name.getBytes(Charset.forName("UTF-8")));
        StringBuilder resolved = new StringBuilder();
        for (byte b : digest) resolved.append(String.format("%02x", b));
        return resolved.toString();
    }
}
