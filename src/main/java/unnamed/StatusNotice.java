package unnamed;

/** The notice banner's content; sequence tells two notices with the same text apart. */
public final class StatusNotice {
    public String text;
    public boolean success;
    public long sequence;
}
