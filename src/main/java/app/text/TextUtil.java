/*
 * Static, null-tolerant string helpers: emptiness checks that treat null as empty, null-to-empty
 * conversion, a last-four-characters suffix, and content comparison that works across different
 * CharSequence types.
 */
package app.text;

public abstract class TextUtil
{
    /**
     * Null and inputs shorter than four characters come back unchanged; "123456" gives "3456".
     */
    public static String lastFour(String number) { return (number != null) && (number.length() >= 4)? number.substring(number.length() - 4) : number; }


    public static boolean isNullOrEmpty(CharSequence text) { return (text == null) || text.length() == 0; }
    public static boolean isEmptyString(String text) { return isNullOrEmptyString(text); }
    public static boolean isEmpty(CharSequence text) { return isNullOrEmpty(text); }
    public static String nullToEmpty(String string) { return string == null ? "" : string; }
    public static boolean isNullOrEmptyString(String text) { return (text == null) || text.isEmpty(); }

    public static boolean contentEquals(CharSequence string, CharSequence string2)
    {
        // The same reference, including both being null, counts as equal before any null check.
        if (string == string2)
            return true;

        if (string == null || string2 == null)
            return false;

        int len = string.length();
        if (len != string2.length())
            return false;

        // Two Strings defer to String.equals, while mixed types fall through to the per-character
        // loop.
        if (string instanceof String && string2 instanceof String)
            return string.equals(string2);

        for (int i = 0; i < len; i++)
        {
            if (string.charAt(i) != string2.charAt(i))
                return false;
        }

        return true;
    }

}
