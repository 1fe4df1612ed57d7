// Stand-in for the NStack SDK's models (dk.taltaren.nstack.kotlin.models): the app-update answer and
// the feedback kinds that the app uses.
package dk.taltaren.nstack.kotlin.models

enum class AppUpdateState
{
    NONE, UPDATE, FORCE
}

data class AppUpdate(val state: AppUpdateState, val message: String = "", val link: String = "")

enum class FeedbackType
{
    FEEDBACK, BUG
}
