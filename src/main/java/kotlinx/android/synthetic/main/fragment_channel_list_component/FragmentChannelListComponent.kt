// Views of the layout fragment_channel_list_component, by id: what the Kotlin Android Extensions plugin generated.
package kotlinx.android.synthetic.main.fragment_channel_list_component

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import no.torberel.activities.R

val Fragment.channelEpoxyRv: EpoxyRecyclerView get() = requireView().findViewById(R.id.channelEpoxyRv)
val Fragment.progressFl: FrameLayout get() = requireView().findViewById(R.id.progressFl)
val Fragment.refreshSrl: SwipeRefreshLayout get() = requireView().findViewById(R.id.refreshSrl)
