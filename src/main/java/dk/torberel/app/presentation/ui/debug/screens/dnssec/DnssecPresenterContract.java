/*
 * Operations a DNSSEC debug presenter offers its DnssecView: loading URLs, testing, copying or
 * removing one URL, running all tests and clearing results.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec;

public interface DnssecPresenterContract
        extends dk.taltaren.arch.presentation.base.BasePresenter<DnssecView>
{
    void loadUrls();

    void testUrl(String url);

    void copyUrl(String url);

    void removeUrl(String url);

    void runAllTests();

    void clearResults();
}
