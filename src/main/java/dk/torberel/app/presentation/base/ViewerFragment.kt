package dk.torberel.app.presentation.base

/**
 * A fragment that shows one file full screen and can send it to the print service.
 */
interface ViewerFragment
{
    fun onPrint()
}
