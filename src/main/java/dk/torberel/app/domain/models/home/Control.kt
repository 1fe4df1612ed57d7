package dk.torberel.app.domain.models.home

/** The control a channel places on the home screen: a title over its items. */
class Control(val title: String? = null, val items: List<Item>? = null)
