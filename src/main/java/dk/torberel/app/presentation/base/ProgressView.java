/*
 * Error-displaying view that can also toggle its progress indicator and content.
 */
package dk.torberel.app.presentation.base;

public interface ProgressView extends ErrorDisplayView
{
    void setProgressVisible(boolean visible);

    void setContentVisible(boolean visible);
}
