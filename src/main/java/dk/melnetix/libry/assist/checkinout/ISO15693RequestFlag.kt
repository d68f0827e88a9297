package dk.melnetix.libry.assist.checkinout

/**
 * Each value is one bit of a request's first byte. They are combined with bitMap, e.g. select 0x10
 * | highDataRate 0x02 = 0x12.
 */
enum class ISO15693RequestFlag(val value: UByte) {
    /**
     * The dualSubCarriers flag is used to configure the RFID reader and the RFID tag to use a single or "dual" sub-carrier mode.
     * The set flag specifies the "dual" sub-carrier mode.
     */
    dualSubCarriers(1U),

    /**
     * The highDataRate flag is used to configure the RFID reader and the RFID tag to use a single or "High Data Rate" transmission mode. The set flag enables "High Data Rate" mode.
     */
    highDataRate(2U),

    /**
     * The protocolExtension flag is used to configure the RFID reader and the RFID tag to use extension formats of the RFID tag response (Data Field) and the RFID tag commands
     */
    protocolExtension(8U),

    /**
     * The select flag is used to select an RFID tag or not depending on the current state of the flag
     * The set flag specifies that the tag is selected.
     */
    select(0x10U),

    /**
     * The address flag is used to specify, if a serial number is specified in the RFID tag command
     * The set flag specifies, that a serial number (Unique Identifier 64 bit number) is specified.
     */
    address(0x20U),

    /**
     * The option flag is used to specify custom parameters that depend on the RFID tag command.
     * The set flag specifies the use of these custom parameters.
     */
    option(0x40U),

    /**
     * The commandSpecificBit8 flag is defined in the RFID tag command
     * The flag depends on the command.
     */
    commandSpecificBit8(0x80U)
    ;
}
