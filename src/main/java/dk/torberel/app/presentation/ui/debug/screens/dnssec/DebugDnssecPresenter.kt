/*
 * Keeps an editable list of hostnames for a debug screen and checks whether the DNS answer for a
 * host is flagged as authenticated. Each list-changing call edits the urls list and then pushes
 * the whole list to the view through runWithView. copyUrl starts a lookup: an A-record query on
 * the IO dispatcher in the view's lifecycleScope. The outcome is turned into text by
 * describeResult and shown through the view's showResult.
 */
package dk.torberel.app.presentation.ui.debug.screens.dnssec

import androidx.lifecycle.lifecycleScope
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DebugDnssecPresenter : BasePresenterImpl<DnssecView>(), DnssecPresenterContract {
    /**
     * Fixed seed list that is never edited; loadUrls copies its entries into urls, so later edits
     * leave it unchanged.
     */
    private val defaultUrls = listOf(
        "demo-mobile-api-se.internal.mailvault.example",
        "demo-oauth-se.internal.mailvault.example",
        "demo-m.mailvault-se.example",
        "mobile-api-se.mailvault.example",
        "oauth-se.mailvault.example",
        "m.mailvault-se.example",
        "demo-mobile-api-no.internal.mailvault.example",
        "demo-oauth-no.internal.mailvault.example",
        "demo-m.mailvault-no.example",
        "mobile-api-no.mailvault.example",
        "oauth-no.mailvault.example",
        "m.mailvault-no.example",
        "demo-mobile-api-dk.internal.mailvault.example",
        "demo-oauth-dk.internal.mailvault.example",
        "demo-m.mailvault-dk.example",
        "mobile-api-dk.mailvault.example",
        "oauth-dk.mailvault.example",
        "m.mailvault-dk.example",
        "mailvault.example"
    )
    /**
     * Working list that the view shows. testUrl appends without checking, so duplicates are
     * allowed, and remove drops only the first matching entry.
     */
    private val urls = ArrayList<String>()
    /**
     * Maps the three-state flag to text, for example true gives "The result was: Success", false
     * gives "The result was: false" and null gives "The result was: Unknown".
     */
    private fun describeResult(res: Boolean?): String {
        return "The result was: ".plus(
            when {
                res == true -> "Success"
                res == false -> "false"
                else -> "Unknown"
            }
        )
    }

    private fun showDnsSecResult(url: String, result: String) {
        runWithView {
            it.showResult(url, result)
        }
    }

    private fun showList() {
        runWithView {
            it.showUrls(urls)
        }
    }

    private fun testDnsSecUrl(url: String) {
        view?.apply {
            // Nothing runs if view returns null; the coroutine is cancelled with that owner's
            // lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Runs on the IO dispatcher because the query blocks while it waits for the
                    // network.
                    val resolver = dk.torberel.app.domain.config.DnsEndpoint.resolver.resolve(url, org.minidns.record.A::class.java)
                    val res = resolver.isAuthenticData()
                    showDnsSecResult(url, describeResult(res))
                } catch (ex: Exception) {
                    // Any failure, such as a network error or an unresolvable name, is reported as
                    // Unknown instead of escaping the coroutine.
                    showDnsSecResult(url, describeResult(null))
                }
            }
        }
    }

    /**
     * Despite its name, this only restores the default list; each lookup runs one at a time
     * through copyUrl.
     */
    override fun runAllTests() {
        loadUrls()
    }

    override fun clearResults() {
        urls.clear()
        showList()
    }

    override fun loadUrls() {
        urls.clear()
        urls.addAll(defaultUrls)
        showList()
    }

    override fun testUrl(url: String) {
        urls.add(url)
        showList()
    }

    override fun copyUrl(url: String) {
        testDnsSecUrl(url)
    }

    override fun removeUrl(url: String) {
        urls.remove(url)
        showList()
    }
}
