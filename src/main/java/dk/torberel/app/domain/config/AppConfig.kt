package dk.torberel.app.domain.config

import dk.torberel.app.domain.models.shared.ResourceLink

/**
 * The app's configuration: the country it runs for (its mode), the backend it talks to and the
 * features that are on.
 */
interface AppConfig {
    val currentMode: Mode
    val country: Country
    val loginProviders: List<LoginProvider>

    /** The base URL of the API; paths are appended without a leading slash. */
    val baseUrl: String
    val apiUrl: String
    val apiScheme: String
    val apiHost: String

    var resourceLinks: List<ResourceLink>
    val appSetupResourceLinks: List<ResourceLink>
    val surveyProbability: Int

    fun getResourceLink(type: String): ResourceLink?

    fun endpoints(): Endpoints
    fun setEnvironment(name: String)
    fun language(): String
    fun setLanguage(name: String)
    fun cprSettings(): CprSettings

    fun isDenmark(): Boolean = country == Country.Denmark
    fun isSweden(): Boolean = country == Country.Sweden
    fun isNorway(): Boolean = country == Country.Norway
    fun isDK(): Boolean = isDenmark()
    fun isSE(): Boolean = isSweden()
    fun isNO(): Boolean = isNorway()

    fun usesAppPrefs(): Boolean
    fun isSurveyEnabled(): Boolean
    fun isNpsEnabled(): Boolean
    fun isChannelFeedbackEnabled(): Boolean
    fun isBiometricSupported(): Boolean
    fun isAddMoreSendersEnabled(): Boolean
    fun canCreateFolders(): Boolean
    fun isSelectUserEnabled(): Boolean
    fun isPublicSegmentLinkEnabled(): Boolean
    fun shouldShowErrors(): Boolean
}

enum class Country {
    Denmark,
    Sweden,
    Norway
}

/** The backends to choose from by name, and the one chosen. */
class Endpoints(private val endpoints: Map<String, ServerEndpoint>, private var selected: String) {
    fun all(): Map<String, ServerEndpoint> = endpoints

    fun current(): ServerEndpoint = endpoints[selected] ?: endpoints.values.first()

    /** Chooses the named backend; an unknown name leaves the choice as it is. */
    fun select(name: String) {
        if (endpoints.containsKey(name)) selected = name
    }
}

/** The length of the national identity number of a country. */
class CprSettings(private val length: Int) {
    fun cprLength(): Int = length
}

/**
 * A way to sign in, by the name shown on its button and the screen that runs it. The screen is
 * named by class so that the configuration stands without the screen layer.
 */
class LoginProvider(val name: String, private val fragmentClassName: String? = null) {
    val fragmentClass: Class<*>?
        get() = fragmentClassName?.let { runCatching { Class.forName(it) }.getOrNull() }
}

/**
 * What the app runs as for one country: its key (as the backend names the nationality), its
 * language, and the backend it currently talks to.
 */
class Mode(
    val key: String,
    val language: String,
    val country: Country,
    val cprSettings: CprSettings,
    val loginProviders: List<LoginProvider>,
    private val endpoints: Endpoints
) {
    val environment: ServerEndpoint?
        get() = endpoints.current()
}

fun interface LogoProvider {
    fun logoResId(): Int
}
