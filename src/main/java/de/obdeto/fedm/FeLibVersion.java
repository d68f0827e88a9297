package de.obdeto.fedm;

/**
 * Builds the version text of the reader's firmware and hardware parts.
 */
final class FeLibVersion {

    private FeLibVersion() {
    }

    /**
     * Joins the major number and the first {@code minorParts} of the two numbers after it with
     * dots: (2, 3, 1, 4) gives "3.1.4" and (1, 3, 1, 4) gives "3.1".
     */
    static String buildString(int minorParts, long major, long minor, long third) {
        String text = String.valueOf(major);
        if (minorParts > 0) {
            text += "." + minor;
        }
        if (minorParts > 1) {
            text += "." + third;
        }
        return text;
    }
}
