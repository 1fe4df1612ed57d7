package dk.torberel.app.domain.models.ngdp

/** The body of PUT user/ngdp: whether the user consents. */
data class NgdpConsent(val register: Boolean)
