package dk.torberel.app.presentation.ui.uploads.components

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.message.StorageInfo
import dk.torberel.app.domain.state.TorberelFormatter
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.uploads.screens.fileupload.FileUploadActivity
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The uploads tab's content: storage use, the upload in progress and the latest uploads. Its
 * button picks a file and opens FileUploadActivity for it; a file given in the arguments (a file
 * shared into the app) is opened at once. What that screen returns is handed to the presenter.
 */
class UploadComponent : BaseFragment(), UploadOverviewView
{
    @Inject
    lateinit var presenter: UploadOverviewContract

    @Inject
    lateinit var formatter: TorberelFormatter

    private val adapter = UploadAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_upload_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UploadComponent.adapter
        }
        view.findViewById<View>(R.id.cancelBtn).setOnClickListener { presenter.cancelUploads() }
        view.findViewById<View>(R.id.uploadBtn).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE)
        }
        presenter.onViewCreated(this)
        presenter.refreshStorage()
        flag = false
        if (savedInstanceState == null)
        {
            arguments?.getParcelable<Uri>(FILE)?.let { openFile(it, arguments?.getString(TYPE)) }
        }
    }

    private fun openFile(uri: Uri, type: String?)
    {
        val intent = Intent(context, FileUploadActivity::class.java).setDataAndType(uri, type ?: requireContext().contentResolver.getType(uri))
        startActivityForResult(intent, UPLOAD_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode)
        {
            PICK_FILE -> data.data?.let { openFile(it, data.type) }
            UPLOAD_FILE ->
            {
                val title = data.getStringExtra(FileUploadActivity.TITLE) ?: ""
                presenter.uploadFile(data.getIntExtra(FileUploadActivity.FOLDER_ID, 0), title, data.data.toString(), data.type ?: "application/octet-stream")
                presenter.showUploadResult(1, title, data.getStringExtra(FileUploadActivity.BODY) ?: "", data.getStringExtra(FileUploadActivity.FOLDER) ?: "")
            }
        }
    }

    override fun onResume()
    {
        super.onResume()
        if (flag)
        {
            flag = false
            presenter.refreshStorage()
        }
    }

    override fun showStorageInfo(info: StorageInfo)
    {
        view?.findViewById<TextView>(R.id.storageTv)?.apply {
            isVisible = true
            text = "${Formatter.formatShortFileSize(context, info.used)} / ${Formatter.formatShortFileSize(context, info.total)}"
        }
    }

    override fun showEmptyState()
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = false
        view?.findViewById<View>(R.id.emptyTv)?.isVisible = true
    }

    override fun showMessages(messages: List<Message>)
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = false
        view?.findViewById<View>(R.id.emptyTv)?.isVisible = messages.isEmpty()
        adapter.replaceMessages(messages)
    }

    override fun showLoading()
    {
        view?.findViewById<View>(ViewIds.progressBar)?.isVisible = true
    }

    override fun showProgress(progress: Double)
    {
        view?.findViewById<ProgressBar>(R.id.uploadPb)?.progress = (progress * 100).toInt()
    }

    override fun setUploading(uploading: Boolean)
    {
        view?.findViewById<View>(R.id.uploadPb)?.isVisible = uploading
        view?.findViewById<View>(R.id.cancelBtn)?.isVisible = uploading
    }

    class UploadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        private val messages = ArrayList<Message>()

        fun replaceMessages(list: List<Message>)
        {
            messages.clear()
            messages.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_title_subtitle, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
        {
            val message = messages[position]
            holder.itemView.findViewById<TextView>(ViewIds.titleTv).text = message.subject
            holder.itemView.findViewById<TextView>(ViewIds.subTv).text = message.folder?.name ?: ""
        }

        override fun getItemCount(): Int = messages.size
    }

    companion object
    {
        const val FILE = "file"
        const val TYPE = "type"
        /** Set when the uploads must be loaded again (after a log-out). */
        var flag = false
        private const val PICK_FILE = 1
        private const val UPLOAD_FILE = 2
    }
}
