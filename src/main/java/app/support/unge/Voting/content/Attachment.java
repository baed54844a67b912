package app.support.unge.Voting.content;

/**
 * A file attached to a survey; nothing reads its contents yet.
 */
public class Attachment {
}
