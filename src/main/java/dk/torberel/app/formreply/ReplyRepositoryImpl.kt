/*
 * Keeps form state for each message id in maps of StateFlows: the inputs, the entered values, the
 * valid and replied flags, the field errors and the folder id. loadFormInputs fetches the form
 * from MessageRepository once, seeds the values from the inputs and sets the replied flag; later
 * calls return the cached inputs flow. submitForm writes one value and reruns validate, which
 * rebuilds the errors map and the valid flag. saveReply sends the non-blank values through
 * MessageRepository and throws unless a values flow already exists for the message.
 */
package dk.torberel.app.formreply

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.formreply.FormInput
import dk.torberel.app.domain.models.formreply.FormInputType
import dk.torberel.app.domain.models.formreply.FormOutput
import dk.torberel.app.domain.repositories.MessageRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReplyRepositoryImpl(
    private val messagesRepository: MessageRepository
) : FormReplyRepository {

    /**
     * A message with an entry here counts as loaded, and loadFormInputs returns this flow without
     * fetching again.
     */
    private val inputsFlows = mutableMapOf<String, MutableStateFlow<List<FormInput>>>()
    private val valuesFlows = mutableMapOf<String, MutableStateFlow<Map<String, String>>>()
    private val validFlows = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val repliedFlows = mutableMapOf<String, MutableStateFlow<Boolean>>()
    private val errorsFlows = mutableMapOf<String, MutableStateFlow<Map<String, String>>>()
    private val folderIds = mutableMapOf<String, Int>()

    /**
     * Each flow is created on first access and then reused, so a caller that collects before the
     * form loads gets the same instance that later writes update.
     */
    private fun getOrCreateErrorsFlow(messageId: String) = errorsFlows.getOrPut(messageId) { MutableStateFlow(emptyMap()) }
    private fun getOrCreateValuesFlow(messageId: String) = valuesFlows.getOrPut(messageId) { MutableStateFlow(emptyMap()) }
    private fun getOrCreateRepliedFlow(messageId: String) = repliedFlows.getOrPut(messageId) { MutableStateFlow(false) }
    private fun getOrCreateValidFlow(messageId: String) = validFlows.getOrPut(messageId) { MutableStateFlow(false) }
    /**
     * Copies the map and assigns a new one, because StateFlow emits only when the new value is not
     * equal to the old one, and a map changed in place would not be.
     */
    private fun MutableStateFlow<Map<String, String>>.updateValue(key: String, value: String) {
        val newValue = this.value.toMutableMap()
        newValue[key] = value
        this.value = newValue
    }

    override suspend fun checkForm(messageId: String): StateFlow<Boolean> {
        return getOrCreateRepliedFlow(messageId)
    }

    override suspend fun loadFormValues(messageId: String): Map<String, String> {
        return getOrCreateValuesFlow(messageId).value
    }

    override suspend fun fetchFormValues(messageId: String): StateFlow<Map<String, String>> {
        return getOrCreateValuesFlow(messageId)
    }

    /**
     * Does nothing if no values flow exists for the message; otherwise it stores the value and
     * revalidates, so the errors and valid flows follow each edit.
     */
    override suspend fun submitForm(messageId: String, key: String, value: String) {
        valuesFlows[messageId]?.let { valuesFlows ->

            valuesFlows.updateValue(key, value)
            timber.log.Timber.d("Value updated *")

            valuesFlows.value.filter { it.value.isNotBlank() }.forEach {
                timber.log.Timber.d("${it.key} - ${it.value}")
            }

            this.validate(messageId)
        }
    }

    override suspend fun deleteForm(messageId: String): StateFlow<Boolean> {
        return getOrCreateValidFlow(messageId)
    }

    override suspend fun saveReply(folderId: Int, messageId: String) {

        // Blank values are dropped, so {"a":"x","b":" "} sends only FormOutput("a","x").
        val data = valuesFlows[messageId]!!.value
            .filter { it.value.isNotBlank() }
            .map { FormOutput(it.key, it.value) }

        messagesRepository.submitMessageReplyForm(messageId, folderId, data)
    }

    override suspend fun loadFormInputs(folderId: Int, messageId: String): StateFlow<List<FormInput>> {
        inputsFlows[messageId]?.let {
            return it
        }

        // The fetch runs before any map is written, so if it throws, no state for the message
        // changes.
        val formReply = messagesRepository.getMessageReplyForm(folderId, messageId)
        folderIds[messageId] = folderId

        val valuesFlow = valuesFlows.getOrPut(messageId) { MutableStateFlow(emptyMap()) }
        // keys that are not present read as an empty string
        val values = valuesFlow.value.toMutableMap().withDefault { "" }
        // Unnamed inputs are skipped and a null value becomes "". Fetched values replace entered
        // values under the same name, and other entries are kept.
        values.putAll(formReply.inputs.filter { it.name != null }.map { it.name!! to (it.value ?: "") })

        val repliedFlow = getOrCreateRepliedFlow(messageId)
        repliedFlow.value = formReply.replied ?: false
        val inputsFlow = MutableStateFlow(formReply.inputs)

        valuesFlow.value = values
        valuesFlows[messageId] = valuesFlow
        inputsFlows[messageId] = inputsFlow
        // A flow handed out earlier by checkForm is kept here and receives this value.
        repliedFlows[messageId] = repliedFlow
        return inputsFlow
    }

    override suspend fun findFormInput(messageId: String, name: String): FormInput? {
        return getInputs(messageId)?.firstOrNull { it.name == name }
    }

    override suspend fun loadFormFields(messageId: String): StateFlow<Map<String, String>> {
        return getOrCreateErrorsFlow(messageId)
    }

    suspend fun getInputs(messageId: String): List<FormInput>? {
        return inputsFlows[messageId]?.value
    }

    /**
     * Builds a new errors map on each run, so errors for fields that are now correct disappear.
     * The form counts as valid only when the map is empty.
     */
    suspend fun validate(messageId: String) {
        val values = loadFormValues(messageId)
        val validFlow = getOrCreateValidFlow(messageId)

        val errors = mutableMapOf<String, String>()
        getInputs(messageId)?.forEach { input ->
            val fieldName = input.name ?: return@forEach
            val value = values[fieldName] ?: ""

            // This required error can be replaced by a later check for the same field.
            if (input.required && value.isBlank()) {
                errors[fieldName!!] = Translation.reply.required
            }

            // each check runs in turn; a later error for the same field replaces an earlier one
            val result = when (input.type) {

                FormInputType.TEXT, FormInputType.TEXTAREA -> {
                    val validInfo = input.validate
                    val minValue = input.minLength?.toInt()
                    val maxValue = input.maxLength?.toInt()
                    // With min length 3 and value "ab", the length 2 is below 3, so the error text
                    // has [CHARS] replaced by "3".
                    if (value.length < minValue ?: 0) errors[fieldName!!] = Translation.reply.minLengthError.replace("[CHARS]", "$minValue")
                    if (value.length > maxValue ?: Int.MAX_VALUE) errors[fieldName!!] = Translation.reply.maxLengthError.replace("[CHARS]", "$maxValue")
                    // The regex must match the whole value, and a mismatch stores an empty
                    // message, which still makes the form invalid.
                    if (validInfo != null && !validInfo.toRegex().matches(value)) fieldName!! to "" else null
                }

                FormInputType.NUMBER -> {
                    val numberValue = value.toDoubleOrNull()
                    val minValue = input.minValue?.toDouble()
                    val maxValue = input.maxValue?.toDouble()
                    // A non-numeric value such as "12a" gives nanError; a blank value gives no
                    // number error.
                    if (numberValue == null) {
                        if (value.isBlank()) null else fieldName!! to Translation.reply.nanError
                    } else {
                        if (minValue != null && numberValue < minValue) errors[fieldName!!] = Translation.reply.minValueError.replace("[VALUE]", "$minValue")
                        // With a max of 10 and value "12", the error reads with [VALUE] as "10.0",
                        // since the Double is interpolated.
                        if (maxValue != null && numberValue > maxValue) fieldName!! to Translation.reply.maxValueError.replace("[VALUE]", "$maxValue") else null
                    }
                }

                FormInputType.CHECKBOX, FormInputType.LIST -> {
                    // For "a,,b", the split gives three parts, empty parts are dropped, and the
                    // count is 2; a blank value counts 0.
                    val numberChecked = value.split(",").filter { it.isNotEmpty() }.count()
                    if (numberChecked < (input.minLength?.toInt() ?: 0)) errors[fieldName!!] = ""
                    if (numberChecked > (input.maxLength?.toInt() ?: Int.MAX_VALUE)) fieldName!! to "" else null
                }

                else -> null
            }

            // The result pair is applied last, so it overrides any error set earlier for the field
            // in this pass.
            result?.let { errors[it.first] = it.second }
        }

        getOrCreateErrorsFlow(messageId).value = errors
        validFlow.value = errors.isEmpty()
    }
}
