package unnamed;

/** Remembered with one account card; keeps its refresh button from starting a second refresh while one runs. */
public final class AccountInfo {
    public volatile boolean refreshing;
}
