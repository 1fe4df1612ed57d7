package dk.torberel.app.domain.config

import android.util.Base64
import java.net.InetAddress
import org.minidns.dnsmessage.DnsMessage
import org.minidns.dnsname.DnsName
import org.minidns.dnsserverlookup.AbstractDnsServerLookupMechanism
import org.minidns.DnsClient
import org.minidns.hla.DnssecResolverApi
import org.minidns.iterative.ReliableDnsClient
import org.minidns.source.NetworkDataSource

/**
 * The DNS resolver the DNSSEC tester asks: the one on this machine (127.0.0.1), on the port the
 * port setting names, with the zone key the anchor setting gives (base64) as the trust anchor of
 * the root in place of MiniDNS's own.
 */
object DnsEndpoint {
    const val PORT_PROPERTY = "torberel.dns.port"
    const val ANCHOR_PROPERTY = "torberel.dns.anchor"
    const val DEFAULT_PORT = 8053

    /** MiniDNS's shared DNSSEC resolver, set up on first use to ask the resolver on this machine only. */
    val resolver: DnssecResolverApi by lazy {
        DnsClient.addDnsServerLookupMechanism(object : AbstractDnsServerLookupMechanism("local", Int.MIN_VALUE) {
            override fun isAvailable() = true
            override fun getDnsServerAddresses() = listOf("127.0.0.1")
        })
        DnssecResolverApi.INSTANCE.apply {
            dnssecClient.setMode(ReliableDnsClient.Mode.recursiveOnly)
            dnssecClient.dataSource = object : NetworkDataSource() {
                override fun query(message: DnsMessage, address: InetAddress, port: Int) =
                    super.query(message, address, System.getProperty(PORT_PROPERTY)?.trim()?.toIntOrNull() ?: DEFAULT_PORT)
            }
            System.getProperty(ANCHOR_PROPERTY)?.let {
                dnssecClient.clearSecureEntryPoints()
                dnssecClient.addSecureEntryPoint(DnsName.ROOT, Base64.decode(it, Base64.DEFAULT))
            }
        }
    }
}
