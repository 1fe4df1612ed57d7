/*
 * Display contract that shows text either from a file name or from a URL, on top of what
 * ErrorDisplayView declares.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface TextViewComponentDisplay extends ErrorDisplayView
{
    public void showTextFile(String fileName);
    public void showTextUrl(String url);
}
