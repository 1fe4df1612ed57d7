/*
 * Runs the create-user step: execute reads the input set by setInput, saves its User through the
 * LoginRepository, then hands the same User to the view held in a delegate store. setInput and
 * setView must both be called before execute runs. Without them it falls into the storage error
 * branch, and nothing is shown at all if the view is also unset. Any throwable from saving or
 * showing is logged through Timber and turned into a ViewError for the view.
 */
package dk.torberel.app.keychain.interactors.user;

import dk.torberel.app.domain.models.Translation;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CreateUserPresenter
  extends lib.arch.core.domain.interactor.BaseInteractor
  implements CreateUserContract {
  public CreateUserPresenter(lib.arch.core.domain.executor.AppScope executor, LoginRepository userManager) {
    super(executor);
    this.userManager = userManager;
    this.outputHolder = lib.arch.core.util.DelegateStores.create();
  }

  @Override
  public void setInput(CreateUserContract.CreateUserInput input) {
    this.input = input;
  }


  @Override
  public Object execute(Continuation<? super Unit> continuation) {
    try {
      CreateUserContract.CreateUserInput input = getInput();
      Unit result;
      if (input != null) {
        User user = input.getUser();
        if (user != null) {
          // Saving comes before showUser, so if saveUser throws, the view never sees the user and
          // the catch block reports the error instead.
          this.userManager.saveUser(user);
          CreateUserContract.CreateUserView view = getView();
          if (view != null) {
            view.showUser(user);
            result = Unit.INSTANCE;
          } else {
            result = null;
          }
        } else {
          result = null;
        }
      } else {
        result = null;
      }

      // Missing input, user or output ends in a storage error
      if (result == null) {
        CreateUserContract.CreateUserView view = getView();
        if (view != null) {
          view.showError(new ViewError(Translation.error.genericStorageTitle, Translation.error.genericStorageMessage));
        }
      }
    } catch (Throwable e) {
      timber.log.Timber.e(e);
      CreateUserContract.CreateUserView view = getView();
      if (view != null) {
        view.showError(AppUtilsKt.toViewError(e, false, true));
      }
    }

    return Unit.INSTANCE;
  }

  public CreateUserContract.CreateUserInput getInput() {
    return this.input;
  }

  public CreateUserContract.CreateUserView getView() {
    // Reads the view back from outputHolder under the same property key that setView writes with.
    return (CreateUserContract.CreateUserView)this.outputHolder.getValue(this, outputProperties[0]);
  }

  @Override
  public void setView(CreateUserContract.CreateUserView view) {
    this.outputHolder.setValue(this, outputProperties[0], view);
  }

  private final LoginRepository userManager;
  private final lib.arch.core.util.DelegateStore outputHolder;
  // Property metadata for the delegated output
  static final KProperty[] outputProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(CreateUserPresenter.class, "output", "getOutput()Ldk/torberel/app/keychain/interactors/user/CreateUserInteractor$Output;", 0))};
  private CreateUserInput input;
}
