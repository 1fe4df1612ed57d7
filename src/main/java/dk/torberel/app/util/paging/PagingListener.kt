package dk.torberel.app.util.paging

/**
 * Paging of a list screen: whether more pages remain, and the load of the next one.
 */
interface PagingListener {
    fun hasMorePages(): Boolean

    fun loadNextPage()
}
