package dk.torberel.app.presentation.viewbinding.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * An epoxy model of one layout that binds through the view-binding class T: the binding is made
 * once per view (with T's static bind(View)) and kept on the view.
 */
abstract class BindingModel<T : ViewBinding>(@LayoutRes private val layoutRes: Int) : EpoxyModel<View>()
{
    abstract fun T.bind()

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(view: View)
    {
        super.bind(view)
        @Suppress("UNCHECKED_CAST")
        val binding = (view.tag as? ViewBinding ?: binder(javaClass).invoke(null, view) as ViewBinding)
            .also { view.tag = it } as T
        binding.bind()
    }

    private companion object
    {
        private val binders = HashMap<Class<*>, Method>()

        /** T's static bind(View), found from the type argument the model class gives BindingModel. */
        fun binder(modelClass: Class<*>): Method = binders.getOrPut(modelClass) {
            var c: Class<*> = modelClass
            while (c.superclass != BindingModel::class.java) c = c.superclass
            val type = (c.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            type.getMethod("bind", View::class.java)
        }
    }
}

/** Adds the model to this controller under the id (a Long, a Number or a CharSequence). */
fun <T : ViewBinding, I> EpoxyController.addModelWithId(id: I, model: BindingModel<T>) = EpoxyModelHelper.addModelWithId(this, id, model)
