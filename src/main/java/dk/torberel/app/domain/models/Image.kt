/*
 * Serializable, so a Serializable object holding an Image still serializes.
 */
package dk.torberel.app.domain.models

import java.io.Serializable

data class Image(val url: String? = null) : Serializable
