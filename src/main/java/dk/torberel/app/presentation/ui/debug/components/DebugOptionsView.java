/*
 * Declares what a debug-options screen must render: named ServerEndpoint choices with the selected
 * one, a numeric status and an environment name, plus inherited error display.
 */
package dk.torberel.app.presentation.ui.debug.components;

import dk.torberel.app.domain.config.ServerEndpoint;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.Map;

public interface DebugOptionsView extends ErrorDisplayView
{
    public void showOptions(Map<String, ServerEndpoint> options, ServerEndpoint selectedOption);

    public void showStatus(int statusCode);

    public void showEnvironment(String selectedEnvironment);
}
