/*
 * Creates MigrationUserInteractor instances for injection from an AppScope provider and a
 * MigrationManager provider. create stores the providers. get() resolves both on each call and
 * routes them through newInstance to the two-argument constructor.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.MigrationManager;
import lib.arch.core.domain.executor.AppScope;
import javax.inject.Provider;

/**
 * Dagger factory creating {@link MigrationUserInteractor} instances.
 */
public final class MigrationUserInteractorFactory implements Factory<MigrationUserInteractor>
{
    private final Provider<AppScope> executor;

    private final Provider<MigrationManager> migrationManager;

    public MigrationUserInteractorFactory(Provider<AppScope> executor, Provider<MigrationManager> migrationManager)
    {
        this.executor = executor;
        this.migrationManager = migrationManager;
    }

    public static MigrationUserInteractorFactory create(Provider<AppScope> executor, Provider<MigrationManager> migrationManager)
    {
        return new MigrationUserInteractorFactory(executor, migrationManager);
    }

    /**
     * Builds the interactor straight from resolved dependencies in the constructor's order: scope
     * first, then the migration manager.
     */
    public static MigrationUserInteractor newInstance(AppScope executor, MigrationManager migrationManager)
    {
        return new MigrationUserInteractor(executor, migrationManager);
    }

    @Override
    public MigrationUserInteractor get()
    {
        // Returns a new interactor on each call.
        return newInstance(executor.get(), migrationManager.get());
    }
}
