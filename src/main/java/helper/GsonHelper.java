/*
 * Converts lists of strings and of FeedData to and from JSON with Gson. Each reader returns the
 * caller's fallback list when parsing fails or memory runs out. The FeedData writer can sort,
 * filter and cut the list before turning it into JSON, and returns a default string on any
 * failure.
 */
package helper;

import android.util.Log;

import app.support.unge.FeedStuff.FeedData;
import app.support.unge.Filter.FilterFeedListService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GsonHelper {

	public static List<String> getListOfStringsFromJson(String jsonOfStringList, List<String> alternativeBackGroundDataSet) {
		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<String>>() {
			}.getType();
			// A null result from Gson, as for null or empty input, is returned as it is here; only
			// the exception paths use the fallback.
			return gson.fromJson(jsonOfStringList, listType);
		} catch (Exception giveAnErrorAndDoNotingOnProblemHere) {
			Log.v("GsonHelper", "failed to get list of strings from json " + jsonOfStringList);
		} catch (OutOfMemoryError out) {
			Log.v("GsonHelper", "failed to load list of feeds from storage due to out of memory exception");
			out.printStackTrace();
		}
		return alternativeBackGroundDataSet;
	}

	public static String getJsonOfListOfStrings(List<String> listOfStrings) {
		Gson gson = new Gson();
		Type listType = new TypeToken<List<String>>() {
		}.getType();
		return gson.toJson(listOfStrings, listType);
	}

	public static List<FeedData> getListOfFeedDataFromJson(String jsonOfFeedDataList, List<FeedData> alternativeBackGroundDataSet) {
		List<FeedData> response = null;
		try {
			Type listType = new TypeToken<List<FeedData>>() {
			}.getType();
			Gson gson = new Gson();
			response = gson.fromJson(jsonOfFeedDataList, listType);
			// A null result makes size() throw, which lands in the catch; the null check below
			// then puts the fallback in its place.
			Log.v("gson", "" + response.size());
		} catch (Exception giveAnErrorAndDoNotingOnProblemHere) {
			Log.v("GsonHelper", "failed to get list of feed data from json " + jsonOfFeedDataList);
		} catch (OutOfMemoryError out) {
			Log.v("GsonHelper", "failed to load list of feeds from storage due to out of memory exception");
			out.printStackTrace();
		}
		if (response == null) {
			response = alternativeBackGroundDataSet;
		}
		return response;
	}

	public static String getJsonOfListOfFeedData(List<FeedData> listOfFeedData, String defaultValue, boolean sort, boolean filter, Integer maxNumberOfFeedItems) {
		String returnResult = defaultValue;

		try {
			Gson gson = new Gson();
			Type listType = new TypeToken<List<FeedData>>() {
			}.getType();

			// Working on a copy keeps sorting and filtering from changing the caller's list. A
			// null list throws here and returns defaultValue.
			List<FeedData> completeDataSetForConversionToJson = new ArrayList<FeedData>(listOfFeedData);

			if (sort) {
				Collections.sort(completeDataSetForConversionToJson);
			}

			if (filter) {
				completeDataSetForConversionToJson = FilterFeedListService.getListOfFilteredFeedElements(completeDataSetForConversionToJson);
			}

			// Cutting after sorting and filtering keeps the first N entries in that order, so with
			// 3 items and a limit of 2 the third is dropped. Null means no limit.
			if (maxNumberOfFeedItems != null) {
				completeDataSetForConversionToJson = ListHelper.getFirstNumberOfListElements(completeDataSetForConversionToJson, maxNumberOfFeedItems);
			}

			for(FeedData feedData : completeDataSetForConversionToJson){
				Log.v("feedListOutPrint", "" + feedData.getTimestamp());
			}

			returnResult = gson.toJson(completeDataSetForConversionToJson, listType);
		} catch (OutOfMemoryError out) {
			out.printStackTrace();
		} catch (Exception fallthrough) {
			fallthrough.printStackTrace();
		}
		return returnResult;
	}

}
