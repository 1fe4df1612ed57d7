package dk.torberel.app.settings.managers;

/**
 * Built by the graph (RefreshManagerImpl_Factory); nothing calls it yet beyond construction.
 */
public class RefreshManagerImpl implements RefreshManager {
}
