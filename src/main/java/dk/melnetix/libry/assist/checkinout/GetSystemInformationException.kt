/*
 * Thrown for failed system-information reads; always carries the same fixed message.
 */
package dk.melnetix.libry.assist.checkinout

class GetSystemInformationException : Exception("Error getting system information!")
