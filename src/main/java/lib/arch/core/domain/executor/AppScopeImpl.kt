package lib.arch.core.domain.executor

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope

class AppScopeImpl(scope: CoroutineScope) : AppScope, CoroutineScope by scope
{
    // one latch per name while someone waits on it; a signal opens it and the next wait makes a new one
    private val waiting = HashMap<String, CountDownLatch>()

    override fun signal(name: String)
    {
        synchronized(waiting) { waiting.remove(name) }?.countDown()
    }

    override fun await(name: String, timeoutMs: Long): Boolean
    {
        val latch = synchronized(waiting) { waiting.getOrPut(name) { CountDownLatch(1) } }
        return latch.await(timeoutMs, TimeUnit.MILLISECONDS)
    }
}
