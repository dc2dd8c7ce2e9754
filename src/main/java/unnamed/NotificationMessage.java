package unnamed;

/**
 * One incoming chat message as read from a messenger notification.
 */
public final class NotificationMessage {
    public final String packageName;
    public final String sender;
    public final String text;
    public final long time;

    public NotificationMessage(String packageName, String sender, String text, long time) {
        this.packageName = packageName;
        this.sender = sender;
        this.text = text;
        this.time = time;
    }
}
