package app.support.unge.Youtube;

public class YoutubeHelper {

    /**
     * The v parameter of a watch link, e.g. "ID" for "http://www.youtube.com/watch?v=ID&t=5";
     * null when the link has none.
     */
    public static String getVideoIdFromVideoUrl(String videoUrl) {
        // Without "?" indexOf gives -1, so the whole link is searched as the query.
        String query = videoUrl.substring(videoUrl.indexOf('?') + 1);
        for (String parameter : query.split("&")) {
            if (parameter.startsWith("v=")) {
                // "v=ID" gives "ID"; a bare "v=" gives "".
                return parameter.substring(2);
            }
        }
        return null;
    }
}
