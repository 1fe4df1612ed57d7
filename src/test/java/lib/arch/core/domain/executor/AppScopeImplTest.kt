/*
 * Tests AppScopeImpl's named waits. await(name, timeout) blocks the calling thread and returns
 * true when signal(name) wakes it, or false once the timeout passes. One test signals from another
 * thread; the other signals a different name and waits out the timeout.
 */
package lib.arch.core.domain.executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class AppScopeImplTest
{
    private val scope = AppScopeImpl(CoroutineScope(Dispatchers.IO))

    @Test
    fun aSignalFromAnotherThreadWakesTheWaiter()
    {
        val woke = AtomicBoolean(false)
        val start = System.currentTimeMillis()
        val waiter = thread { woke.set(scope.await("permissionRequestCompleted", 10_000L)) }
        // signal until the waiter is through, since it may not be waiting yet at the first signal
        while (waiter.isAlive && System.currentTimeMillis() - start < 5_000L)
        {
            scope.signal("permissionRequestCompleted")
            waiter.join(20L)
        }
        assertTrue(woke.get())
        // Finishing well inside the 10 s timeout shows that the signal woke the waiter, not the
        // timeout.
        assertTrue(System.currentTimeMillis() - start < 5_000L)
    }

    @Test
    fun withoutItsSignalTheWaitTimesOut()
    {
        val start = System.currentTimeMillis()
        val other = thread {
            Thread.sleep(50L)
            // A different name, so the waiter below must still wait its full 300 ms.
            scope.signal("messageOpenDone")
        }
        assertFalse(scope.await("permissionRequestCompleted", 300L))
        assertTrue(System.currentTimeMillis() - start >= 300L)
        other.join()
    }
}
