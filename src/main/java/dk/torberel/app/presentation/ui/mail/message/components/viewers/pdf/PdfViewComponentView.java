package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Besides showing a file, the presenter can be told to print it.
 */
public interface PdfViewComponentView extends BasePresenter<PdfViewComponentDisplay>
{
    void showPdf(String fileName);
    void tryPrintPdf();
}
