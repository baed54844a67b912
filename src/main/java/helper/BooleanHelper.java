/*
 * Returns true for "true" in any letter case or for "1"; null and all other text give false.
 */
package helper;

public class BooleanHelper {

    public static boolean isTrue(String string) {
        if ((string != null && string.equalsIgnoreCase("true")) || (string != null && string.equalsIgnoreCase("1"))) {
            return true;
        }
        return false;
    }
}
