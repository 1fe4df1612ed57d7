/*
 * Inspects the application's dependency graph by reflection. One test creates an instance of the
 * parameter type of each inject method on the screen component and injects it. It then collects
 * every @Inject field, inherited ones included, that is still null. Another test reads private
 * provider fields of AppComponent2 and requires each one to return the same object twice.
 */
package dk.torberel.app.di

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import dk.torberel.app.App
import dk.torberel.app.domain.models.Translation
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.inject.Inject
import javax.inject.Provider

/**
 * The app's graph as App builds it at start: its initializers run, every screen the screen
 * component injects gets each of its injected members, and the bindings the app shares are one
 * instance.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest
{
    // The test application must be App or a subclass of it; otherwise this cast fails.
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun `the app builds its graph and runs its initializers at start`()
    {
        assertNotNull(app.appInitializers)
        // NStackInitializer ran: the texts of the app's language are loaded.
        assertTrue(Translation.defaultSection.back.isNotEmpty())
    }

    @Test
    fun `every screen the screen component injects gets its members`()
    {
        val component = app.getAppComponent().getScreenComponent()
        val missing = mutableListOf<String>()
        for (inject in ScreenComponent::class.java.methods.filter { it.name == "inject" })
        {
            val type = inject.parameterTypes[0]
            // Activities are only constructed through Robolectric, without running their
            // lifecycle. Any other screen type needs a no-argument constructor that reflection can
            // call.
            val screen: Any = if (Activity::class.java.isAssignableFrom(type))
                Robolectric.buildActivity(type.asSubclass(Activity::class.java)).get()
            else
                type.getDeclaredConstructor().newInstance()
            inject.invoke(component, screen)
            // Walks the class and each superclass up to Object, so members injected in base
            // screens are checked too. Gaps are recorded as Type.field for the failure message.
            for (field in generateSequence<Class<*>>(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) })
            {
                field.isAccessible = true
                if (field.get(screen) == null) missing += "${type.simpleName}.${field.name}"
            }
        }
        assertTrue("members no binding fills: $missing", missing.isEmpty())
    }

    @Test
    fun `the bindings the app shares hand out one instance`()
    {
        val graph = app.getAppComponent()
        for (name in listOf("authManagerProvider", "appStateManagerProvider", "mailRepositoryProvider", "foldersRepositoryProvider", "apiProvider"))
        {
            // The provider fields are private and opened by reflection; a renamed field makes
            // getDeclaredField throw NoSuchFieldException and fails the test.
            val provider = AppComponent2::class.java.getDeclaredField(name).apply { isAccessible = true }.get(graph) as Provider<*>
            assertSame(name, provider.get(), provider.get())
        }
    }
}
