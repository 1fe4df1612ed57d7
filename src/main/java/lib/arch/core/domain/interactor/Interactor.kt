/*
 * A unit of domain work that callers run by suspending on execute.
 */
package lib.arch.core.domain.interactor

interface Interactor
{
    suspend fun execute()
}
