/*
 * Abstract interactor built on an AppScope; subclasses supply the suspending execute.
 */
package lib.arch.core.domain.interactor

import lib.arch.core.domain.executor.AppScope

abstract class BaseInteractor(executor: AppScope) : Interactor
{
    abstract override suspend fun execute()
}
