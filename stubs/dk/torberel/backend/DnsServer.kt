// Stands in for the DNS resolver the app's DNSSEC tester asks (debug/screens/dnssec), on a device
// the network's resolver with the chain checked from the root: a UDP server on 127.0.0.1:<port>
// answering from one zone, the root, read from zone.txt beside this file and signed with an
// RSA/SHA-256 zone key made at start (dnsjava does the wire format, the lookup and the signing).
// [anchor] is that key in base64, the trust anchor the app's DnsEndpoint takes in place of the root's.
package dk.torberel.backend

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.time.Instant
import java.util.Base64
import org.xbill.DNS.DClass
import org.xbill.DNS.DNSKEYRecord
import org.xbill.DNS.DNSSEC
import org.xbill.DNS.ExtendedFlags
import org.xbill.DNS.Flags
import org.xbill.DNS.Message
import org.xbill.DNS.Name
import org.xbill.DNS.OPTRecord
import org.xbill.DNS.RRset
import org.xbill.DNS.Rcode
import org.xbill.DNS.Section
import org.xbill.DNS.Type
import org.xbill.DNS.Zone

class DnsServer private constructor(private val socket: DatagramSocket) {

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val key = DNSKEYRecord(Name.root, DClass.IN, 3600, DNSKEYRecord.Flags.ZONE_KEY or DNSKEYRecord.Flags.SEP_KEY,
        DNSKEYRecord.Protocol.DNSSEC, DNSSEC.Algorithm.RSASHA256, keys.public)
    private val zone = Zone(Name.root, "stubs/dk/torberel/backend/zone.txt").apply { addRecord(key) }

    val port: Int get() = socket.localPort

    /** The zone key's public part (the DNSKEY's key field), base64. */
    val anchor: String = Base64.getEncoder().encodeToString(key.key)

    private fun serve() {
        val buffer = ByteArray(4096)
        while (true) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
                val reply = answer(Message(packet.data.copyOf(packet.length))).toWire()
                socket.send(DatagramPacket(reply, reply.size, packet.socketAddress))
            } catch (e: IOException) {
                // a packet that is no DNS message goes unanswered
            }
        }
    }

    private fun answer(query: Message): Message {
        val question = query.question
        val reply = Message(query.header.id)
        reply.header.setFlag(Flags.QR.toInt())
        reply.header.setFlag(Flags.AA.toInt())
        reply.header.setFlag(Flags.RA.toInt())
        listOf(Flags.RD, Flags.CD).filter { query.header.getFlag(it.toInt()) }.forEach { reply.header.setFlag(it.toInt()) }
        reply.addRecord(question, Section.QUESTION)
        val found = zone.findRecords(question.name, question.type)
        if (found.isSuccessful) found.answers().forEach { reply.addSigned(it, Section.ANSWER) }
        else {
            if (found.isNXDOMAIN) reply.header.rcode = Rcode.NXDOMAIN
            reply.addSigned(zone.findExactMatch(Name.root, Type.SOA), Section.AUTHORITY)
        }
        val dnssecOk = query.opt?.let { it.flags and ExtendedFlags.DO != 0 } == true
        if (dnssecOk) reply.addRecord(OPTRecord(4096, 0, 0, ExtendedFlags.DO), Section.ADDITIONAL)
        return reply
    }

    private fun Message.addSigned(rrset: RRset, section: Int) {
        rrset.rrs().forEach { addRecord(it, section) }
        val now = Instant.now()
        addRecord(DNSSEC.sign(rrset, key, keys.private, now.minusSeconds(3600), now.plusSeconds(86400)), section)
    }

    companion object {
        /** Starts the server on 127.0.0.1 (zone.txt read from the checkout's root); port 0 takes any free port (see [port]). */
        fun start(port: Int): DnsServer {
            val server = DnsServer(DatagramSocket(port, InetAddress.getByName("127.0.0.1")))
            Thread(server::serve, "dns-stand-in").apply { isDaemon = true }.start()
            return server
        }
    }
}
