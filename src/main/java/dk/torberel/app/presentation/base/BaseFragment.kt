/*
 * Base fragment for screens: gives them a shared dependency graph, a lazily built error controller
 * and inflater, helpers that start SheetComponentActivity or swap fragments, and toast and error
 * display. Most helpers go through baseActivity, an as? cast of the host, so they do nothing when
 * the host isn't a BaseActivity. The view cache is cleared on both view creation and destruction.
 */
package dk.torberel.app.presentation.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import dk.torberel.app.App
import dk.torberel.app.di.ScreenComponent
import dk.torberel.app.domain.models.local.ViewError

abstract class BaseFragment : Fragment, ErrorDisplayView
{
  private var viewCache: HashMap<*, *>? = null
  // Resolved on first access, which needs an attached context; without a BaseActivity host it uses
  // the application's screenComponent.
  @get:JvmName("appComponent")
  // The hosting screen's graph, so a fragment and its screen share the presenters scoped to it.
  protected val appComponent: ScreenComponent by lazy {
    (activity as? BaseActivity)?.component ?: (requireContext().applicationContext as App).getAppComponent().screenComponent
  }
  protected fun getAppComponent(): ScreenComponent = appComponent

  protected val component: ScreenComponent @JvmName("component") get() = appComponent

  open val errorView: ViewErrorController by lazy {
    // The controller's back action goes to the host's onBackPressed, so it does nothing without a
    // BaseActivity.
    ViewErrorController(requireContext()) { baseActivity?.onBackPressed() }
  }

  val cachedInflater: LayoutInflater by lazy {
   // requireContext throws if this is first read before attach; the inflater is then kept for the
   // fragment's lifetime.
   LayoutInflater.from(requireContext())!!
  }

  val baseActivity: BaseActivity? @JvmName("baseActivity") get() = getBaseActivity()

  fun getBaseActivity(): BaseActivity? = activity as? BaseActivity

  constructor(@LayoutRes resId: Int) : super(resId)
  constructor() : super()

  // The result is set only when a code is given, before finishing.
  fun finishActivity(resultCode: Int? = null) {
    resultCode?.let { baseActivity?.setResult(it) }
    baseActivity?.finish()
  }

  fun openComponentDrawer(cls: Class<out BaseFragment>, arguments:Bundle? = null, requestCode: Int? = null) {
    val intent = Intent(requireContext(), SheetComponentActivity::class.java)
    // The sheet activity receives the fragment class name under "component" and the optional
    // bundle under "arguments".
    intent.putExtra("component", cls.name)
    arguments?.let {
      intent.putExtra("arguments", arguments)
    }
    if(requestCode!=null) {
      // With a request code, the result comes back to this fragment's onActivityResult.
      startActivityForResult(intent, requestCode)
    }
    else {
      startActivity(intent)
    }
    // Zero resources switch off the enter and exit animations.
    baseActivity?.overridePendingTransition(0, 0)
  }

  fun replaceFragment(resId: Int, fragment: BaseFragment?, addToBack: Boolean)
  {
    fragment?.let {
      baseActivity?.supportFragmentManager?.beginTransaction()?.run {
        replace(resId, fragment)
        // With addToBack, pressing back restores the replaced fragment.
        if (addToBack) addToBackStack(null)
        commit()
      }
    }
  }

  fun requireBaseActivity(): BaseActivity? {
    return if (baseActivity is BaseActivity) baseActivity as BaseActivity else null
  }

  open fun canUseFingerprint(): Boolean
  {
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      // Below API M this returns false; otherwise both the fingerprint service and an OK helper
      // status are required.
      val hasHardware = baseActivity?.getSystemService("fingerprint") != null
      return hasHardware && app.crypto.fingerprint.FingerprintHelper.checkAvailability() == app.crypto.fingerprint.FingerprintHelper.Status.OK
    }
    return false
  }

  /** Back pressed while this fragment is in front; by default the activity's own back. */
  open fun onBackPressed() {
    baseActivity?.performDefaultBack()
  }

  open fun clearViewCache() {
    viewCache?.clear()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    "release".equals("debug", ignoreCase = true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if ("release".equals("debug", ignoreCase = true)) {
      timber.log.Timber.v("${this.javaClass.simpleName} onViewCreated")
    }

    clearViewCache()
  }

  override fun showToast(msg: String, showLongTime: Boolean)
  {
    // Uses the nullable context.
    Toast.makeText(context, msg, if (showLongTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
  }

  fun showToast(msg: String) = showToast(msg, false)

  override fun showError(error: ViewError)
  {
    errorView.showError(error)
  }
}
