/*
 * Checks how CheckInOutManager answers when a tag can't be handled as asked: no active tag,
 * another tag ID, a lost tag, a tag that isn't ISO 15693, or a refused write. It also covers a
 * host that was destroyed and resumed. Each test drives its own started Phone with input lines and
 * reads the JavaScript side's lines from out. scanBook makes BOOK the active tag by starting the
 * manager and waiting for its scanned event.
 */
package dk.melnetix.libry.assist.tags;

import static dk.melnetix.libry.assist.tags.TagJobsTest.BOOK;
import static dk.melnetix.libry.assist.tags.TagJobsTest.BOOK_LINE;
import static dk.melnetix.libry.assist.tags.TagJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/**
 * CheckInOutManager when the tag is not the one asked for, is missing, is lost, is not ISO 15693, or refuses a write,
 * and after its host was destroyed and another resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInOutErrorsTest {
  /**
   * Names BOOK; tests that need another tag ID replace BOOK in this line.
   */
  private static final String SET_ALARM_DATA = "call CheckInOutManager setAlarmData \"" + BOOK + "\" 194 true true";
  private final List<String> out = new ArrayList<>();
  private final Phone phone = new Phone(out::add).start();

  private String last() {
    return out.get(out.size() - 1);
  }

  /** startAndroid, then BOOK comes (with more fields) and is scanned. */
  private void scanBook(String fields) throws Exception {
    phone.line("call CheckInOutManager startAndroid 0");
    phone.line(BOOK_LINE + fields);
    // Fails after 10 s if the scanned event with AFI 7 and BOOK's payload never arrives.
    await(phone, "event @checkinoutmanager {\"type\":\"scanned\",\"data\":{\"afi\":7,\"tagPayload\":" + TagJobsTest.payload(BOOK) + "}}");
  }

  @Test
  public void setAlarmDataRejectsBeforeAnyTag() throws Exception {
    phone.line(SET_ALARM_DATA);
    assertEquals("CheckInOutManager.setAlarmData rejected java.lang.IllegalStateException: No active tag", last());
  }

  @Test
  public void setAlarmDataRejectsAnotherTagIdAndLeavesTheTag() throws Exception {
    scanBook(" afi 7 eas on");
    phone.line(SET_ALARM_DATA.replace(BOOK, "e0040150a1b2c3d5"));
    assertEquals("CheckInOutManager.setAlarmData rejected java.lang.IllegalStateException: Incorrect tag. Does not match current activeTag.", last());
    // After the rejection the tag still shows AFI 7 with EAS on, so nothing was written to it.
    phone.line("nfctag " + BOOK + " show");
    assertTrue(last(), last().startsWith("nfctag " + BOOK + " afi 7 eas on "));
  }

  @Test
  public void scansAreStillReportedWhenTheHostIsDestroyedAndAnotherResumes() throws Exception {
    ReactContext context = phone.reactContext();
    // Destroying the host and resuming it with the same activity must not stop scanning; scanBook
    // below fails unless the scanned event still arrives.
    context.onHostDestroy();
    context.onHostResume(phone.activity());
    scanBook(" afi 7");
  }

  @Test
  public void aTagLostMidReadIsReported() throws Exception {
    phone.line("call CheckInOutManager startAndroid 0");
    phone.line(BOOK_LINE + " lost 1");
    await(phone, "event @checkinoutmanager {\"type\":\"tag_lost\",\"data\":{\"description\":\"Tag lost\"}}");
  }

  @Test
  public void aTagWithoutNfcVIsNotSupportedAndDropsTheTagBefore() throws Exception {
    scanBook(" afi 7");
    // The nfca tag after BOOK is reported as not supported and also clears BOOK as the active tag,
    // as the setAlarmData rejection below shows.
    phone.line("nfctag 04a1b2c3d4e5f6 nfca");
    await(phone, "event @checkinoutmanager {\"type\":\"tag_not_supported\",\"data\":{\"description\":\"Tag is not supported\"}}");
    phone.line(SET_ALARM_DATA);
    assertEquals("CheckInOutManager.setAlarmData rejected java.lang.IllegalStateException: No active tag", last());
  }

  @Test
  public void aRefusedAfiWriteIsErroredAndTheEasResetStillTried() throws Exception {
    // setAlarmState is called before any tag is present; it acts on the locked tag that arrives
    // next.
    phone.line("call CheckInOutManager setAlarmState 194 true");
    phone.line(BOOK_LINE + " afi 7 eas on locked");
    phone.line("nfctag " + BOOK + " show");
    // This is the second-to-last line because the show line comes after the call's answer.
    assertEquals("CheckInOutManager.setAlarmState resolved {\"errored\":true}", out.get(out.size() - 2));
    assertTrue(last(), last().startsWith("nfctag " + BOOK + " afi 7 eas off "));
  }
}
