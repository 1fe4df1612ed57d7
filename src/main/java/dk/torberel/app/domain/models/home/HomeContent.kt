package dk.torberel.app.domain.models.home

/** What a channel shows on the home screen (GET channels/{id}/content/home). */
data class HomeContent(val control: Control?)
