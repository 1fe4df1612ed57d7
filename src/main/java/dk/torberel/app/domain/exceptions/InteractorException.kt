/*
 * Unchecked exception holding a message and an integer code that defaults to -1.
 */
package dk.torberel.app.domain.exceptions

class InteractorException(msg: String = "Unknown interactor exception", private val code: Int = -1) :
    RuntimeException(msg)
