/*
 * A presenter for view type V, where attachView forwards to onViewCreated by default.
 */
package dk.taltaren.arch.presentation.base

interface BasePresenter<V>
{
    fun onViewCreated(view: V)

    fun attachView(view: V) = onViewCreated(view)
}
