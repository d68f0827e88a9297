/*
 * Holds the identification data of one transponder as mapped from JSON: its IDD bytes, transponder
 * type, RSSI list and per-standard fields, which the getters return as stored. The type checks
 * compare trType against TransponderType constants, and a negative trType marks the tag as
 * invalid. For EPC Class 1 Gen 2 tags whose IDD type is 2, the IDD holds EPC and TID together, and
 * tidIndex splits it into the two parts returned by the EPC and TID methods. Fields such as
 * tidIndex and mfrCode are package-private and not bound to a JSON property.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.obdeto.fedm.utility.HexConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class TagItem {
    public static int ModeSlow = 0;
    public static int ModeFast = 1;

    public byte[] idd() {
        return m_idd;
    }

    public int trType() { return m_trType; }
    public int iso15693_Afi()  { return m_iso15693_Afi; }
    public int iso15693_DsfId()  { return m_iso15693_DsfId; }
    public int iso15693_TagStatus() { return m_iso15693_TagStatus; }
    public int iso15693_NewAfi() { return m_iso15693_NewAfi; }
    public int iso14443A_TrInfo() { return m_iso14443A_TrInfo; }
    public int iso14443A_OptInfo() { return m_iso14443A_OptInfo; }
    public int iso14443B_ProtocolInfo() { return m_iso14443B_ProtocolInfo; }
    public int sr_ChipId() { return m_sr_ChipId; }
    public int innovatron_Verlog() { return m_innovatron_Verlog; }
    public int innovatron_Config() { return m_innovatron_Config; }
    public byte[] innovatron_Atr() { return m_innovatron_Atr; }
    public int askCtx_ProductCode() { return m_askCtx_ProductCode; }
    public int askCtx_FabCode() { return m_askCtx_FabCode; }
    public int askCtx_AppCode() { return m_askCtx_AppCode; }
    public int askCtx_EmbedderCode() { return m_askCtx_EmbedderCode; }
    public int epcC1G2_IddType() { return m_epcC1G2_IddType; }
    public int epcC1G2_Pc() { return m_epcC1G2_Pc; }
    public int epcC1G2_XpcW1() { return m_epcC1G2_XpcW1; }

    public List<RssiItem> rssiValues() {
        // Returns a read-only view of the stored list, so callers cannot add or remove RSSI
        // entries, while changes made through the field still show through.
        return Collections.unmodifiableList(m_rssiValues);
    }

    public boolean isValid() {
        // Any type code of 0 or more is valid, including the default 0 of a new instance.
        return m_trType >= 0;
    }

    public boolean isIcode1() { return (m_trType == TransponderType.Icode1); }
    public boolean isIso15693() { return (m_trType == TransponderType.Iso15693); }
    public boolean isIso14443A() { return (m_trType == TransponderType.Iso14443A); }
    public boolean isIso14443B() { return (m_trType == TransponderType.Iso14443B); }
    public boolean isJewel() { return (m_trType == TransponderType.Jewel); }
    public boolean isIso18000_3M3() { return (m_trType == TransponderType.Iso18000_3M3); }
    public boolean isStmSR176() { return (m_trType == TransponderType.StmSR176); }
    public boolean isStmSRIx() { return (m_trType == TransponderType.StmSRIxx); }
    public boolean isFelica() { return (m_trType == TransponderType.Felica); }
    public boolean isInnovatron() { return (m_trType == TransponderType.Innovatron); }
    public boolean isAskCtx() { return (m_trType == TransponderType.AskCTx); }
    public boolean isEM4222() { return (m_trType == TransponderType.Em4222); }
    public boolean isEpcClass1Gen2() { return (m_trType == TransponderType.EpcClass1Gen2); }
    public boolean isBarCode() { return (m_trType == TransponderType.Barcode); }

    public String iddToHexString() {
        return HexConvert.toHexString(m_idd);
    }

    public boolean iso15693_IsValidAfi() {
        return m_iso15693_Afi >= 0;
    }

    public boolean epcC1G2_IsExtendedPC_W1() {
        // Tests bit 9 (0x200) of the PC word; for example a PC of 0x3200 has that bit set and
        // yields true, while 0x3000 yields false.
        return (m_epcC1G2_Pc & (1 << 9)) != 0;
    }

    public boolean epcC1G2_IsEpcAndTid() {
        // IDD type 2 is the only one these methods treat as combined EPC and TID; any other value
        // makes the EPC method return the whole IDD and the TID method an empty array.
        return m_epcC1G2_IddType == 2;
    }

    public byte[] epcC1G2_EpcFromIdd() {
        if (m_idd == null) {
            // A missing IDD gives an empty array, not null, so callers always receive an array.
            return new byte[0];
        }

        if (epcC1G2_IsEpcAndTid()) {
            int len = m_idd.length;
            // The EPC ends at tidIndex when that lies within the IDD, otherwise the whole IDD is
            // taken; with 16 bytes and tidIndex 12 the EPC is bytes 0 to 11, with tidIndex 20 all
            // 16 bytes.
            if (tidIndex <= len) {
                len = tidIndex;
            }

            byte[] epc = new byte[len];
            System.arraycopy(m_idd, 0, epc, 0, len);

            return epc;
        }

        // For other IDD types the stored array itself is returned, not a copy, so changes to it
        // alter the tag.
        return m_idd;
    }

    public byte[] epcC1G2_TidFromIdd() {
        if (epcC1G2_IsEpcAndTid() && m_idd != null) {
            int len = m_idd.length;
            // Clamping to the IDD length keeps arraycopy in bounds; with 16 bytes and tidIndex 12
            // the TID is the last 4 bytes, and with tidIndex 20 it is empty.
            int tidIdx = Math.min(tidIndex, len);

            int tidLen = 0;
            if (tidIndex <= len) {
                tidLen = len - tidIdx;
            }

            byte[] tid = new byte[tidLen];
            System.arraycopy(m_idd, tidIdx, tid, 0, tidLen);

            return tid;
        }

        return new byte[0];
    }

    public String epcC1G2_EpcToHexString() {
        return HexConvert.toHexString(epcC1G2_EpcFromIdd());
    }

    public String epcC1G2_TidToHexString() {
        return HexConvert.toHexString(epcC1G2_TidFromIdd());
    }

    public int iec7816_MfrCode() {
        return mfrCode;
    }

    public String manufacturerName() {
        // A negative manufacturer code means none is known and yields an empty string instead of a
        // lookup.
        if (mfrCode < 0) {
            return "";
        }

        return Iec7816_MfrCode.toString(mfrCode);
    }

    public int epcC1G2_TagModelNumber() { return epcC1G2_TagModelNumber; }
    public int epcC1G2_MaskDesignerID() { return epcC1G2_MaskDesignerID; }
    public String epcC1G2_MaskDesignerName() {
        return epcC1G2_MaskDesignerName;
    }


    @JsonProperty("idd")
    private byte[] m_idd;

    @JsonProperty("rssiValues")
    private List<RssiItem> m_rssiValues = new ArrayList<>();

    @JsonProperty("trType")
    private int m_trType;

    @JsonProperty("iso15693_Afi")
    private int m_iso15693_Afi;

    @JsonProperty("iso15693_DsfId")
    private int m_iso15693_DsfId;

    @JsonProperty("iso15693_TagStatus")
    private int m_iso15693_TagStatus;

    @JsonProperty("iso15693_NewAfi")
    private int m_iso15693_NewAfi;

    @JsonProperty("iso14443A_TrInfo")
    private int m_iso14443A_TrInfo;

    @JsonProperty("iso14443A_OptInfo")
    private int m_iso14443A_OptInfo;

    @JsonProperty("iso14443B_ProtocolInfo")
    private int m_iso14443B_ProtocolInfo;

    @JsonProperty("sr_ChipId")
    private int m_sr_ChipId;

    @JsonProperty("innovatron_Verlog")
    private int m_innovatron_Verlog;

    @JsonProperty("innovatron_Config")
    private int m_innovatron_Config;

    @JsonProperty("innovatron_Atr")
    private byte[] m_innovatron_Atr;

    @JsonProperty("askCtx_ProductCode")
    private int m_askCtx_ProductCode;

    @JsonProperty("askCtx_FabCode")
    private int m_askCtx_FabCode;

    @JsonProperty("askCtx_AppCode")
    private int m_askCtx_AppCode;

    @JsonProperty("askCtx_EmbedderCode")
    private int m_askCtx_EmbedderCode;

    @JsonProperty("epcC1G2_IddType")
    private int m_epcC1G2_IddType;

    @JsonProperty("epcC1G2_Pc")
    private int m_epcC1G2_Pc;

    @JsonProperty("epcC1G2_XpcW1")
    private int m_epcC1G2_XpcW1;

    int tidIndex;
    int mfrCode;
    int epcC1G2_TagModelNumber;
    int epcC1G2_MaskDesignerID;
    String epcC1G2_MaskDesignerName;
}
