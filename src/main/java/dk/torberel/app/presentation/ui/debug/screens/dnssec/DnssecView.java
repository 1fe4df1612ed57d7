/*
 * What a DNSSEC debug screen must display: the URL list and a textual result per URL, plus errors.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface DnssecView
        extends ErrorDisplayView
{
    void showUrls(List<String> urls);

    void showResult(String url, String result);
}
