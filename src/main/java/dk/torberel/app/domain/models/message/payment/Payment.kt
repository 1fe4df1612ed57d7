package dk.torberel.app.domain.models.message.payment

import dk.torberel.app.domain.models.shared.Status
import java.io.Serializable

/**
 * The payment request of a message: its status as the server words it, the amount to show, the
 * ways it can be paid and whether the user is notified of it.
 */
data class Payment(
    val status: Status = Status(),
    val amount: String? = null,
    val paymentOptions: List<PaymentOption>? = null,
    val notification: Boolean = false
) : Serializable

/**
 * The status as a PaymentStatus, matched on the status type; null when no constant has that type.
 */
val Payment.statusEnum: PaymentStatus?
    get() = PaymentStatus.values().firstOrNull { it.type == status.type }
