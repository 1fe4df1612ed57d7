/*
 * Checked exception that carries an ErrorType telling callers which stage failed; the type's name
 * becomes the message, and an optional cause is kept.
 */
package app.crypto.error;

public class CryptoException extends Exception {

    public final ErrorType type;

    public CryptoException(ErrorType type){
        super(type.toString());
        this.type = type;
    }

    public CryptoException(ErrorType type, Exception ex){
        super(type.toString(), ex);
        this.type = type;
    }
    public enum ErrorType {
        Initiation,
        Uninitiated,
        Unauthenticated,
        InvalidData,
        EncryptionError,
        Generic
    }

}
