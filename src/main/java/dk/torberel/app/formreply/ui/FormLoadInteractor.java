package dk.torberel.app.formreply.ui;

import dk.torberel.app.mail.data.local.MailCache;
import lib.arch.core.domain.executor.AppScope;

/**
 * Built by the graph (FormLoadInteractor_Factory); nothing calls it yet beyond construction.
 */
public class FormLoadInteractor {
  private final AppScope executor;
  private final MailCache mailCache;

  public FormLoadInteractor(AppScope executor, MailCache mailCache) {
    this.executor = executor;
    this.mailCache = mailCache;
  }
}
