/*
 * Small conversions and formatting for Long values. The parsers log failures and return null or a
 * given default instead of throwing.
 */
package helper;

import android.util.Log;

import java.util.Locale;

public class LongHelper {

	public static Long getLongOf(String mLongAsString) {
		Long mLong;
		try {
			mLong = Long.valueOf(mLongAsString);
			Log.v("LongHelper", "got Long " + mLong + " from string " + mLongAsString);
		} catch (Exception forfallthrough) {
			forfallthrough.printStackTrace();
			mLong = null;
		}
		return mLong;
	}

	/**
	 * A null Integer fails when unboxed and returns defaultValue.
	 */
	public static Long getLongOf(Integer mLongAsInteger, Long defaultValue) {
		Long mLong;
		try {
			mLong = Long.valueOf(mLongAsInteger);
			Log.v("LongHelper", "got Long " + mLong + " from Integer " + mLongAsInteger);
		} catch (Exception forfallthrough) {
			Log.v("LongHelper", "failed to get Long from Integer " + mLongAsInteger);
			mLong = defaultValue;
		}
		return mLong;
	}

	public static Long getLongWithNumberOfDigits(Long mLong, Integer numberOfDigits) {
		Long result;
		if(mLong == null) {
			mLong = 0L;
		}
		Integer multiplier = 1;
		for (int i = 0; i < numberOfDigits; i++ ) {
			multiplier = multiplier * 10;
		}
		// The input is already a whole number, so multiplying by ten to the power numberOfDigits,
		// flooring and dividing gives it back: 7 with 2 digits becomes 700, then 7.
		result =  (long) (Math.floor((double) mLong*multiplier)/multiplier);
		return result;
	}

	public static String getStringWithNumberOfDigits(Long mLong, Integer numberOfDigits) {
		if(mLong == null) {
			mLong = 0L;
		}
		String formatString = "##";
		for (int i = 0; i < numberOfDigits; i++ ) {
			if(i == 0) {
				formatString = formatString + ".";
			}
			formatString = formatString + "#";
		}
		// Only numberOfDigits decides how many decimals are shown, so 7 with 2 gives "7.00". A
		// null Long prints as 0.
		String result = String.format(Locale.ENGLISH, "%." + numberOfDigits + "f", mLong.doubleValue());
		return result;
	}

    public static int roundUpToInt(Long l){
        double i = l.longValue();
        // Adds 0.99 and truncates toward zero, so 5 becomes 5.99 and then 5.
        i = i + 0.99;
        int n = (int)i;
        return n;
    }
}
