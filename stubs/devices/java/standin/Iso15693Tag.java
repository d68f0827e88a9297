/*
 * Stand-in for an ISO/IEC 15693 vicinity tag (see README, "Stand-ins"), as libraries stick them in
 * their items: UID, memory of 4-byte blocks, AFI, DSFID and an EAS bit, held in memory. It answers
 * the ISO/IEC 15693-3 request frames the app sends through NfcV.transceive (as Android hands them
 * over: no SOF, EOF or CRC): Read Single Block, Read Multiple Blocks, Select, Write AFI, Get System
 * Information and the EAS custom commands. NfcTags brings it to the phone.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Iso15693Tag {
  /** Request flags (inventory flag clear). */
  private static final int SELECT = 0x10;
  private static final int ADDRESS = 0x20;
  private static final int OPTION = 0x40;
  /** Error codes of an error response. */
  private static final int NOT_SUPPORTED = 0x01;
  private static final int NOT_RECOGNISED = 0x02;
  private static final int BLOCK_NOT_AVAILABLE = 0x10;
  private static final int LOCKED = 0x12;
  public static final int BLOCK_SIZE = 4;
  public static final int IC_REFERENCE = 0x01;

  /** Least significant byte first, as Tag.getId() gives it: uid[7] is 0xE0, uid[6] the IC maker's code. */
  public final byte[] uid;
  public byte[] memory;
  public int afi;
  public int dsfid;
  public boolean eas;
  /** A locked AFI: Write AFI fails. */
  public boolean afiLocked;
  private boolean selected;

  public Iso15693Tag(byte[] uid, int blocks) {
    if (uid.length != 8 || uid[7] != (byte) 0xE0) {
      throw new IllegalArgumentException("An ISO 15693 UID has 8 bytes, the most significant 0xE0");
    }
    this.uid = uid.clone();
    this.memory = new byte[blocks * BLOCK_SIZE];
  }

  public int blocks() {
    return memory.length / BLOCK_SIZE;
  }

  /** The tag comes into a reader's field: powered up, it is in the ready state, not selected. */
  public void powerOn() {
    selected = false;
  }

  /** The answer to one request frame; null when the tag stays silent. */
  public byte[] answer(byte[] request) {
    if (request.length < 2) {
      return null;
    }
    int flags = request[0] & 0xFF;
    int command = request[1] & 0xFF;
    int at = 2;
    if (command >= 0xA0 && command <= 0xDF) {
      // Custom commands carry the IC maker's code; a tag of another maker stays silent.
      if (request.length < 3 || request[2] != uid[6]) {
        return null;
      }
      at = 3;
    }
    if ((flags & ADDRESS) != 0) {
      if (request.length < at + 8 || !Arrays.equals(request, at, at + 8, uid, 0, 8)) {
        if (command == 0x25) {
          selected = false; // Select of another UID: back to the ready state
        }
        return null;
      }
      at += 8;
    } else if (command == 0x25) {
      return error(NOT_RECOGNISED); // Select is always addressed
    }
    if ((flags & SELECT) != 0 && !selected) {
      return null;
    }
    boolean option = (flags & OPTION) != 0;
    switch (command) {
      case 0x20: // Read Single Block: block number
        return request.length < at + 1 ? error(NOT_RECOGNISED) : read(request[at] & 0xFF, 1, option);
      case 0x23: // Read Multiple Blocks: first block, number of blocks - 1
        return request.length < at + 2
            ? error(NOT_RECOGNISED) : read(request[at] & 0xFF, (request[at + 1] & 0xFF) + 1, option);
      case 0x25: // Select
        selected = true;
        return new byte[] {0};
      case 0x27: // Write AFI: AFI
        if (request.length < at + 1) {
          return error(NOT_RECOGNISED);
        }
        if (afiLocked) {
          return error(LOCKED);
        }
        afi = request[at] & 0xFF;
        return new byte[] {0};
      case 0x2B: { // Get System Information: all four optional fields
        byte[] info = new byte[15];
        info[1] = 0x0F;
        System.arraycopy(uid, 0, info, 2, 8);
        info[10] = (byte) dsfid;
        info[11] = (byte) afi;
        info[12] = (byte) (blocks() - 1);
        info[13] = (byte) ((BLOCK_SIZE - 1) & 0x1F);
        info[14] = (byte) IC_REFERENCE;
        return info;
      }
      case 0xA2: // Set EAS
      case 0xA3: // Reset EAS
        eas = command == 0xA2;
        return new byte[] {0};
      default:
        return error(NOT_SUPPORTED);
    }
  }

  /** Blocks first..first+count-1, each preceded by its security status (0: not locked) with the option flag. */
  private byte[] read(int first, int count, boolean withStatus) {
    if (first + count > blocks()) {
      return error(BLOCK_NOT_AVAILABLE);
    }
    int each = BLOCK_SIZE + (withStatus ? 1 : 0);
    byte[] out = new byte[1 + count * each];
    for (int i = 0; i < count; i++) {
      System.arraycopy(memory, (first + i) * BLOCK_SIZE, out, 1 + i * each + each - BLOCK_SIZE, BLOCK_SIZE);
    }
    return out;
  }

  private static byte[] error(int code) {
    return new byte[] {1, (byte) code};
  }

  /**
   * The start of a tag's memory in the library data model that TagPayload.parse reads: byte 0
   * version 1 / primary item (0x11), set size and index, the PID in bytes 3-18 (a PID longer than
   * 16 bytes goes in the library extension block at byte 34: length, block id 1, 0, 0, 0, the PID,
   * 0; byte 3 is then 1), the ISIL from byte 21 (up to 13 bytes), and the CRC-16 of bytes 0-18 and
   * 21-33 (polynomial 0x1021, start 0xFFFF) at bytes 19-20, least significant first.
   */
  public static byte[] libraryData(String pid, String isil, int setSize, int setIndex) {
    byte[] p = pid.getBytes(StandardCharsets.UTF_8);
    byte[] l = isil.getBytes(StandardCharsets.UTF_8);
    boolean extension = p.length > 16;
    if (l.length > 13) {
      throw new IllegalArgumentException("An ISIL of at most 13 bytes");
    }
    byte[] data = new byte[extension ? 34 + 6 + p.length : 34];
    data[0] = 0x11;
    data[1] = (byte) setSize;
    data[2] = (byte) setIndex;
    if (extension) {
      data[3] = 1;
      data[34] = (byte) (6 + p.length);
      data[35] = 1;
      System.arraycopy(p, 0, data, 39, p.length);
    } else {
      System.arraycopy(p, 0, data, 3, p.length);
    }
    System.arraycopy(l, 0, data, 21, l.length);
    int crc = 0xFFFF;
    for (int i = 0; i < 34; i++) {
      if (i == 19 || i == 20) {
        continue;
      }
      crc ^= (data[i] & 0xFF) << 8;
      for (int bit = 0; bit < 8; bit++) {
        crc = ((crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1) & 0xFFFF;
      }
    }
    data[19] = (byte) crc;
    data[20] = (byte) (crc >> 8);
    return data;
  }
}
