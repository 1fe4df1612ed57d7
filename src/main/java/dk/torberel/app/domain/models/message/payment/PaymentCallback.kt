package dk.torberel.app.domain.models.message.payment

/**
 * The URLs the payment provider returns to, one per outcome.
 */
enum class PaymentCallback(val url: String) {
    SUCCESS("exampleapp://success/"),
    FAILURE("exampleapp://failure/"),
    CANCEL("exampleapp://cancel/")
}
