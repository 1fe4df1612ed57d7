/*
 * Turns the reply form's state into Epoxy rows. buildModels runs on each setData with the inputs,
 * the stored values keyed by input name, the errors keyed by input name, and the form's validity.
 * Every row reports user actions through callback, which the screen sets; while it is null,
 * clicks, picks and typing are dropped. Null inputs mean the form has not loaded yet, so only a
 * progress row is built.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.reply

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.airbnb.epoxy.Typed4EpoxyController
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput.DateTimeInputViewHolder
import dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput.FormInputTextModel
import dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput.ProgressBarModel
import dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput.ReplyCheckBoxModel
import dk.torberel.app.presentation.ui.mail.message.screens.reply.forminput.SubmitButtonModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The reply form's rows: one per input (its value from outputs, its error from errors), then the
 * submit button, enabled when the form is valid. Without inputs it shows a progress bar.
 */
class ReplyFormEpoxyController : Typed4EpoxyController<List<FormInput>?, Map<String, String>?, Map<String, String>?, Boolean>()
{
    /**
     * Each row reads this at the moment of the action, not when the rows are built, so setting it
     * after a build still takes effect.
     */
    var callback: ReplyFormCallbacks? = null

    /**
     * Every callback gets the input's name, which is also the key into the outputs and errors
     * maps.
     */
    class ReplyFormCallbacks(
        val onLink: (String) -> Unit,
        val onCheckChange: (inputName: String, option: String) -> Unit,
        val onShowDatePicker: (inputName: String, current: Date?) -> Unit,
        val onShowTimePicker: (inputName: String, current: Date?) -> Unit,
        val onValueChange: (inputName: String, value: String) -> Unit,
        val onSubmit: () -> Unit
    )

    override fun buildModels(inputs: List<FormInput>?, outputs: Map<String, String>?, errors: Map<String, String>?, valid: Boolean)
    {
        /**
         * An empty list is not the loading case: it builds only the submit button.
         */
        if (inputs == null)
        {
            ProgressBarModel().id("progress").addTo(this)
            return
        }

        /**
         * Inputs without a name are skipped, since the name keys their value, their error and
         * their row id.
         */
        inputs.forEach { input ->
            val name = input.name ?: return@forEach
            val value = outputs?.get(name) ?: ""
            // An empty error string counts as no error.
            val error = errors?.get(name)?.takeIf { it.isNotEmpty() }
            when (input.type)
            {
                FormInputType.DATE, FormInputType.DATETIME -> buildDateModel(input, name, value, error)
                // The input carries no list of options, so it is one choice, named by the input.
                FormInputType.CHECKBOX, FormInputType.LIST, FormInputType.RADIOBOX, FormInputType.DROPDOWN ->
                    ReplyCheckBoxModel(name, value.split(',').contains(name), input.type == FormInputType.RADIOBOX || input.type == FormInputType.DROPDOWN) {
                        // A choice is checked when its own name is among the comma-separated
                        // values: value "a,b" checks the input named b but not one named ab. The
                        // change reports that name as both the input and the option.
                        callback?.onCheckChange?.invoke(name, name)
                    }.id("choice", name).addTo(this)
                else -> FormInputTextModel(name, value, error, input.type == FormInputType.TEXTAREA, inputType(input.type), null, ValueWatcher(name))
                    .id("text", name).addTo(this)
            }
        }

        /**
         * The submit row is always built last, whatever the inputs, and is enabled only when valid
         * is true.
         */
        SubmitButtonModel(valid) { callback?.onSubmit?.invoke() }.id("submit").addTo(this)
    }

    private fun buildDateModel(input: FormInput, name: String, value: String, error: String?)
    {
        // Without its own format, the value is read as yyyy-MM-dd, or as yyyy-MM-dd HH:mm for a
        // datetime input. An empty or unparsable value gives a null date, because runCatching
        // swallows the parse exception.
        val withTime = input.type == FormInputType.DATETIME
        // The value is stored with the input's own pattern (see UpdateReplyDateInteractorImpl).
        val date = runCatching { SimpleDateFormat(input.format ?: if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd").parse(value) }.getOrNull()
        // Shows the date in the locale's default date style, and the time in short style for
        // datetime inputs only. A date input gets no time-picker callback, and both pickers start
        // from the parsed date or from null.
        DateTimeInputViewHolder(
            date?.let { DateFormat.getDateInstance().format(it) },
            date?.takeIf { withTime }?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) },
            error,
            { callback?.onShowDatePicker?.invoke(name, date) },
            if (withTime) ({ callback?.onShowTimePicker?.invoke(name, date) }) else null
        ).id("date", name).addTo(this)
    }

    /**
     * Picks the keyboard for the input's kind; anything other than number or text area, null
     * included, gets plain text.
     */
    private fun inputType(type: FormInputType?): Int = when (type)
    {
        // Number inputs also accept a decimal point and a minus sign.
        FormInputType.NUMBER -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        FormInputType.TEXTAREA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        else -> InputType.TYPE_CLASS_TEXT
    }

    /**
     * Inner, so it reads the controller's current callback when the text changes.
     */
    private inner class ValueWatcher(private val inputName: String) : TextWatcher
    {
        override fun afterTextChanged(s: Editable?)
        {
            // Reports the whole text after each edit; a null Editable is sent as an empty string.
            callback?.onValueChange?.invoke(inputName, s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
