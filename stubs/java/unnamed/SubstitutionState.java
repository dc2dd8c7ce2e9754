// Stand-in for Compose's TextSubstitutionValue: the original text, its substitute and whether it shows.
package unnamed;

public final class SubstitutionState {
    public String original;
    public String substitution;
    public boolean showing;
    public TextLayoutCache layoutCache;
}
