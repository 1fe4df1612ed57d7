package lib.arch.core.domain.executor

/**
 * The scope interactors run on. It also carries named signals: one side raises [signal] and a
 * thread blocked in [await] on the same name wakes up.
 */
interface AppScope
{
    /** Wakes every thread currently waiting in [await] for [name]. */
    fun signal(name: String)

    /** Blocks until [name] is signalled or [timeoutMs] passes; true when it was signalled. */
    fun await(name: String, timeoutMs: Long = 60_000L): Boolean
}
