/*
 * Dagger member injection for DocumentComponent: three static methods each write one dependency
 * into a field, a TorberelFormatter, a DocumentPresenter and an AppService. Since each writes a
 * different field, they can run in any order.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.document;

import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.TorberelFormatter;

public final class DocumentComponentMembersInjector{
   public static void injectUseCase(DocumentComponent instance,TorberelFormatter formatter){
    instance.formatter=formatter;
  }

  public static void injectPresenter(DocumentComponent instance,DocumentPresenter presenter){
    instance.presenter=presenter;
  }

  public static void injectRepository(DocumentComponent instance,AppService appService){
    instance.appService=appService;
  }
}
