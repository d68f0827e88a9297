/*
 * Value holder; generated equals compares uniqueIdentifier by array reference, not contents.
 */
package dk.melnetix.libry.assist.checkinout

data class SystemInformation(
    val afi: Int,
    val blockSize: Int,
    val dsfid: Int,
    val icReference: Int,
    val totalBlocks: Int,
    val uniqueIdentifier: ByteArray
) {
}
