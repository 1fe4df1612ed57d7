// Stands in for PDFView of com.github.barteksc:android-pdf-viewer, which the registry here does not
// serve: it shows every page of a PDF file, one under the other, rendered by Android's PdfRenderer.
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

class PDFView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var maxZoom = 3f
        private set

    init {
        orientation = VERTICAL
    }

    fun setMaxZoom(zoom: Float) {
        maxZoom = zoom
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        fun load() {
            removeAllViews()
            val width = if (width > 0) width else resources.displayMetrics.widthPixels
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                }
            }
        }
    }
}
