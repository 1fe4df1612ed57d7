/*
 * Verification result flag telling whether profiles should be merged; false by default.
 */
package dk.torberel.app.domain.models.login

data class VerificationState(var shouldMergeProfiles: Boolean = false)
