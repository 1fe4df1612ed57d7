/*
 * Dagger Factory that builds ReplyFormPresenter instances from five Providers. get draws one value
 * from each provider and passes them via newReplyFormPresenter to the presenter constructor in the
 * order FormReplyContract, SubmitContract, TextFieldContractAlias, DateFieldContract,
 * TextFieldContract. Every call yields a new presenter.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply;

import dagger.internal.Factory;
import dk.torberel.app.formreply.ui.DateFieldContract;
import dk.torberel.app.formreply.ui.FormReplyContract;
import dk.torberel.app.formreply.ui.SubmitContract;
import dk.torberel.app.formreply.ui.TextFieldContract;
import dk.torberel.app.formreply.ui.TextFieldContractAlias;

import javax.inject.Provider;

public final class ReplyFormPresenterFactory
  implements Factory<ReplyFormPresenter>
{
  private final Provider<FormReplyContract> formMapperProvider;
  private final Provider<SubmitContract> formRepositoryProvider;
  private final Provider<TextFieldContract> submitterProvider;
  private final Provider<DateFieldContract> interactorProvider;
  private final Provider<TextFieldContractAlias> validatorProvider;
  
  /**
   * TextFieldContractAlias, the third parameter, goes to validatorProvider. DateFieldContract, the
   * fourth, goes to interactorProvider, and TextFieldContract, the fifth, goes to
   * submitterProvider. The fields are declared in another order, so match them by type, not by
   * declaration position, when editing.
   */
  public ReplyFormPresenterFactory(Provider<FormReplyContract> paramProvider, Provider<SubmitContract> paramProvider1, Provider<TextFieldContractAlias> paramProvider2, Provider<DateFieldContract> paramProvider3, Provider<TextFieldContract> paramProvider4)
  {
    this.formMapperProvider = paramProvider;
    this.formRepositoryProvider = paramProvider1;
    this.validatorProvider = paramProvider2;
    this.interactorProvider = paramProvider3;
    this.submitterProvider = paramProvider4;
  }
  
  public static ReplyFormPresenterFactory create(Provider<FormReplyContract> paramProvider, Provider<SubmitContract> paramProvider1, Provider<TextFieldContractAlias> paramProvider2, Provider<DateFieldContract> paramProvider3, Provider<TextFieldContract> paramProvider4)
  {
    return new ReplyFormPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
  
  public static ReplyFormPresenter newReplyFormPresenter(FormReplyContract paramFormReplyContract, SubmitContract paramSubmitContract, TextFieldContractAlias paramTextFieldContractAlias, DateFieldContract paramDateFieldContract, TextFieldContract paramTextFieldContract)
  {
    return new ReplyFormPresenter(paramFormReplyContract, paramSubmitContract, paramTextFieldContractAlias, paramDateFieldContract, paramTextFieldContract);
  }
  
  @Override
  public ReplyFormPresenter get()
  {
    // Reads validatorProvider before interactorProvider and submitterProvider, so
    // TextFieldContractAlias lands third and TextFieldContract fifth, matching
    // newReplyFormPresenter's parameter list.
    return newReplyFormPresenter(this.formMapperProvider.get(), this.formRepositoryProvider.get(), this.validatorProvider.get(), this.interactorProvider.get(), this.submitterProvider.get());
  }
}
