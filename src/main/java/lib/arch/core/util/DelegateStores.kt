/*
 * Makes an empty DelegateStore; @JvmStatic lets Java call it as a static method.
 */
package lib.arch.core.util

object DelegateStores
{
    @JvmStatic
    fun <T> create(): DelegateStore<T> = DelegateStore()
}
