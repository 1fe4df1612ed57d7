/*
 * Shows the user's note on a message and saves it through the presenter. onViewCreated injects the
 * presenter, attaches the view, wires the note field and only then asks the presenter to load
 * notes, which come back through showMessage. savedNote holds the last shown or saved text. A save
 * is sent only when the field loses focus holding text that differs from it.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseFragment
import javax.inject.Inject
import no.torberel.activities.R

/**
 * The user's own note on an open message, saved when the field is left or done.
 */
class NotesComponent : BaseFragment(), NotesView
{
    @Inject
    lateinit var presenter: NotesPresenter

    // The note as last shown or saved, so an unchanged field is not saved again.
    private var savedNote = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_notes_component, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        presenter.onViewCreated(this)
        val noteEt = view.findViewById<EditText>(R.id.noteEt)
        noteEt.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) save(noteEt) }
        // Done clears focus, which fires the focus listener and so the save. Returning false
        // leaves the action unconsumed.
        noteEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) noteEt.clearFocus()
            false
        }
        presenter.loadNotes()
    }

    private fun save(noteEt: EditText)
    {
        val note = noteEt.text.toString()
        // Example: showMessage sets savedNote to "Pay rent". Leaving the field unedited sends
        // nothing, while "Pay rent today" is sent and becomes the new savedNote.
        if (note != savedNote)
        {
            savedNote = note
            presenter.saveNotes(note)
        }
    }

    override fun showMessage(messageJson: Message)
    {
        // A null note shows as an empty field and resets the baseline the next save compares
        // against.
        savedNote = messageJson.note ?: ""
        view?.findViewById<EditText>(R.id.noteEt)?.setText(savedNote)
    }
}
