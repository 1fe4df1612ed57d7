/*
 * Runtime error that carries an HTTP status code and its error description.
 */
package dk.torberel.app.domain.state

class AuthException(val httpCode: Int, val errorDescription: String):RuntimeException("AuthException")
