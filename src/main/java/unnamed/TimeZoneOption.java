package unnamed;

/** One store time zone the hours page offers: the zone id sent as timeZone, and its label. */
public final class TimeZoneOption {
    public final String value;
    public final String label;

    public TimeZoneOption(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
