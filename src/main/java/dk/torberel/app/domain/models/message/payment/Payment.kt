package dk.torberel.app.domain.models.message.payment

import dk.torberel.app.domain.models.shared.Status
import java.io.Serializable

/**
 * The payment request of a message: its status as the server words it, and the amount to show.
 */
data class Payment(
    val status: Status = Status(),
    val amount: String? = null
) : Serializable

/**
 * The status as a PaymentStatus, matched on the status type; null when no constant has that type.
 */
val Payment.statusEnum: PaymentStatus?
    get() = PaymentStatus.values().firstOrNull { it.type == status.type }
