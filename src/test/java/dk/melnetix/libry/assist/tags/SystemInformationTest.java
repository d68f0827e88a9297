/*
 * Reads the Get System Information answer of a tag declared with 28 blocks, AFI 194 and DSFID 5.
 * It checks each field that getSystemInformation returns, and checks the UID against the Tag's ID.
 */
package dk.melnetix.libry.assist.tags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcV;

import dk.melnetix.libry.assist.checkinout.CheckInOutManagerKt;
import dk.melnetix.libry.assist.checkinout.SystemInformation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Iso15693Tag;
import standin.Phone;

/** NfcV.getSystemInformation reads the fields of an ISO 15693 Get System Information answer. */
@RunWith(RobolectricTestRunner.class)
public class SystemInformationTest {
  @Test
  public void eachFieldComesFromItsByte() throws Exception {
    Phone phone = new Phone(line -> {}).start();
    // A one-element array lets the reader callback lambda pass the tag out.
    Tag[] seen = new Tag[1];
    // Turns on reader mode directly with the NFC-V flag, so the tag from the line below reaches
    // this callback.
    NfcAdapter.getDefaultAdapter(phone.app).enableReaderMode(phone.activity(), tag -> seen[0] = tag, NfcAdapter.FLAG_READER_NFC_V, null);
    phone.line("nfctag e0040150a1b2c3d4 blocks 28 afi 194 dsfid 5");
    NfcV nfcV = NfcV.get(seen[0]);
    nfcV.connect();
    SystemInformation info = CheckInOutManagerKt.getSystemInformation(nfcV);
    // A block size of 4 and Iso15693Tag's IC reference are expected even though the tag line sets
    // neither.
    assertEquals(List.of(194, 5, 28, 4, Iso15693Tag.IC_REFERENCE),
        List.of(info.getAfi(), info.getDsfid(), info.getTotalBlocks(), info.getBlockSize(), info.getIcReference()));
    assertArrayEquals(seen[0].getId(), info.getUniqueIdentifier());
  }
}
