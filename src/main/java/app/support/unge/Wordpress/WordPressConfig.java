package app.support.unge.Wordpress;

/**
 * Holds the address the WordPress feed is read from; it is a mutable static, so changing it
 * affects the next fetch.
 */
public class WordPressConfig {

	// this is where we store all wordpress configuration data, all configuartion settings are to be found here you can change things here to adjust the behaviour of the app to your needs

	public static String jsonAddress = "http://blog.example/?json=1"; // set this to adress, where to get the JSON code from containing the content
}
