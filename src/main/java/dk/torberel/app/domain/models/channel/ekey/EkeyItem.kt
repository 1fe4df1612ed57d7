package dk.torberel.app.domain.models.channel.ekey

/** One item of the eKey vault: a note, a PIN or a login (user name and password). */
class EkeyItem(val category: String, val name: String?, val value: String) : BaseEkey()
