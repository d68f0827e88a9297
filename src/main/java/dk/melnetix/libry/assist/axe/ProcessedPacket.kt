/*
 * Pairs a decoded Packet with its command code and the status byte at index 5.
 */
package dk.melnetix.libry.assist.axe

data class ProcessedPacket(
    val commandCode: Int,
    val status: Byte,
    val packet: Packet
)
