package dk.torberel.app.domain.models.rating

/** Which rating prompt, if any, the app shows. */
enum class RatingType {
    APP,
    NPS,
    RATEREMINDER,
    NONE
}
