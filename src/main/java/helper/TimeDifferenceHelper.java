/*
 * Turns the time elapsed since a millisecond timestamp into German text, using the largest unit
 * from years down to seconds that gives a nonzero whole count.
 */
package helper;

public class TimeDifferenceHelper {

	/**
	 * How long ago, in German, in the coarsest unit that fits, e.g. "vor 5 Minuten".
	 */
	public static String getTimeDifferenceStringFromTimeNow(long timeInMillis) {
		// A timestamp in the future clamps to 0 seconds, which passes every unit and ends at
		// "gerade eben".
		long seconds = Math.max(0, (System.currentTimeMillis() - timeInMillis) / 1000);
		// Units run from largest to smallest so the first nonzero quotient wins: 7200 seconds
		// gives 0 years, months, weeks and days, then 2 hours, so "vor 2 Stunden". Months count as
		// 30 days and years as 365.
		long[] unitSeconds = {365L * 24 * 3600, 30L * 24 * 3600, 7L * 24 * 3600, 24 * 3600, 3600, 60, 1};
		String[] singular = {"Jahr", "Monat", "Woche", "Tag", "Stunde", "Minute", "Sekunde"};
		String[] plural = {"Jahren", "Monaten", "Wochen", "Tagen", "Stunden", "Minuten", "Sekunden"};
		for (int i = 0; i < unitSeconds.length; i++) {
			long amount = seconds / unitSeconds[i];
			if (amount > 0) {
				return "vor " + amount + " " + (amount == 1 ? singular[i] : plural[i]);
			}
		}
		return "gerade eben";
	}
}
