package dk.torberel.app.presentation.ui.mail.components.sendercarousel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.verification.VerificationComponent
import dk.torberel.app.presentation.ui.mail.screens.list.MailListActivity
import dk.torberel.app.presentation.ui.senders.screens.list.SenderAllListActivity
import dk.torberel.app.util.imageUrl
import dk.torberel.app.util.inflate
import androidx.core.view.isVisible
import javax.inject.Inject
import no.torberel.activities.R

class SenderCarouselComponentFragment : BaseFragment(), SenderCarouselView {
    @Inject
    lateinit var presenter: SenderCarouselComponentContract
    @Inject
    lateinit var appConfig: AppConfig

    private var listener: SenderCarouselListener? = null

    val senders: MutableList<Sender> = mutableListOf()

    inner class SenderAdapter() : RecyclerView.Adapter<SenderAdapter.SenderViewHolder>() {
        override fun onBindViewHolder(holder: SenderViewHolder, position: Int) {
            holder.bind(senders[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SenderViewHolder {
            val view = parent.inflate(R.layout.viewholder_circular_sender)
            return SenderViewHolder(view)
        }

        override fun getItemCount(): Int {
            return senders.size
        }

        inner class SenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(sender: Sender) {
                // bind views

                val imageView = itemView.findViewById<ImageView>(ViewIds.senderLogoIv)
                imageView?.let {
                    timber.log.Timber.d("Image URL Log ${sender.logo?.url}")
                    if (sender.logo != null) {
                        Glide.with(imageView.context).applyDefaultRequestOptions(
                            com.bumptech.glide.request.RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.ic_sender_placeholder)
                                .error(R.drawable.ic_sender_placeholder)
                        ).load(sender.logo?.let { imageUrl(it) }).into(imageView)
                    } else {
                        imageView.setImageResource(R.drawable.ic_sender_placeholder)
                    }
                }

                itemView.findViewById<TextView>(ViewIds.senderNameTv)?.let {
                    it.text = sender.name
                }
                itemView.isSelected = sender.unreadMessageCount > 0
                itemView.findViewById<TextView>(ViewIds.unreadCountTv).also {
                    it.visibility = if (sender.unreadMessageCount > 0) View.VISIBLE else View.GONE
                    it.text = sender.unreadMessageCount.toString()
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (sender.unreadMessageCount >= 100) 11f else 14f)
                }
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, MailListActivity::class.java)
                    intent.putExtra("sender", sender)
                    startActivity(intent)
                }
            }
        }
    }

    private fun setupAdapter() {
        this.view?.findViewById<RecyclerView>(ViewIds.sendersRv)?.let {
            it.adapter = SenderAdapter()
        }
    }

    override fun setShimmerVisible(show: Boolean) {
        // find views
        view?.findViewById<ShimmerFrameLayout?>(ViewIds.sendersShimmer)?.let {
            it.isVisible = show
        }
    }

    override fun showSenders(senders: List<Sender>) {
        this.senders.clear()
        timber.log.Timber.d(senders.filter { it.unreadMessageCount != 0 }.joinToString(separator = "\n") { it.name + " " + it.unreadMessageCount })
        this.senders.addAll(senders)

        view?.findViewById<RecyclerView>(ViewIds.sendersRv)?.adapter?.notifyDataSetChanged()
    }

    override fun updateVerificationState(show: Boolean, verified: Boolean) {
        view?.findViewById<LinearLayout?>(ViewIds.unverifiedLayout)?.let {
            it.isVisible = show && !verified
        }
        view?.findViewById<LinearLayout?>(ViewIds.verifiedLayout)?.let {
            it.isVisible = show && verified
        }

        view?.findViewById<LinearLayout?>(ViewIds.sendersLayout)?.let {
            it.isVisible = !show
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? SenderCarouselListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sender_carousel_component, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)

        setupAdapter()

        requireView().findViewById<Button>(ViewIds.seeAllSendersBtn).setOnClickListener {
            startActivity(Intent(context, SenderAllListActivity::class.java))
        }

        if (!appConfig.isAddMoreSendersEnabled()) {
            requireView().findViewById<Button>(ViewIds.addMoreSendersBtn).visibility = View.GONE
        }

        requireView().findViewById<Button>(ViewIds.addMoreSendersBtn).setOnClickListener { listener?.onAddMoreClicked() }

        requireView().findViewById<Button>(ViewIds.verifyBtn).setOnClickListener {
            VerificationComponent.setVerificationSucceeded(false)
            requireBaseActivity()?.navigateTo(VerificationComponent::class.java)
        }
    }

    interface SenderCarouselListener {
        fun onAddMoreClicked()
    }
}
