/*
 * Holds decoded frame payloads: tag records from command 0x22, or table size, start and length
 * from command 0x31.
 */
package dk.melnetix.libry.assist.axe

sealed class Packet {
    data class DataPacket(
        val numDataSets: Int,
        val data: List<Map<String, Any>> // Consolidated data
    ) : Packet()

    data class BufferLengthPacket(
        val tabSize: Int,
        val tabStart: Int,
        val tabLen: Int
    ) : Packet()
}
