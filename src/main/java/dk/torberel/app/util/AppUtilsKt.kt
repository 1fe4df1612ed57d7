/*
 * Helpers used across the app for input checks, keyboard and text-field handling, channel
 * classification and error display. Throwable.toViewError is the error path: it prefers the
 * throwable's cause, and createViewError picks a translated title and message by exception type.
 * The JvmName annotations put these in AppUtilsKt for Java and keep same-signature overloads
 * apart.
 */
@file:JvmName("AppUtilsKt")

package dk.torberel.app.util

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.exceptions.ServerErrorException
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AuthException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException


fun isValidCpr(appConfig: AppConfig, cpr: String?): Boolean
{
    // Null is invalid, and surrounding whitespace is ignored: with length 10, " 0101001234 "
    // passes and "010100-1234" fails.
    val cpr_r = if (cpr == null) return false else cpr.trim()
    val regex = Regex("^[0-9]{${appConfig.cprSettings().cprLength()}}$") // digits only, exactly as many as the configured CPR length
    // The empty check still rejects "" when the configured length is 0, which the regex alone
    // would accept.
    return !(TextUtils.isEmpty(cpr_r) || !regex.matches(cpr_r))
}

/**
 * The extension and the plain function both compile to a static method taking (AppConfig, String),
 * so one needs another JVM name.
 */
@JvmName("isValidCprOf")
fun AppConfig.isValidCpr(cpr: String?): Boolean = isValidCpr(this, cpr)

fun channelTypeOf(channel: Channel): ChannelType
{
    // Ranges are inclusive: id 2 gives Storebox, 12 gives Ekey, and 4 or 10 give Channel.
    return when(channel.id)
    {
        in 1..3-> ChannelType.Storebox
        in 11..13-> ChannelType.Ekey
        else-> ChannelType.Channel
    }
}

/**
 * Renamed for the same JVM clash as isValidCprOf, since both forms take a single View.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.hideKeyboard() {
    val inputMethodManager = context
        .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the call belongs on a view in the window holding the
    // keyboard.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Hands each new text of the field to [action]. */
fun TextView.onTextChanged(action: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    // Null text is passed on as an empty string.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = action(s?.toString() ?: "")
    override fun afterTextChanged(s: Editable?) = Unit
})

/**
 * The whole sequence must match Android's email pattern, not just part of it.
 */
fun CharSequence.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()


fun createViewError(t: Throwable, retryable: Boolean, showDialog:Boolean):ViewError
{
    // ConnectException, UnknownHostException and SocketTimeoutException are IOException subtypes,
    // so they must stay above the IOException branch or they would get the storage message.
    return when (t
    )
    {
        is ConnectException ->
        {
            ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage, showDialog, retryable, t)
        }
        is UnknownHostException ->
        {
            ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage, showDialog, retryable, t)
        }
        is SocketTimeoutException ->
        {
            ViewError(Translation.error.noInternetTitle, Translation.error.noInternetMessage, showDialog, retryable, t)
        }
        is ServerErrorException ->
        {
            // Title and text are null when the server error has no description.
            ViewError(t.error.description?.title, t.error.description?.text,
                      showDialog, retryable, t)
        }
        is IOException ->
        {
            ViewError(Translation.error.genericStorageTitle, Translation.error.genericStorageMessage, showDialog, retryable, t)
        }
        is AuthException ->
        {
            ViewError(Translation.logoncredentials.invalidCredentialsTitle, Translation.logoncredentials.invalidPassword, showDialog, retryable, t)
        }
        else ->
        {
            // title and message keep ViewError's defaults
            ViewError(showDialog = showDialog, retryable = retryable, throwable = t)
        }

    }
}

/**
 * By default the error is shown as a dialog and is not retryable.
 */
fun Throwable.toViewError(retryable:Boolean = false, showDialog:Boolean = true):ViewError
{
    // Only one level is unwrapped: a RuntimeException wrapping an UnknownHostException gives the
    // no-internet message, but the cause's own cause is not followed.
    this.cause?.let {
        return createViewError(it, retryable, showDialog)
    }

    return createViewError(this, retryable, showDialog)
}
