/*
 * Copies the first n FeedData items, in iteration order, into a new list. A shorter list is copied
 * whole, and n of zero or less gives an empty list.
 */
package helper;

import app.support.unge.FeedStuff.FeedData;

import java.util.ArrayList;
import java.util.List;

public class ListHelper {

	public static List<FeedData> getFirstNumberOfListElements(List<FeedData> feedListToBeReduced, int numberOfElementsInReducedList) {
		List<FeedData> resultList = new ArrayList<FeedData>();
		int element = 0;
		for (FeedData feedData : feedListToBeReduced) {
			if(element >= numberOfElementsInReducedList) {
				break;
			} else {
				element++;
				resultList.add(feedData);
			}
		}
		return resultList;
	}
}
