/*
 * Stand-in for the tags the user holds to the phone (see README, "Stand-ins"): the input lines
 * "nfctag ..." make ISO 15693 tags (Iso15693Tag) and bring them, or an NFC-A tag, into the phone's NFC
 * field. Each time a tag comes, the phone's reader mode callback gets a real android.nfc.Tag with
 * NfcV technology whose tag service is a fake INfcTag handing the frames to the tag; with
 * RealTagTechnology registered, Android's own NfcV connect / transceive / close and their checks
 * run. A tag stays in the field until the next one comes, or until it is lost after a given number
 * of answers (TagLostException).
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.nfc.ErrorCodes;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NfcTags implements Device {
  private static final Set<String> KEYS = Set.of("hex", "pid", "isil", "set", "blocks", "afi", "dsfid", "eas", "lost");
  private static final Set<String> FLAGS = Set.of("reversed", "locked", "show", "nfca");
  private final Map<String, Iso15693Tag> tags = new HashMap<>();
  private Field field;
  private int handles;

  @Override
  public boolean line(Phone phone, String verb, String rest) {
    if (!verb.equals("nfctag")) {
      return false;
    }
    List<String> words = new ArrayList<>();
    Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(rest);
    while (m.find()) {
      words.add(m.group(1) != null ? m.group(1) : m.group(2));
    }
    String uid = words.get(0).replace(":", "").toLowerCase();
    Map<String, String> f = new HashMap<>();
    for (int i = 1; i < words.size(); i++) {
      String w = words.get(i);
      if (!KEYS.contains(w) && !FLAGS.contains(w) || KEYS.contains(w) && i + 1 == words.size()) {
        throw new IllegalArgumentException("nfctag UID: unknown or incomplete field " + w);
      }
      f.put(w, FLAGS.contains(w) ? "" : words.get(++i));
    }
    if (f.containsKey("nfca")) {
      Bundle a = new Bundle();
      a.putShort(NfcA.EXTRA_SAK, (short) 0);
      a.putByteArray(NfcA.EXTRA_ATQA, new byte[] {0x44, 0});
      present(phone, Tag.createMockTag(hex(uid), new int[] {TagTechnology.NFC_A}, new Bundle[] {a}, 0L), null);
      return true;
    }
    Iso15693Tag tag = tags.computeIfAbsent(uid, u -> new Iso15693Tag(reverse(hex(u)), 28));
    if (f.containsKey("blocks")) {
      tag.memory = Arrays.copyOf(tag.memory, Integer.decode(f.get("blocks")) * Iso15693Tag.BLOCK_SIZE);
    }
    tag.afi = Integer.decode(f.getOrDefault("afi", "" + tag.afi));
    tag.dsfid = Integer.decode(f.getOrDefault("dsfid", "" + tag.dsfid));
    tag.eas = f.containsKey("eas") ? f.get("eas").equals("on") : tag.eas;
    tag.afiLocked |= f.containsKey("locked");
    byte[] data = f.containsKey("hex") ? hex(f.get("hex").replaceAll("[\\s:]", ""))
        : f.containsKey("pid") ? libraryData(f) : null;
    if (data != null) {
      Arrays.fill(tag.memory, (byte) 0);
      System.arraycopy(data, 0, tag.memory, 0, Math.min(data.length, tag.memory.length));
    }
    if (f.containsKey("reversed")) {
      for (int b = 0; b < tag.memory.length; b += 4) {
        byte[] block = reverse(Arrays.copyOfRange(tag.memory, b, b + 4));
        System.arraycopy(block, 0, tag.memory, b, 4);
      }
    }
    if (f.containsKey("show")) {
      StringBuilder s = new StringBuilder("nfctag " + uid + " afi " + tag.afi + " eas " + (tag.eas ? "on" : "off") + " blocks");
      for (int b = 0; b < tag.memory.length; b += 4) {
        s.append(b > 0 && b % 32 == 0 ? "  " : " ");
        for (int i = b; i < b + 4; i++) {
          s.append(String.format("%02x", tag.memory[i]));
        }
      }
      phone.js.out(s.toString());
      return true;
    }
    tag.powerOn();
    Bundle v = new Bundle();
    v.putByte(NfcV.EXTRA_RESP_FLAGS, (byte) 0);
    v.putByte(NfcV.EXTRA_DSFID, (byte) tag.dsfid);
    Field next = new Field(tag, Integer.decode(f.getOrDefault("lost", "-1")));
    present(phone, new Tag(tag.uid.clone(), new int[] {TagTechnology.NFC_V}, new Bundle[] {v}, ++handles, 0L, next), next);
    return true;
  }

  private static byte[] libraryData(Map<String, String> f) {
    String[] set = f.getOrDefault("set", "1/1").split("/");
    return Iso15693Tag.libraryData(f.get("pid"), f.getOrDefault("isil", ""), Integer.parseInt(set[0]), Integer.parseInt(set[1]));
  }

  /** The tag comes into the field (the one before leaves it); the app hears of it in reader mode. */
  private void present(Phone phone, Tag tag, Field next) {
    if (field != null) {
      field.gone = true;
    }
    field = next;
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(phone.app);
    if (adapter != null && adapter.isEnabled()) {
      shadowOf(adapter).dispatchTagDiscovered(tag);
    }
  }

  private static byte[] hex(String text) {
    if (text.length() % 2 != 0) {
      throw new IllegalArgumentException("Hex bytes: " + text);
    }
    byte[] bytes = new byte[text.length() / 2];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
    }
    return bytes;
  }

  private static byte[] reverse(byte[] bytes) {
    byte[] out = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      out[i] = bytes[bytes.length - 1 - i];
    }
    return out;
  }

  /** The NFC service's side of one tag in the field, as the tag's INfcTag. */
  private static final class Field extends INfcTag.Default {
    private final Iso15693Tag tag;
    private int answersLeft;
    private boolean gone;

    Field(Iso15693Tag tag, int answers) {
      this.tag = tag;
      this.answersLeft = answers;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
      return true;
    }

    @Override
    public boolean isPresent(int handle) {
      return !gone;
    }

    @Override
    public int connect(int handle, int technology) {
      return gone ? ErrorCodes.ERROR_DISCONNECT
          : technology == TagTechnology.NFC_V ? ErrorCodes.SUCCESS : ErrorCodes.ERROR_NOT_SUPPORTED;
    }

    @Override
    public int reconnect(int handle) {
      return gone ? ErrorCodes.ERROR_DISCONNECT : ErrorCodes.SUCCESS;
    }

    @Override
    public TransceiveResult transceive(int handle, byte[] data, boolean raw) {
      gone |= answersLeft-- == 0;
      if (gone) {
        return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
      }
      byte[] answer = tag.answer(data);
      return new TransceiveResult(answer == null ? TransceiveResult.RESULT_FAILURE : TransceiveResult.RESULT_SUCCESS, answer);
    }
  }
}
