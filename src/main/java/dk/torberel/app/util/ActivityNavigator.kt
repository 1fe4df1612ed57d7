/*
 * Collects small Android helpers for views, web pages, external files and fragment arguments; the
 * JvmName makes Java see them as static methods of a class named ActivityNavigator.
 */
@file:JvmName("ActivityNavigator")

package dk.torberel.app.util

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import dk.torberel.app.domain.models.Image
import java.io.File

/**
 * The parent only supplies layout params unless attachToRoot is true, when the parent itself is
 * returned.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * Uses the system display density and truncates: 3 dp at density 2.625 gives 7.875, returned as 7.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun imageUrl(image: Image): String? = image.url

fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)

/** Every item shows its label, whichever is selected. */
fun configureBottomNavigation(navigation: BottomNavigationView)
{
    navigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
}

fun openUrl(webView: WebView, url: String)
{
    webView.settings.javaScriptEnabled = true
    webView.loadUrl(url)
}

/** Opens a file of the app's cache (or an absolute path) in another app that shows its type. */
fun openExternalFile(activity: Activity, fileName: String)
{
    // A relative name such as report.pdf resolves to cacheDir/report.pdf; an absolute path is used
    // as is.
    val file = File(fileName).takeIf { it.isAbsolute } ?: File(activity.cacheDir, fileName)
    // The file must lie under a path the app's FileProvider declares, otherwise getUriForFile
    // throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(intent, null))
}

/**
 * Creates and attaches a Bundle only when none exists, so successive puts land in the same bundle.
 */
private fun Fragment.argumentsOrNew(): Bundle = arguments ?: Bundle().also { arguments = it }

fun putStringArgument(fragment: Fragment, key: String, value: String?) = fragment.argumentsOrNew().putString(key, value)

fun putBooleanArgument(fragment: Fragment, key: String, value: Boolean) = fragment.argumentsOrNew().putBoolean(key, value)

fun putParcelableArgument(fragment: Fragment, key: String, value: Parcelable?) = fragment.argumentsOrNew().putParcelable(key, value)

/** Starts an IntentBuilder from this activity: setTarget, put the extras, start. */
fun Activity.activityNavigator(): IntentBuilder = IntentBuilder(this)
