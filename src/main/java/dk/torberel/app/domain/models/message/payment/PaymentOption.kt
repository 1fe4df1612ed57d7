package dk.torberel.app.domain.models.message.payment

import java.io.Serializable

/**
 * One way of paying; type names the provider.
 */
data class PaymentOption(
    val name: String? = null,
    val type: String? = null
) : Serializable {
    enum class Type {
        Betalingsservice
    }

    fun type(): Type? = Type.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
}
