package lib.arch.core.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Holds an interactor's output or a presenter's view: `var output: X? by DelegateStores.create()`. */
class DelegateStore<T>(@Volatile private var value: T? = null) : ReadWriteProperty<Any?, T?>
{
    fun get(): T? = value

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?)
    {
        this.value = value
    }
}
