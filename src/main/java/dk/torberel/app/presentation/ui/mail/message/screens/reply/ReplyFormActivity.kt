/*
 * Shows a reply form for a Message that arrives serialized in the launching intent's extras, keyed
 * by the Message class simple name, and closes when that message is missing. onCreate injects the
 * presenter, hands it the message and builds an Epoxy controller whose callbacks send link taps,
 * field edits, date and time picks and submit to the presenter. The presenter drives rendering
 * through showForm, which feeds the controller, attaches keyboard-hiding touch listeners on its
 * first call and raises the already-replied dialog at most once. An NStack language listener,
 * registered in onCreate and removed in onDestroy, keeps the toolbar title translated.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.widgets.DividerItemDecoration
import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.util.OnLanguageChangedListener
import kotlinx.android.synthetic.main.activity_reply_form.*
import no.torberel.activities.R
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ReplyFormActivity : BaseActivity(), ReplyFormView, OnLanguageChangedListener
{
    @Inject lateinit var presenter: ReplyFormPresenterContract
    private lateinit var controller: ReplyFormEpoxyController
    // Guards showAlreadyRepliedDialog so repeated showForm calls with replied true raise the
    // dialog only once per activity instance.
    private var alreadyReplied:Boolean = false
    // Flips from false to true on the first showForm call, so the touch listeners are attached a
    // single time.
    private val initialized = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reply_form)
        // Injection must come before any presenter call, since the lateinit presenter throws if
        // read while unset.
        injector().inject(this)
        presenter.onViewCreated(this)
        setupToolbar(Translation.reply.title)
        NStack.addLanguageChangeListener(this)
        var success = false
        if(intent != null)
        {
            if(intent!!.extras != null)
            {
                // The safe cast yields null for a missing extra or one of another type, which
                // leaves success false.
                val message = intent!!.extras!!.getSerializable(Message::class.java.simpleName) as? Message
                if(message != null)
                {
                    presenter.onMessageLoaded(message)
                    success = true
                }
            }
        }

        // finish() only schedules closing, so execution still continues into setupEpoxy below.
        if(!success)
            finish()

        setupEpoxy()
    }

    private fun hideKeyboard()
    {
        val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager

        if(inputMethodManager != null)
        {
            inputMethodManager.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
        }
    }

    // Walks the view tree recursively; returning false from the listener leaves the touch
    // unconsumed, so views still handle it normally after the keyboard is hidden. EditTexts are
    // skipped so tapping a field doesn't close its own keyboard.
    private fun attachTouchListeners(view:View)
    {
        if(view !is EditText)
        {
            view.setOnTouchListener { _, event ->
                hideKeyboard()
                false
            }
        }

        if(view is ViewGroup)
        {
            for(i in 0 until view.childCount)
            {
                val innerView = view.getChildAt(i)
                attachTouchListeners(innerView)
            }
        }
    }

    private fun setupEpoxy()
    {
        controller = ReplyFormEpoxyController()
        controller.callback = ReplyFormEpoxyController.ReplyFormCallbacks(
                onLink = { link ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(link)
                    if (intent.resolveActivity(packageManager) != null)
                        ContextCompat.startActivity(this, intent, null)
                },
                onCheckChange = presenter::onFieldChanged,
                onShowDatePicker = this::showDatePicker,
                onShowTimePicker = this::showTimePicker,
                onValueChange = presenter::onTextChanged,
                onSubmit = presenter::onSubmitClicked
        )
        // Starts the controller with no inputs, outputs or errors and valid false until the
        // presenter calls showForm.
        controller.setData(null, null, null, false)
        epoxyController.setController(controller)

        // add dividers around items
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_divider)!!
        val divider = ContextCompat.getColor(this, R.color.darkGreyBlue15)
        epoxyController.addItemDecoration(DividerItemDecoration(dividerDrawable, 16, divider))
    }

    private fun setupToolbar(txt: String)
    {
        mainTb.setNavigationIcon(R.drawable.ic_red_close)
        mainTb.title = txt
        mainTb.setNavigationOnClickListener {
            // The close icon behaves exactly like the system back action.
            this.onBackPressed()
        }
    }

    // <editor-fold desc="Helpers">
    private fun showDatePicker(c: String, parsedDate: Date?)
    {
        // The calendar is seeded from the field's parsed date, or the current moment when null,
        // and the listener below mutates this same instance, so picking a day keeps its hour and
        // minute.
        val b = GregorianCalendar()

        b.time = parsedDate ?: Date()

        // monthOfYear is zero-based like Calendar.MONTH, so it passes straight into set without
        // adjustment.
        val datepicker = DatePickerDialog(this@ReplyFormActivity, R.style.DatePickerTheme, DatePickerDialog.OnDateSetListener { dateView, year, monthOfYear, dayOfMonth ->
            b.set(year, monthOfYear, dayOfMonth)
            // c is passed back unchanged so the presenter can tell which field the date belongs
            // to.
            presenter.onDateChanged(c, b.time)
        }, b.get(Calendar.YEAR), b.get(Calendar.MONTH), b.get(Calendar.DAY_OF_MONTH))
        datepicker.setTitle(Translation.reply.datePickerCaption)
        datepicker.show()
    }

    private fun showAlreadyRepliedDialog()
    {
        alreadyReplied = true
        // AlertDialog dismisses itself when the positive button is tapped, so the empty
        // OkClickListener is enough to close it.
        AlertDialog.Builder(this)
                .setMessage(Translation.reply.alreadyRepliedMsg)
                .setTitle(Translation.reply.alreadyRepliedHeader)
                .setPositiveButton(Translation.defaultSection.ok, OkClickListener)
                .create()
                .also {
                    it.show()
                }
    }

    private fun showTimePicker(c: String, parsedDate: Date?)
    {
        val b = GregorianCalendar()
        b.time = parsedDate ?: Date()

        // The final true selects the 24-hour clock view.
        val timePickerDialog = TimePickerDialog(this@ReplyFormActivity, R.style.DatePickerTheme,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    b.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    b.set(Calendar.MINUTE, minute)
                    presenter.onDateChanged(c, b.time)
                }, b.get(Calendar.HOUR_OF_DAY), b.get(Calendar.MINUTE), true)

        timePickerDialog.setTitle(Translation.reply.dateTimePickerCaption)
        timePickerDialog.setOnDismissListener(DismissListener)
        timePickerDialog.setOnCancelListener(CancelListener)

        timePickerDialog.show()
    }
    // </editor-fold>

    // <editor-fold desc="Dialog listeners">
    internal object OkClickListener:DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) { }
    }
    internal object CancelListener:DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) { }
    }
    internal object DismissListener:DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) { }
    }

    // </editor-fold>

    // <editor-fold desc="ReplyForm View">
    override fun showForm(inputs: List<FormInput>, outputs: Map<String, String>, erros: Map<String, String>, valid: Boolean, replied : Boolean)
    {
        controller.setData(inputs, outputs, erros, valid)
        // compareAndSet succeeds only when the flag is still false, so later calls skip attaching.
        if(initialized.compareAndSet(false, true))
        {
            // the first call to showform
            attachTouchListeners(epoxyController)
        }
        // replied comes from the presenter; alreadyReplied stops the dialog from stacking on each
        // re-render.
        if(replied && !alreadyReplied)
        {
            showAlreadyRepliedDialog()
        }
    }
    // </editor-fold>

    override fun onDestroy()
    {
        // Unregisters the listener added in onCreate so language changes no longer reach a
        // destroyed activity.
        NStack.removeLanguageChangeListener(this)
        super.onDestroy()
    }

    override fun onLanguageChanged(locale: Locale)
    {
        // Only the toolbar title is refreshed here; the form items are not re-rendered on a
        // language change.
        mainTb.title = Translation.reply.title

    }
}
