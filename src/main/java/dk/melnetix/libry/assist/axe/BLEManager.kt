package dk.melnetix.libry.assist.axe

fun crc16(data: ByteArray): Int {
    
    // Reflected polynomial 0x8408 with initial value 0xFFFF and no final XOR. Empty input returns
    // 0xFFFF.
    var crc = 0xFFFF 
    for (byte in data) {
        crc = crc xor (byte.toInt() and 0xFF)
        for (i in 0 until 8) {
            if (crc and 1 != 0) {
                crc = (crc shr 1) xor 0x8408 
            } else {
                crc = crc shr 1
            }
        }
    }
    return crc 
}

const val FEIG_UART_WRITE_CHAR = "2d8f4661-8acb-11ea-ab12-0800200c9a66"
const val FEIG_UART_READ_CHAR = "2d8f4662-8acb-11ea-ab12-0800200c9a66"
