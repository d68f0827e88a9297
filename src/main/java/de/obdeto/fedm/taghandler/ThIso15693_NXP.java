/*
 * Holds NXP types shared by the ICODE handler subclasses: a system information record mapped to
 * JSON names, and two enums that pair names with integer codes and look them up by code. It
 * declares no tag methods, so every command still comes from ThIso15693.
 */
package de.obdeto.fedm.taghandler;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ThIso15693_NXP extends ThIso15693 {

    // **********
    // Type definitions
    // **********

    public static class SystemInfo {
        /**
         * This SystemInfo is a different type from ThIso15693.SystemInfo despite the name, which
         * is why subclasses write ThIso15693_NXP.SystemInfo.
         */
        @JsonProperty("lockBits")
        private byte m_lockBits;
        @JsonProperty("protectionPointerAddress")
        private long m_protectionPointerAddress;
        @JsonProperty("protectionPointerConditions")
        private byte m_protectionPointerConditions;
        /**
         * Boxed list that stays null until set; this class has no clear method to reset it.
         */
        @JsonProperty("featureFlags")
        private List<Long> m_featureFlags;

        public long protectionPointerAddress(){ return m_protectionPointerAddress; }
        public byte protectionPointerConditions(){ return m_protectionPointerConditions; }
        public byte lockBits() { return m_lockBits; }
        public List<Long> featureFlags() { return m_featureFlags; }
    }

    public enum ProtectionStatus {
        Public(0x00),
        ReadWriteProtectedByReadPwd(0x01),
        WriteProtected(0x10),
        ReadWriteProtected(0x11);

        private final int value;

        ProtectionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over values(); a code with no match, for example 0x02, returns null
         * instead of throwing, so callers must check for null.
         */
        public static ProtectionStatus fromValue(int value) {
            for (ProtectionStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }
    }

    public enum PasswordIdentifier {
        Read(0x01),
        Write(0x02),
        Privacy(0x04),
        Destroy(0x08),
        EAS_AFI(0x10);

        private final int value;

        PasswordIdentifier(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Each code is a single bit, and lookup is exact: a combined value such as 0x03 matches no
         * constant and returns null.
         */
        public static PasswordIdentifier fromValue(int value) {
            for (PasswordIdentifier id : values()) {
                if (id.value == value) {
                    return id;
                }
            }
            return null;
        }
    }
}
