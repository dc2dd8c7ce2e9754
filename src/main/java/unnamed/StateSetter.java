package unnamed;

/** A field's onValueChange: stores what was typed in its state (every id does the same). */
public final class StateSetter implements PreferenceCallback {
    public final int caseId;
    public ObservableState state;

    public StateSetter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object value) {
        ((MutableState) state).setValue(value);
        return KotlinUnit.INSTANCE;
    }
}
