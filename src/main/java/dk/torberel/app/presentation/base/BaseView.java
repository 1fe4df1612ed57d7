/*
 * Contract for a view that can be asked to close itself.
 */
package dk.torberel.app.presentation.base;

public interface BaseView
{
    void closeView();
}
