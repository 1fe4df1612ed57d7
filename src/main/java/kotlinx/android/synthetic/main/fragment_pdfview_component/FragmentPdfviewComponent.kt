// Views of the layout fragment_pdfview_component, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_pdfview_component

import androidx.fragment.app.Fragment
import com.github.barteksc.pdfviewer.PDFView
import no.torberel.activities.R

val Fragment.pdfView: PDFView get() = requireView().findViewById(R.id.pdfView)
