/*
 * Saves a user and reports the outcome through callbacks. execute reads the User from the input
 * set beforehand, passes it to LoginRepository.saveUser, then calls onSaved with that user and the
 * size of getUsers(). With no input or no user it calls onError with a fresh ViewError. Any
 * Throwable is turned into a ViewError by AppUtilsKt.toViewError and passed to onError. When no
 * output is set, nothing is reported at all.
 */
package dk.torberel.app.profile.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.util.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SaveUserInteractor extends lib.arch.core.domain.interactor.BaseInteractor implements MyInfoService
{
    private final LoginRepository userManager;

    private Input input;

    private final lib.arch.core.util.DelegateStore outputHolder = lib.arch.core.util.DelegateStores.create();
    /**
     * The single entry is the property reference that getOutput and setOutput both pass to
     * outputHolder, so they address the same stored value.
     */
    static final KProperty[] outputProperties = { Reflection.mutableProperty1(new MutablePropertyReference1Impl(SaveUserInteractor.class, "output", "getOutput()Ldk/torberel/app/profile/interactors/SaveUserInteractor$Output;", 0))};

    public SaveUserInteractor(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager)
    {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation)
    {
        try
        {
            Input input = getInput();
            User user = input != null ? input.getUser() : null;

            // Stays null when there was no user or no output to report to
            Unit result = null;
            // saveUser runs before the output is checked, so the user is saved even when no output
            // is attached.
            if (user != null)
            {
                userManager.saveUser(user);
                Output output = getOutput();
                if (output != null)
                {
                    // The count is read after saveUser, so it reflects the repository after this
                    // save.
                    output.onSaved(user, userManager.getUsers().size());
                    result = Unit.INSTANCE;
                }
            }
            // Example: with no input, user is null and result stays null, so onError(new
            // ViewError()) fires if an output exists. A user with no output also leaves result
            // null, but output2 is then null too, so nothing fires.
            if (result == null)
            {
                Output output2 = getOutput();
                if (output2 != null)
                {
                    output2.onError(new ViewError());
                }
            }
        }
        catch (Throwable e)
        {
            // A throw from onSaved itself also lands here, so one run can deliver onSaved and then
            // onError.
            Output output = getOutput();
            if (output != null)
            {
                output.onError(AppUtilsKt.toViewError(e, false, true));
            }
        }
        // Results travel only through the output callbacks; the return value is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public Input getInput()
    {
        return this.input;
    }

    public Output getOutput()
    {
        return (Output) this.outputHolder.getValue(this, outputProperties[0]);
    }

    @Override
    public void setInput(Input input)
    {
        this.input = input;
    }

    @Override
    public void setOutput(Output output)
    {
        this.outputHolder.setValue(this, outputProperties[0], output);
    }
}
