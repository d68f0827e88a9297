/*
 * Contract for a reader link: obtain a transmit buffer, send a frame, receive a response frame,
 * close the link and report the device's MAC address.
 */
package de.obdeto.feble.droid;

import de.obdeto.feble.droid.exception.FeBleConnectionException;

import java.nio.ByteBuffer;

public interface ConnectionHandler {
    ByteBuffer getTransmitBuffer(int minimumBufferSize) throws InterruptedException;
    void transmit(ByteBuffer data) throws InterruptedException, FeBleConnectionException;
    ByteBuffer receive() throws InterruptedException, FeBleConnectionException;
    int disconnect() throws InterruptedException;
    String getMacAddress();
}
