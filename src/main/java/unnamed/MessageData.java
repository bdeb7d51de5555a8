package unnamed;

/** A message in the player's inbox; time in milliseconds. */
public final class MessageData {
    public String id, sender, content;
    public long time;
}
