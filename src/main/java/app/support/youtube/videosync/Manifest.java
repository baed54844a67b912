/*
 * Holds the C2D_MESSAGE permission name as a constant in a nested permission class.
 */
package app.support.youtube.videosync;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "app.tutorialcenter.support.permission.C2D_MESSAGE";

    }

}
