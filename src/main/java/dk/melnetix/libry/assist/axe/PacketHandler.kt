/*
 * Reassembles framed packets from byte chunks and decodes them. handleDataChunk appends each chunk
 * to a shared buffer and reads a big-endian total length from bytes 1–2. Once the buffer holds
 * exactly that many bytes, it hands the buffer to processPacket. processPacket checks the address
 * byte and the trailing CRC, then dispatches on the command byte to the 0x31 or 0x22 decoder.
 * Results and failures reach the caller only through the three callbacks, and the buffer is
 * cleared after every complete or oversized frame.
 */
package dk.melnetix.libry.assist.axe

import android.util.Log
import java.nio.ByteBuffer

class PacketHandler() {
    /**
     * Holds the bytes of the frame in progress across calls; it is replaced rather than edited in
     * place, so resetBuffer just swaps in an empty array.
     */
    private var buffer: ByteArray = byteArrayOf()

    fun resetBuffer() {
        buffer = byteArrayOf()
    }

    fun handleDataChunk(
        chunk: ByteArray,
        callbackData: (List<Map<String, Any>>) -> Unit,
        callbackBufferLength: (Int) -> Unit,
        errorCallback: (Exception) -> Unit,
    ) {
        //add the bytes too the buffer
        buffer += chunk
        // At least three bytes are needed before the length field at indexes 1 and 2 can be read;
        // once the buffer is cleared its size is zero and the loop ends.
        while (buffer.size >= 3) {
            Log.d("BLEManager", "Buffer size: ${buffer.size}")
            val lengthBytes = buffer.slice(1..2)
            //convert to int
            val packetLength = (lengthBytes[0].toUByte().toInt() shl 8) or lengthBytes[1].toUByte().toInt()
            Log.d("BLEManager", "packetLength size: ${packetLength}")
            Log.d("BLEManager", "First three bytes: ${buffer[0].toInt()} ${buffer[1].toInt()} ${buffer[2].toInt()}")
            //bufferlen is equal to the packet length
            if (buffer.size == packetLength) {
                var processedPacket: ProcessedPacket
                // Any exception raised while decoding, including an index out of range on a short
                // frame, goes to errorCallback instead of escaping the call.
                try {
                    processedPacket = processPacket(buffer)
                    if (processedPacket.packet is Packet.DataPacket) {
                        callbackData(processedPacket.packet.data)
                    } else if (processedPacket.packet is Packet.BufferLengthPacket) {
                        callbackBufferLength(processedPacket.packet.tabLen)
                    }
                } catch (e: Exception) {
                    resetBuffer()
                    errorCallback(e)
                }
                resetBuffer()
            } else if (buffer.size > packetLength) {
                // Frames are never split here: if the buffer runs past the declared length, the
                // whole buffer is reported and dropped, including the complete frame at its start.
                errorCallback(IllegalArgumentException("Buffer overflow"))
                resetBuffer()
            } else {
                // The frame is still incomplete, so the bytes are kept until the next chunk
                // arrives.
                break
            }
        }
    }

    private fun processPacket(packetBuffer: ByteArray): ProcessedPacket {
        val stx = packetBuffer[0]
        val len = buffer[1]
        val len2 = buffer[2]
        val rAddr = packetBuffer[3]
        val cmdCode = packetBuffer[4]
        // The CRC is stored low byte first: trailing bytes 0x34, 0x12 read as 0x1234.
        val receivedCrc = (packetBuffer[packetBuffer.size - 1].toUByte().toInt() shl 8) or
                (packetBuffer[packetBuffer.size - 2].toUByte().toInt())
        if (rAddr != 0.toByte()) {
            throw IllegalArgumentException("Invalid command address")
        }

        // The checksum covers every byte from the start byte up to, but not including, the two CRC
        // bytes.
        val calculatedCrc = crc16(packetBuffer.copyOfRange(0, packetBuffer.size - 2))
        if (receivedCrc != calculatedCrc) {
            throw IllegalArgumentException("CRC check failed")
        }

        return when (cmdCode) {
            0x22.toByte() -> processType0x22(packetBuffer)
            0x31.toByte() -> processType0x31(packetBuffer)
            else -> throw IllegalArgumentException("Unknown command code: $cmdCode")
        }
    }

    private fun processType0x31(buffer: ByteArray): ProcessedPacket {
        val ack = buffer[5].toInt()
        // Bytes 6–11 hold three unsigned big-endian 16-bit values; handleDataChunk passes on only
        // tabLen.
        val tabSize = ((buffer[6].toUByte().toInt() shl 8) or buffer[7].toUByte().toInt())
        val tabStart = ((buffer[8].toUByte().toInt() shl 8) or buffer[9].toUByte().toInt())
        val tabLen = ((buffer[10].toUByte().toInt() shl 8) or buffer[11].toUByte().toInt())
        return ProcessedPacket(
            commandCode = 0x31,
            status = ack.toByte(),
            packet = Packet.BufferLengthPacket(
                tabSize = tabSize,
                tabStart = tabStart,
                tabLen = tabLen
            )
        )

    }

    private fun processType0x22(buffer: ByteArray): ProcessedPacket {
        val ack = buffer[5].toInt()

        // When bit 0x80 of the byte at index 6 is set, one more byte follows it. That shifts the
        // set count from index 7 to 8 and the start of the data from 9 to 10.
        val trData2Set = hasTRDATA2(buffer[6])
        var offset = 7
        if (trData2Set) {
            offset = 8
        }
        val byteBuffer = ByteBuffer.wrap(buffer)
        byteBuffer.position(offset)
        // ByteBuffer reads big-endian by default; masking with 0xFFFF keeps counts above 32767
        // positive.
        val nDataSets = byteBuffer.short.toInt() and 0xFFFF

        if (trData2Set) {
            offset = 10
        } else {
            offset = 9
        }
        // The data section stops before the two CRC bytes.
        val data = buffer.copyOfRange(offset, buffer.size - 2)

        val consolidatedData = parseData(data, nDataSets)

        return ProcessedPacket(
            commandCode = 0x22,
            status = ack.toByte(),
            packet = Packet.DataPacket(
                numDataSets = nDataSets,
                data = consolidatedData
            )
        )
    }

    /**
     * Returns true when the top bit is set, so 0x81 gives true and 0x7F gives false.
     */
    fun hasTRDATA2(trData1: Byte): Boolean {
        return (trData1.toInt() and 0x80) != 0
    }

    /**
     * Walks nDataSets records laid back to back. Each record begins with a big-endian length that
     * covers the whole record, its own two bytes included, so adding that length to offset lands
     * on the next record.
     */
    private fun parseData(data: ByteArray, nDataSets: Int): List<Map<String, Any>> {
        val consolidatedData = mutableListOf<Map<String, Any>>()
        var offset = 0
        for (i in 0 until nDataSets) {
            val byteBufferData = ByteBuffer.wrap(data)
            val RFrameLen = byteBufferData.getShort(offset).toInt() and 0xFFFF
            val currentPacket = data.copyOfRange(offset, offset + RFrameLen)

            val tagClass = currentPacket[2]
            val tagType = currentPacket[3]
            val tagIdLen = currentPacket[4]
            // With an ID length of 8, the ID spans indexes 5–12, the block count sits at 13–14,
            // the block size at 15, and the parameter bytes start at 16.
            val tagId = currentPacket.copyOfRange(5, 5 + tagIdLen.toInt())
            val rawParameterBlockCount = ByteBuffer.wrap(currentPacket).getShort(5 + tagIdLen.toInt()).toUShort()
            val rawParameterBlockSize = currentPacket[5 + tagIdLen.toInt() + 2]
            // The data section spans the block count times the block size that follows it
            val rawParameterData = currentPacket.copyOfRange(
                5 + tagIdLen.toInt() + 3,
                5 + tagIdLen.toInt() + 3 + rawParameterBlockCount.toInt() * rawParameterBlockSize
            )

            //consolidate the data into variables
            val RFU = rawParameterData[0]
            val subImageIndex = rawParameterData[1]
            val subImageTotal = rawParameterData[2]
            // Parameter bytes 3–18 form the 16-byte pid and bytes 21–39 the 19-byte isil; bytes 19
            // and 20 are not read.
            val pid = rawParameterData.sliceArray(3..18)
            val isil = rawParameterData.sliceArray(21..39)

            offset += RFrameLen // Move to the next packet

            // tagId becomes uppercase hex, so bytes 0x0A, 0xFF give "0AFF"; setSize and setIndex
            // are signed byte values widened to Int.
            consolidatedData.add(
                mapOf(
                    "tagId" to byteArrayToHexString(tagId),
                    "isil" to uint8ArrayToAsciiString(isil),
                    "pid" to removeNonAlphanumerics(uint8ArrayToAsciiString(pid)),
                    "setSize" to subImageTotal.toInt(),
                    "setIndex" to subImageIndex.toInt()
                )
            )
        }
        return consolidatedData
    }

    /**
     * This is a reflected CRC-16 that starts at 0xFFFF. For each bit it shifts right and XORs in
     * 0x8408 when the bit shifted out was set, with no final XOR.
     */
    private fun crc16(data: ByteArray): Int {
        var crc = 0xFFFF
        for (byte in data) {
            crc = crc xor (byte.toUByte().toInt() and 0xFF)
            for (i in 0 until 8) {
                if ((crc and 0x0001) != 0) {
                    crc = (crc shr 1) xor 0x8408
                } else {
                    crc = crc shr 1
                }
            }
        }
        return crc
    }

    private fun removeNonAlphanumerics(str: String): String {
        // Keeps only ASCII letters and digits, so "AB-12 3" becomes "AB123".
        val regex = "[^a-zA-Z0-9]".toRegex()
        return str.replace(regex, "")
    }

    private fun byteArrayToHexString(data: ByteArray): String {
        return data.joinToString("") { "%02X".format(it) }
    }

    private fun uint8ArrayToAsciiString(data: ByteArray): String {
        // Decodes each byte as ASCII, then trims leading and trailing whitespace.
        return String(data, Charsets.US_ASCII).trim()
    }
}
