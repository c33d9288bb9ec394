/*
 * Returns a new StringBuilder seeded with the characters of the given text.
 */
package text;

public class TextUtil {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
