package dk.torberel.app.domain.models.home

/** An entry of a channel's home content, given titles by TorberelFormatter. */
class Item(val id: String? = null, val title: String? = null, val text: String? = null)
