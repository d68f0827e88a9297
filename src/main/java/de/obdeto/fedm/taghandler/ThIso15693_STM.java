/*
 * Adds a PasswordNumber enum that maps password slots to fixed int codes 0 to 3, used by the
 * handler subclasses that take a PasswordNumber.
 */
package de.obdeto.fedm.taghandler;

public class ThIso15693_STM extends ThIso15693
{

    public enum PasswordNumber
    {
        Password_CFG(0),
        Password1(1),
        Password2(2),
        Password3(3);

        private final int value;

        PasswordNumber(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }

        public static PasswordNumber fromValue(int value)
        {
            // Linear search over values(); any int outside 0 to 3 yields null rather than an
            // exception, so callers must check for null.
            for (PasswordNumber passwordNumber : values())
            {
                if (passwordNumber.value == value)
                {
                    return passwordNumber;
                }
            }
            return null;
        }
    }
}
