/*
 * Turns a byte array into a hex string with two characters per byte, in array order; an empty
 * array gives an empty string.
 */
package esign.sdk.core.util;

public class ByteFormatter {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lower-case hex, two characters a byte.
     */
    public static String format(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask is needed because bytes are signed: the byte 0xA5 shifted right by four
            // gives -6, and & 0x0f keeps 10, so the pair becomes a then 5.
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
