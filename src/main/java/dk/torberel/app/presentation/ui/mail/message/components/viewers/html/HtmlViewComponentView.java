/*
 * Presenter contract tied to HtmlViewComponentDisplay and asked to show HTML given a file name.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface HtmlViewComponentView extends BasePresenter<HtmlViewComponentDisplay>
{
    void showHtml(String fileName);
}
