package unnamed;

import java.util.List;

/** Business-profile defaults: the starting store zone and the zones offered when not following the device. */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
    public static final TimeZoneOption TIMEZONE = new TimeZoneOption("Europe/Madrid", "马德里");
    public static final List<TimeZoneOption> TIMEZONES = UiUtils.listOf(new TimeZoneOption[]{TIMEZONE,
            new TimeZoneOption("Atlantic/Canary", "加那利群岛"), new TimeZoneOption("Europe/London", "伦敦"),
            new TimeZoneOption("Asia/Shanghai", "北京")});

    // The option for a zone id; a zone outside the list gets an option labelled with its id.
    public static TimeZoneOption zoneOption(String zoneId) {
        for (TimeZoneOption option : TIMEZONES) {
            if (option.value.equals(zoneId)) return option;
        }
        return new TimeZoneOption(zoneId, zoneId);
    }
}
