package dk.torberel.app.domain.config

import dk.torberel.app.domain.models.shared.ResourceLink

/**
 * The configuration the app runs with. It talks to the backend on this machine; the country is
 * Norway until setLanguage picks another mode.
 */
object AppConfigs : AppConfig {

    private const val LOCAL = "local"

    private val endpoints = Endpoints(mapOf(LOCAL to ServerEndpoint.local()), LOCAL)

    private val modes = listOf(
        Mode("dk", "danish", Country.Denmark, CprSettings(10), listOf(LoginProvider("NemID")), endpoints),
        Mode("se", "swedish", Country.Sweden, CprSettings(12), listOf(LoginProvider("BankID")), endpoints),
        Mode(
            "no", "norwegian", Country.Norway, CprSettings(11),
            listOf(LoginProvider("ID-porten", "dk.torberel.app.presentation.ui.login.components.providers.idporten.IdPortenFragment")),
            endpoints
        )
    )

    override var currentMode: Mode = modes.first { it.country == Country.Norway }
        private set

    val logoProvider = LogoProvider { android.R.mipmap.sym_def_app_icon }

    /** The resource links of the backend (GET resources/links), set when they are loaded. */
    override var resourceLinks: List<ResourceLink> = emptyList()
    /** The same links, as the user survey reads them. */
    override val appSetupResourceLinks: List<ResourceLink>
        get() = resourceLinks

    override val surveyProbability: Int = 10

    override val country: Country
        get() = currentMode.country

    override val loginProviders: List<LoginProvider>
        get() = currentMode.loginProviders

    override val baseUrl: String
        get() = endpoints.current().baseUrl

    override val apiUrl: String
        get() = baseUrl

    override val apiScheme: String
        get() = endpoints.current().apiScheme

    override val apiHost: String
        get() = endpoints.current().apiHost

    override fun getResourceLink(type: String): ResourceLink? = resourceLinks.firstOrNull { it.type == type }

    override fun endpoints(): Endpoints = endpoints

    override fun setEnvironment(name: String) = endpoints.select(name)

    override fun language(): String = currentMode.language

    /** Switches to the mode of the named language; an unknown name keeps the current mode. */
    override fun setLanguage(name: String) {
        modes.firstOrNull { it.language == name }?.let { currentMode = it }
    }

    override fun cprSettings(): CprSettings = currentMode.cprSettings

    override fun usesAppPrefs(): Boolean = true
    override fun isSurveyEnabled(): Boolean = true
    override fun isNpsEnabled(): Boolean = true
    override fun isChannelFeedbackEnabled(): Boolean = true
    override fun isBiometricSupported(): Boolean = true
    override fun isAddMoreSendersEnabled(): Boolean = true
    override fun canCreateFolders(): Boolean = true
    override fun isSelectUserEnabled(): Boolean = true
    override fun isPublicSegmentLinkEnabled(): Boolean = true
    override fun shouldShowErrors(): Boolean = true
}
