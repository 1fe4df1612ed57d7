/*
 * Lists the four results a dialog can report to its caller.
 */
package dk.torberel.app.util;

public enum DialogResult
{
    None,
    Positive,
    Skip,
    Negative;
}
