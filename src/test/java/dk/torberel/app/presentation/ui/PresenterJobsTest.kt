/*
 * Tests the presenters for pending sender registrations, opening and installing a channel, the
 * eKey vault and the eKey PIN against a running backend. One View class implements every view
 * interface. It records channel and sender calls as strings in shown and keeps the last items,
 * error, saved and accepted values, so each test checks both the order and the content of what its
 * presenter reported. Presenters report asynchronously, so each step is followed by until, which
 * runs the main looper's pending tasks until the condition holds or ten seconds pass. All eKey
 * data goes through one EncryptedStorage named "ekey", created after a software key store is
 * installed.
 */
package dk.torberel.app.presentation.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import dk.torberel.app.cache.impl.CacheManager
import dk.torberel.app.network.BackendTest
import dk.torberel.app.domain.channel.ChannelFetchInteractor
import dk.torberel.app.domain.channel.InstallChannelInteractorImpl
import dk.torberel.app.domain.ekey.EkeyVault
import dk.torberel.app.domain.ekey.GetEKeyMasterkeyInteractorImpl
import dk.torberel.app.domain.ekey.GetEKeyVaultInteractorImpl
import dk.torberel.app.domain.ekey.SetEKeyVaultInteractorImpl
import dk.torberel.app.domain.ekey.VaultPresenter
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.channel.ekey.EkeyItem
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.repositories.ChannelsRestRepository
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyCategory
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentPresenter
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningComponentView
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentPresenter
import dk.torberel.app.presentation.ui.channels.components.content.ekey.detail.EkeyDetailComponentView
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentPresenter
import dk.torberel.app.presentation.ui.channels.components.content.ekey.pin.EkeyPinComponentView
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentPresenter
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentView
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingPresenter
import dk.torberel.app.presentation.ui.senders.screens.registrations.pending.PendingView
import dk.torberel.app.senders.interactors.register.GetPendingInteractorImpl
import dk.torberel.app.senders.interactors.register.RejectSenderInteractorImpl
import devices.keystore.SoftwareKeyStore
import lib.arch.storage.secure.prefs.EncryptedStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The presenters of J34 (pending registrations), J36 (open and install a channel) and J39 (the eKey
 * vault made, an item written and read back; the PIN rules) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresenterJobsTest : BackendTest()
{
    /**
     * let discards install()'s result; it only makes the install happen before the
     * EncryptedStorage is created.
     */
    private val storage = SoftwareKeyStore.install().let { EncryptedStorage(context, "ekey", Context.MODE_PRIVATE) }

    open class View : LifecycleOwner, EkeyContentView, EkeyDetailComponentView, EkeyPinComponentView, ChannelOpeningComponentView, PendingView
    {
        // Entries read like "show 2", "open 2 true" (channel id and installed flag), "pending [3]"
        // or "removed 3".
        val shown = mutableListOf<String>()
        override fun showChannel(channel: Channel) { shown.add("show ${channel.id}") }
        override fun openChannel(channel: Channel) { shown.add("open ${channel.id} ${channel.installed}") }
        override fun showRequirements(channel: Channel) { shown.add("requirements ${channel.id}") }
        override fun showSenders(senders: List<Sender>) { shown.add("pending ${senders.map { it.id }}") }
        override fun removeSender(senderId: Long) { shown.add("removed $senderId") }
        // Set to RESUMED at construction, so anything observing this owner sees it as resumed from
        // the start.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        var items: List<BaseEkey>? = null
        var error: ViewError? = null
        var saved = false
        var accepted = false
        override fun getLifecycle(): Lifecycle = registry
        override fun showError(error: ViewError) { this.error = error }
        override fun showToast(text: String, fromRes: Boolean) {}
        override fun setLoading(loading: Boolean) {}
        override fun hideProgress() {}
        override fun showEkeys(arrayList: ArrayList<BaseEkey>) { items = arrayList }
        override fun showError2(error: ViewError) { this.error = error }
        override fun onItemSaved() { saved = true }
        override fun onPinAccepted() { accepted = true }
    }

    /**
     * Never fails by itself: on timeout it just returns, and the assertion that follows reports
     * the failure.
     */
    private fun until(done: () -> Boolean)
    {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end)
        {
            // Runs whatever the presenters posted to the main looper; the 10 ms sleep gives
            // background work time to finish between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns as soon as the vault presenter reports either items or an error, so the caller
     * checks which one happened.
     */
    private fun openVault(): View
    {
        val view = View()
        val presenter = EkeyContentPresenter(appStateManager, storage, GetEKeyMasterkeyInteractorImpl(scope, api), VaultPresenter(scope, api),
                GetEKeyVaultInteractorImpl(scope, api), SetEKeyVaultInteractorImpl(scope, api))
        presenter.attachView(view)
        presenter.getData()
        until { view.items != null || view.error != null }
        return view
    }

    @Test
    fun aChannelNotInstalledIsShownAndOpensOnceTheServerHasInstalledIt()
    {
        logIn("bo@example.org", "bo-pass2")
        val presenter = ChannelOpeningComponentPresenter(ChannelFetchInteractor(scope, ChannelsRestRepository(context, api, gson, CacheManager(context))), InstallChannelInteractorImpl(scope, api))
        val view = View()
        presenter.attachView(view)
        // A channel that isn't installed yet is reported through showChannel, giving "show 2".
        presenter.getChannel(2)
        until { view.shown.isNotEmpty() }
        assertEquals(listOf("show 2"), view.shown)

        // Installing leads to openChannel with installed true, the second entry.
        presenter.installChannel(Channel(2, "Storebox", ""))
        until { view.shown.size == 2 }
        // A second fetch now opens the channel directly instead of showing it, so two "open 2
        // true" entries follow "show 2".
        presenter.getChannel(2)
        until { view.shown.size == 3 }
        assertEquals(listOf("show 2", "open 2 true", "open 2 true"), view.shown)
    }

    @Test
    fun aPendingSenderTurnedDownIsGoneAndASecondTryIsRefused()
    {
        logIn("anna@example.org", "anna-pass1")
        val presenter = PendingPresenter(GetPendingInteractorImpl(scope, api), RejectSenderInteractorImpl(scope, api))
        val view = View()
        presenter.attachView(view)
        // Attaching the presenter is enough to load the pending list; no explicit fetch is called.
        until { view.shown.isNotEmpty() }
        presenter.deletePendingSender(3)
        until { view.shown.size == 2 }
        assertEquals(listOf("pending [3]", "removed 3"), view.shown)

        // The same sender turned down again must bring an error and add nothing to shown, which
        // stays at two entries.
        presenter.deletePendingSender(3)
        until { view.error != null }
        assertEquals(2, view.shown.size)
    }

    @Test
    fun aNewVaultIsEmptyAndAnItemAddedIsThereWhenItIsOpenedAgain()
    {
        logIn("anna@example.org", "anna-pass1")
        val first = openVault()
        assertNull(first.error)
        // Checked after the null error, so a size of 0 means an empty vault rather than a failed
        // load.
        assertEquals(0, first.items?.size)

        val view = View()
        val detail = EkeyDetailComponentPresenter(storage, GetEKeyVaultInteractorImpl(scope, api), SetEKeyVaultInteractorImpl(scope, api))
        detail.attachView(view)
        // A NOTE with a null name and an empty value is refused: an error is reported and saved
        // stays false.
        detail.saveItem(EkeyCategory.NOTE, null, "")
        until { view.error != null }
        assertEquals(false, view.saved)
        // Saving reuses the same view, whose error is already set, so the wait is on saved
        // instead.
        detail.saveItem(EkeyCategory.PIN, "door", "4711")
        until { view.saved }

        val again = openVault()
        // single() fails unless exactly one item came back, and the cast fails if it isn't an
        // EkeyItem.
        val item = again.items?.single() as EkeyItem
        assertEquals(listOf("PIN", "door", "4711"), listOf(item.category, item.name, item.value))
    }

    @Test
    fun theFirstPinOfFourDigitsIsKeptAndOnlyItOpensTheVault()
    {
        // Works on storage only, so this test needs no login.
        val presenter = EkeyPinComponentPresenter(storage)
        val view = View()
        presenter.attachView(view)
        // Two digits are refused, so no PIN is stored from this attempt.
        presenter.enterPin("12")
        until { view.error != null }
        assertEquals(false, view.accepted)
        presenter.enterPin("2468")
        until { view.accepted }
        // The first accepted PIN is what storage returns under EkeyVault.PIN.
        assertEquals("2468", storage.getString(EkeyVault.PIN, null))

        // Reset so that the next until waits for a new result instead of returning at once on the
        // old values.
        view.accepted = false
        view.error = null
        // A different four-digit PIN is refused once one is stored.
        presenter.enterPin("1357")
        until { view.error != null }
        assertEquals(false, view.accepted)
        presenter.enterPin("2468")
        until { view.accepted }
        assertEquals(true, view.accepted)
    }
}
