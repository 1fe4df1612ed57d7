package dk.torberel.app.presentation.ui.mail.message.components.viewers.pdf;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import kotlin.io.FilesKt;

/**
 * A custom print adapter that enables the printing of .pdf documents.
 * When the system is ready for printing, the system calls onWrite to read the .pdf file into an array of bytes
 * which are then written into a destination file, that's provided by the system.
 */
public final class PdfPrintAdapter extends PrintDocumentAdapter
{

    private final String fileName;

    public PdfPrintAdapter(String fileName)
    {
        this.fileName = fileName;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle extras)
    {
        // Cancellation is checked only on entry, and a cancelled layout builds no document info.
        if(cancellationSignal != null)
        {
            if(cancellationSignal.isCanceled() && layoutResultCallback != null)
            {
                layoutResultCallback.onLayoutCancelled();
                return;
            }
        }


        // The page count stays unknown because the PDF is copied as is and never parsed.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(fileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();


        // Equal attributes, including both null, report no change, so earlier output can be
        // reused.
        boolean hasChanged = !Objects.equals(oldAttributes, newAttributes);

        if(layoutResultCallback != null)
        {
            layoutResultCallback.onLayoutFinished(info, hasChanged);
        }
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback)
    {
        try
        {
            File file = new File(fileName);

            // Reads the whole file into memory and writes it to the destination in one call.
            FileOutputStream fis = new FileOutputStream(destination != null ? destination.getFileDescriptor() : null);
            fis.write(FilesKt.readBytes(file));

            if(writeResultCallback != null)
            {
                // Reports all pages as written, whatever ranges were requested.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }

        } catch(Throwable thrown) {
            // Any failure, including checked IO errors, fails the write through the callback; with
            // no callback it is rethrown unchanged.
            if(writeResultCallback == null)
            {
                throw sneakyThrow(thrown);
            }
            writeResultCallback.onWriteFailed(thrown.getMessage());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
