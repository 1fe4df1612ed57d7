package dk.torberel.app.formreply.ui;

import dk.torberel.app.mail.data.local.MailCache;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (FormSubmitInteractor_Factory); nothing calls it yet beyond construction.
 */
public class FormSubmitInteractor {
  private final AppScope executor;
  private final MailCache mailCache;
  private final Object arg2;

  public FormSubmitInteractor(AppScope executor, MailCache mailCache, Object arg2) {
    this.executor = executor;
    this.mailCache = mailCache;
    this.arg2 = arg2;
  }
}
