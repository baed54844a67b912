package helper;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapHelper {

	/**
	 * The same keys in the same order, each value its share of the total in percent; an unreadable
	 * value counts as 0. With nonull a total of 0 gives 0 for each instead of NaN.
	 */
	public static LinkedHashMap<String, String> getMapWithPercentageValuesString(Map<String, String> map, boolean nonull) {
		// Example: values "1" and "3" give a total of 4, so "25.0" and "75.0".
		float total = 0f;
		for (String value : map.values()) {
			total += FloatHelper.getFloatFromString(value);
		}
		LinkedHashMap<String, String> percentageMap = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			float value = FloatHelper.getFloatFromString(entry.getValue());
			// Without nonull, a total of 0 gives NaN for a value of 0 and Infinity for any other.
			float percentage = nonull && total == 0f ? 0f : value * 100f / total;
			percentageMap.put(entry.getKey(), "" + percentage);
		}
		return percentageMap;
	}
}
