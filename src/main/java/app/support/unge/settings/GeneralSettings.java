/*
 * Declares an empty settings class that has no fields or methods.
 */
package app.support.unge.settings;

public class GeneralSettings {
}
