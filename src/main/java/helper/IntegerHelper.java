/*
 * Parses a decimal string into an Integer. It returns defaultValue and prints a message when the
 * text is null, contains spaces or letters, or overflows int.
 */
package helper;

public class IntegerHelper {

    public static Integer getIntegerOf(String stringFromWhichYouWantToGetTheIntegerValue, Integer defaultValue) {
        Integer resultInteger = defaultValue;
        try {
            resultInteger = Integer.valueOf(stringFromWhichYouWantToGetTheIntegerValue);
        } catch (Exception forFallThrough) {
            System.out.println("getting integerValueOfString value of " + stringFromWhichYouWantToGetTheIntegerValue + " failed ");
        }
        return resultInteger;
    }
}
