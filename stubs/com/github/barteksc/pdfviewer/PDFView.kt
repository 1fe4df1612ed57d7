// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): its served builds need
// Android-only native libraries that don't load under Robolectric. This one draws the pages with the
// platform's PdfRenderer, one image per page, stacked and scaled by the zoom.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
{
    private var maxZoom = 3f

    init
    {
        orientation = VERTICAL
    }

    fun setMaxZoom(zoom: Float)
    {
        maxZoom = zoom
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File)
    {
        fun load()
        {
            removeAllViews()
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                for (i in 0 until renderer.pageCount)
                {
                    renderer.openPage(i).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                    }
                }
            }
        }
    }
}
