/*
 * Implements MigrationUserContract on top of BaseInteractor, holding a MigrationManager and an
 * Output field. execute requires output to be set and throws an InteractorException with code -1
 * when it is null. setListener writes through a DelegateStore, keyed by the property metadata in
 * outputProperties.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.exceptions.InteractorException;
import dk.torberel.app.domain.state.MigrationManager;
import lib.arch.core.util.DelegateStore;
import lib.arch.core.util.DelegateStores;
import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.interactor.BaseInteractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MigrationUserInteractor extends BaseInteractor implements MigrationUserContract
{
    private final MigrationManager migrationManager;

    private Output output;

    /**
     * Property delegate created once per instance; setListener writes its values through it
     * together with the matching KProperty entry.
     */
    private final DelegateStore outputDelegate = DelegateStores.create();

    @Override
    public Object execute(Continuation<? super Unit> continuation)
    {
        Output output = this.getOutput();
        // Without output there is nothing to run, so the call fails with an InteractorException
        // carrying the message "no args" and code -1.
        if(output == null)
        {
            throw new InteractorException("no args", -1);
        }
        else
        {
            output.getCount();
            throw null;
        }
    }

    public Output getOutput()
    {
        return this.output;
    }

    @Override
    public void setListener(Listener listener)
    {
        this.outputDelegate.setValue(this, outputProperties[0], listener);
    }

    public MigrationUserInteractor(AppScope executor, MigrationManager migrationManager)
    {
        super(executor);

        this.migrationManager = migrationManager;
    }

    // Property metadata handed to the delegate when it is written.
    static final KProperty[] outputProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MigrationUserInteractor.class, "output", "getOutput()Ldk/torberel/app/domain/interactors/IsMigrationUserInteractor$Output;", 0))};
}
