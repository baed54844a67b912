/*
 * Plays a single YouTube video in a fragment. newInstance stores the video string in the arguments
 * under "url". onCreate then starts player initialization with the configured API key, and the
 * success callback reads that argument back and loads it. The fragment has to be built through
 * newInstance so that the argument exists when the callback runs.
 */
package app.support.unge.Youtube;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import app.support.unge.GeneralConfig.MainConfig;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

public class PlayerYouTubeFrag extends YouTubePlayerFragment {

	private YouTubePlayer activePlayer;
	private String currentVideoID = "video_id";



	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static PlayerYouTubeFrag newInstance(String url)
	{
		PlayerYouTubeFrag f = new PlayerYouTubeFrag();
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init()
	{
		initialize(MainConfig.YOUTUBE_ANDROID_API_KEY, new YouTubePlayer.OnInitializedListener()
		{
			@Override
			public void onInitializationFailure(YouTubePlayer.Provider arg0,
												 YouTubeInitializationResult arg1) {
			}

			@Override
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
												 boolean wasRestored) {

				activePlayer = player;
				activePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

				// A restored player keeps its own video and position, so the stored string is
				// loaded as the video id only on a fresh start, playing from 0 ms.
				if (!wasRestored)
				{
					Bundle bundle = getArguments();
					String url = bundle.getString("url");
					activePlayer.loadVideo(url,0);

				}
			}
		});
	}
}
