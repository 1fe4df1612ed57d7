// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): its served builds need
// Android-only native libraries that don't load under Robolectric, and a renderer is not rebuilt here.
// This one shows the document's pages as plain white sheets of A4 shape, one per page object of the
// file, stacked.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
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
            val pages = Regex("/Type\\s*/Page\\b").findAll(file.readText(Charsets.ISO_8859_1)).count()
            val width = resources.displayMetrics.widthPixels
            repeat(pages) { addView(View(context).apply { setBackgroundColor(Color.WHITE) }, LayoutParams(width, (width * 1.414f).toInt())) }
        }
    }
}
