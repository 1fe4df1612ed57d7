/*
 * Requests a transaction id for a channel, either by resending an existing ticket or by building
 * credentials signed with the device's activation key. Input and output are set first. execute
 * then picks the ticket path or the signing path, sends a RequestTransactionId through
 * ChannelRepository and passes the response to onTransactionResponse. Any throwable is printed and
 * converted into a view error for onTransactionError.
 */
package dk.torberel.app.domain.channel

import dk.torberel.app.domain.models.channel.sca.RequestTransactionId
import dk.torberel.app.domain.models.channel.sca.TransactionCredentials
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.domain.repositories.SettingsStore
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.CryptoManager
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GetTransactionIdInteractorImpl(executor: lib.arch.core.domain.executor.AppScope,
                                     private val channelsRepository: ChannelRepository,
                                     private val appStateManager: AppStateManager,
                                     private val cryptoManager: CryptoManager,
                                     private val settingsRepository: SettingsStore)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), ChannelTransactionContract
{
    private var input:ChannelTransactionContract.Input? = null
    @Volatile private var output: ChannelTransactionContract.Output? = null

    override fun setInput(input: ChannelTransactionContract.Input)
    {
        this.input = input
    }

    override fun setOutput(output: ChannelTransactionContract.Output)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        try
        {
            // With no input set, execute does nothing and the output receives no call.
            input?.let { input ->
                val transactionResponse = if(input.ticket != null)
                {
                    // we already have a ticket, so just send it
                    channelsRepository.sendTransaction(input.channelId, RequestTransactionId(credentials = null, data = input.data, ticket = input.ticket, ref = input.referenceId))
                }
                else
                {
                    // sign the credentials with the device's private key
                    val now = Date()
                    // A missing user name, identity or password becomes an empty string, so it
                    // still appears as an empty field in the signed text and the credentials.
                    val userId = appStateManager.state?.loginState?.userName ?: ""
                    val identity = input.credentials?.identity ?: ""
                    val password = input.credentials?.password ?: ""
                    val platform = "TORBEREL"
                    val deviceId = settingsRepository.get().deviceId

                    // The activation key is looked up by the input's userId as a string, while the
                    // signed text uses the logged-in user name from app state.
                    val keyId = cryptoManager.getDeviceActivation(input.userId.toString())
                    val privateKey = keyId?.privateKey
                    if (privateKey != null)
                    {
                        // tsds is formatted in UTC as fourteen digits, from year through seconds.
                        // tsd below uses the device's default time zone with its offset, so the
                        // two strings can show different hours for the same instant.
                        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.UK)
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val tsd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.UK).format(now)
                        val tsds = dateFormat.format(now)
                        // Fields are joined with colons in a fixed order: platform, user name,
                        // password, device id, then the UTC timestamp.
                        val dataToSign = "$platform:$userId:$password:$deviceId:$tsds"

                        val signedBase64 = cryptoManager.sign(dataToSign, privateKey)

                        val creds = TransactionCredentials(
                            identity, password,
                            signedBase64, tsd
                        )

                        channelsRepository.sendTransaction(input.channelId, RequestTransactionId(data = input.data, ticket = input.ticket, ref = input.referenceId, credentials = creds))
                    }
                    else
                    {
                        // Without a private key the method returns here, so neither
                        // onTransactionResponse nor onTransactionError is called.
                        return
                    }
                }

                output?.onTransactionResponse(transactionResponse)
            }
        }
        catch (t: Throwable)
        {
            t.printStackTrace()
            val e = t.toViewError()
            output?.onTransactionError(e)

        }
    }
}
