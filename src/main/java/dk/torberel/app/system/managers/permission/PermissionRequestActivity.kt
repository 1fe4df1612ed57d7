/*
 * onCreate injects the manager and asks once for the listed names; onRequestPermissionsResult, or
 * onCreate itself for an empty list, rewrites the entries and goes through complete, which
 * notifies before finishing.
 */
package dk.torberel.app.system.managers.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import dk.torberel.app.domain.state.PermissionManager
import dk.torberel.app.presentation.base.BaseActivity

/**
 * Asks the system for the permissions of the pending request of [PermissionManager], writes each
 * result back into its list and tells the waiting request that it has completed.
 */
class PermissionRequestActivity : BaseActivity() {

    /**
     * Filled by inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before permissionManager is read below.
        getAppComponent().inject(this)
        // After recreation the dialog from the first creation is still pending, so asking again is
        // skipped and its answer still arrives in onRequestPermissionsResult.
        if (savedInstanceState != null) return
        val names = permissionManager.permissions.orEmpty().map { it.permission }
        // A null or empty list completes at once, so the waiting request does not hang.
        if (names.isEmpty()) {
            complete()
        } else {
            ActivityCompat.requestPermissions(this, names.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        permissionManager.permissions?.let { list ->
            permissions.forEachIndexed { i, name ->
                val index = list.indexOfFirst { it.permission == name }
                if (index >= 0) {
                    // A grant result missing for index i counts as denied; for example, an empty
                    // grantResults turns every listed permission false. Returned names not in the
                    // list are skipped.
                    list[index] = PermissionManager.Permission(name, grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED)
                }
            }
        }
        complete()
    }

    private fun complete() {
        permissionManager.notifyRequestCompleted()
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 4711
    }
}
