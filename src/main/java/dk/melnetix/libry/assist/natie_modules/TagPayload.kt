/*
 * Decodes a raw tag memory dump into a TagPayload. parse first checks the two-byte CRC at offsets
 * 19–20. If that fails, it retries with every 4-byte group byte-reversed and keeps whichever
 * ordering validates. Set size and index come from offsets 1 and 2 of the accepted bytes. The pid
 * and isil come either from fixed fields or from the first tag-1 length-prefixed block starting at
 * offset 34. The helpers are private and keep no state, and parse returns null when neither
 * ordering passes the CRC or required bytes are missing.
 */
package dk.melnetix.libry.assist.natie_modules

import android.util.Base64

/**
 * When isReversed is true, base64Payload holds the byte-reversed bytes that passed the CRC and
 * base64PayloadReverse holds the input as read; otherwise base64Payload is the input and
 * base64PayloadReverse is empty.
 */
data class TagPayload(
    val tagId: String,
    val pid: String,
    val isil: String,
    val setSize: Int,
    val setIndex: Int,
    val isReversed: Boolean,
    val base64Payload: String,
    val base64PayloadReverse: String,
    val blockSize: Int = 4
) {
    companion object {
        @OptIn(ExperimentalStdlibApi::class)
        fun parse(input: List<Byte>, tagId: String = ""): TagPayload? {
            val validationResult = validatePayloadCRC(input)
            val base64payload = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT)
            var base64payloadReverse = ""
            val modifiedPayload: List<Byte>
            val isReversed: Boolean
            // The reversed ordering is tried only after the input fails the CRC, so a payload that
            // validates as read is never reversed.
            if (!validationResult) {
                modifiedPayload = convertEndianness(input)
                if (validatePayloadCRC(modifiedPayload)) {
                    base64payloadReverse = Base64.encodeToString(modifiedPayload.toByteArray(), Base64.DEFAULT)
                    isReversed = true
                } else {
                    print("")
                    return null
                }
            } else {
                isReversed = false
                modifiedPayload = input
            }
            // The length check comes after the CRC check because validatePayloadCRC pads short
            // input with zeros, so a short payload can still pass it.
            if (modifiedPayload.size < 19) {
                print("Payload too short")
                return null
            }
            // A value of 1 in byte 3 means the pid is not stored inline but in the library
            // extension block.
            var pidEndIndex = modifiedPayload.slice(3..18)[0].toInt()
            var extensionBlocks: List<Byte> = emptyList()

            val pidBytes = if (pidEndIndex == 1){
                //pid in the library extension block: [5..n] up to the trailing 0
                if(modifiedPayload.size < 35){
                    print("Library extension block missing")
                    return null
                }
                // Extension blocks are searched from offset 34, the first byte past the
                // CRC-covered area.
                extensionBlocks = findLibraryExtensionBlock(modifiedPayload.slice(34..(modifiedPayload.size-1)))
                if (extensionBlocks.isEmpty()){
                    return null
                }
                // Example: if the first zero after index 5 is at index 9, indexOf returns 4,
                // giving 9, so the slice 5..9 includes that zero; it is trimmed off later.
                pidEndIndex = extensionBlocks.slice(5..extensionBlocks.size-1).indexOf(0)
                if(pidEndIndex != -1){
                    pidEndIndex += 5
                }else{
                    pidEndIndex = extensionBlocks.size-1
                }
                extensionBlocks.slice(5..pidEndIndex)
            }else{
                //pid[3..18]
                modifiedPayload.slice(3..18)
            }
            // The isil runs from byte 21 up to the first zero, capped at 14 bytes (21..34).
            // Example: a zero at byte 26 gives indexOf 5 and the slice 21..25. With no zero, it
            // runs to the end of the payload, still within the cap.
            var isilBytes = modifiedPayload.slice(21..(20+minOf(modifiedPayload.slice(21..(modifiedPayload.size-1)).indexOf(0).takeIf { it >= 0 } ?: (modifiedPayload.size-21),13)))
            // TODO check if isil can be in more than one block

            if (isilBytes.size > 2){
            // TODO verify that this can only be the first char after ISIL: [21]
                if (isilBytes[2] == 1.toByte()){
                    // Reuses the block already found for the pid and searches again only when none
                    // was loaded.
                    if (extensionBlocks.isEmpty() && modifiedPayload.size > 34) {
                        extensionBlocks = findLibraryExtensionBlock(modifiedPayload.subList(34, modifiedPayload.size))
                    }
                    if (extensionBlocks.isEmpty()) {
                        print("Error finding library extension block for isil")
                    } else {
                        pidEndIndex = extensionBlocks.slice(5..extensionBlocks.size-1).indexOf(0)
                        if (pidEndIndex != -1){
                            // The pid's terminating zero sits at pidEndIndex+5, so the isil starts
                            // one byte later and ends just before the next zero.
                            val nextNullIndex = extensionBlocks.slice(pidEndIndex+6..extensionBlocks.size-1).indexOf(0)
                            if (nextNullIndex != -1) {
                                isilBytes = extensionBlocks.slice(pidEndIndex+6..pidEndIndex+5+nextNullIndex)
                                if (extensionBlocks[0] == 2.toByte() || extensionBlocks[0] == 3.toByte()) {
                                    isilBytes = isilBytes.slice(1..<isilBytes.size)
                                }
                            }
                        }
                    }
                } else if(isilBytes[0] == 2.toByte() || isilBytes[0] == 3.toByte()) {
                    // Drops the three leading bytes when the inline isil starts with 2 or 3.
                    isilBytes = isilBytes.slice(3..<isilBytes.size)
                }
            }

            // trim strips NUL bytes at both ends, which removes the terminator kept by the
            // extension-block pid slice.
            val pid = pidBytes.toByteArray().toString(Charsets.UTF_8).trim(Char(0))
            val isil = isilBytes.toByteArray().toString(Charsets.UTF_8).trim(Char(0))

            return TagPayload(
                tagId = tagId,
                pid = pid,
                isil = isil,
                setSize = modifiedPayload[1].toInt(),
                setIndex = modifiedPayload[2].toInt(),
                isReversed = isReversed,
                base64Payload = base64payloadReverse.ifEmpty { base64payload },
                base64PayloadReverse = if (isReversed) base64payload else ""
            )
        }

        private fun convertEndianness(payload: List<Byte>): List<Byte> {
            // An empty list is returned for lengths not divisible by 4, and the following CRC
            // check is then run on that empty list.
            if (payload.size % 4 != 0){
                return emptyList()
            }
            val result = mutableListOf<Byte>()
            for (chunk in payload.chunked(4)) {
                result.addAll(chunk.reversed())
            }
            return result
        }

        private fun validatePayloadCRC(payload: List<Byte>) : Boolean {
            var localPayload = payload
            // Pad the payload to 34 bytes total
            while (localPayload.size < 34) {
                // Zero-padding to 34 bytes makes the fixed slices below valid for any shorter
                // input.
                localPayload = localPayload + 0.toByte()
            }

            val crcOffset = 19
            val payloadCRC = localPayload.slice(crcOffset..crcOffset+1) //two bytes
            // Bytes 0..18 and 21..33 are covered, so the CRC field itself and anything past byte
            // 33 are excluded.
            val crcCoveredBytes = (localPayload.slice(0..18) + localPayload.slice(crcOffset+2..33)).toByteArray()
            // The stored CRC is little-endian: byte 19 = 0x34 and byte 20 = 0x12 give 0x1234.
            val expected = (((payloadCRC[1].toUInt() and 0xFFu) shl 8) or (payloadCRC[0].toUInt() and 0xFFu)).toUShort()
            val generated = calculateCRC16(crcCoveredBytes)

            return generated == expected
        }

        //CRC-16 with polynomial 0x1021
        private fun calculateCRC16(data: ByteArray, seed: UInt = 0xFFFFu, mask: UInt = 0xFFFFu): UShort {
            var i: Int
            var acc = seed
            for (b in data){
                // Each byte is fed in MSB-first at the top of the 16-bit register, then shifted
                // out bit by bit.
                acc = (acc xor ((b.toUInt() and 0xFFu) shl 8));
                i = 0;
                while (i < 8) {
                    acc = when {
                        (acc and 0x8000u) != 0u -> (acc shl 1) xor 0x1021u
                        else -> acc shl 1
                    }
                    // Masking after each shift keeps acc within 16 bits, since the UInt shift
                    // would otherwise carry bits upward.
                    acc = acc and 0xFFFFu
                    ++i
                }
            }
            return (acc and mask).toUShort()
        }

        private fun findLibraryExtensionBlock(payload: List<Byte>): List<Byte> {
            var i = 0
            while (i < payload.size) {
                // The first byte of each block is its total length, including itself; bytes above
                // 127 read as negative and stop the walk.
                val blockSize = payload[i].toInt()
                if (blockSize == 0){
                    print("Zero length extension block")
                    break
                }
                val blockEnd = i + blockSize
                if (blockSize < 0 || blockEnd > payload.size) {
                    print("Invalid extension block")
                    break
                }

                val extensionBlock = payload.slice(i..blockEnd - 1)
                if(extensionBlock.size < 3) {
                    print("Invalid extension block")
                    break
                }
                // Only a block whose second byte is 1 and third byte is 0 (or another pair summing
                // to 1) is returned; other blocks are skipped by their length.
                val extensionTag = extensionBlock[1].toInt()+(extensionBlock[2].toInt()*10)
                if (extensionTag != 1 ){
                    i += blockSize
                    continue
                }
                return extensionBlock
            }
            return emptyList()
        }
    }
}
