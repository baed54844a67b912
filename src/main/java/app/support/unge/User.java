/*
 * Record of a registered user: the name, the registered id and the two share counts. Every field
 * is a string, set once in the constructor and read through getters.
 */
package app.support.unge;

/**
 * A registered user and how many videos were shared from and to him (counts as text).
 */
public class User {

    private String name;
    /**
     * The counts are kept as text, so a caller has to parse them before doing any arithmetic.
     */
    private String numberOfSharedVideosFromHim;
    private String numberOfSharedVideosToHim;
    private String registeredId;

    public User(String name, String numberOfSharedVideosFromHim, String numberOfSharedVideosToHim, String registeredId) {
        this.name = name;
        this.numberOfSharedVideosFromHim = numberOfSharedVideosFromHim;
        this.numberOfSharedVideosToHim = numberOfSharedVideosToHim;
        this.registeredId = registeredId;
    }

    public String getName() {
        return name;
    }

    public String getNumberOfSharedVideosFromHim() {
        return numberOfSharedVideosFromHim;
    }

    public String getNumberOfSharedVideosToHim() {
        return numberOfSharedVideosToHim;
    }

    public String getRegisteredId() {
        return registeredId;
    }
}
