/*
 * Finds the app toolbar for a fragment by asking it for its activity and looking up the view with
 * the main toolbar id.
 */
package dk.torberel.app.presentation.base;

import dk.torberel.app.presentation.widgets.AppToolbar;

import no.torberel.activities.R;

//extension function for BaseFragment
public final class ActivityToolbarKt 
{
	 public static final AppToolbar findAppToolbar(BaseFragment fragment)
	 {
		androidx.appcompat.app.AppCompatActivity activity = fragment.requireBaseActivity();
		// Gives null when no activity is returned or no view has that id.
		AppToolbar toolbar = activity != null ? (AppToolbar)activity.findViewById( R.id.mainTb) : null;
		return toolbar;
	 }
}
