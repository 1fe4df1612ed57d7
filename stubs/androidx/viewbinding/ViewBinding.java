// Stand-in for androidx.viewbinding.ViewBinding (Android Gradle plugin's view-binding runtime,
// not served by the registries this build reaches): the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
