/*
 * Display contract that shows HTML either from a file name or from a body string, on top of what
 * ErrorDisplayView declares.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.html;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface HtmlViewComponentDisplay extends ErrorDisplayView
{
    public void showHtmlFile(String fileName);
    public void showHtmlBody(String body);
}
