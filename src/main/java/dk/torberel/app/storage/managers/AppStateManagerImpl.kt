package dk.torberel.app.storage.managers

import dk.torberel.app.domain.models.AppState
import dk.torberel.app.domain.repositories.AppStateStore
import dk.torberel.app.domain.state.AppStateManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session's state, read once from the app state repository (app_state.json). clearState
 * starts a new, empty session and stores it.
 */
class AppStateManagerImpl(private val appStateRepository: AppStateStore) : AppStateManager {

    private val state = MutableStateFlow(appStateRepository.appState)

    override fun stateFlow(): Flow<AppState> = state

    override fun clearState() {
        val fresh = AppState()
        appStateRepository.appState = fresh
        state.value = fresh
    }

    override fun getState(): AppState = state.value

    /** Stores the session's state as it now stands, changes made in place included. */
    override fun save() {
        appStateRepository.appState = state.value
    }
}
