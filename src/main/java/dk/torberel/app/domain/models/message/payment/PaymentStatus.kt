package dk.torberel.app.domain.models.message.payment

/**
 * The status types of a payment that the app acts on. type is the number in Status.type.
 */
enum class PaymentStatus(val type: Int) {
    available(2)
}
