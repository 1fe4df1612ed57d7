/*
 * Display contract that shows a PDF either from a file name or from a URL, on top of what
 * ErrorDisplayView declares.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface PdfViewComponentDisplay  extends ErrorDisplayView
{
    void showPdfFile(String filename);
    void showPdfUrl(String url);
}
