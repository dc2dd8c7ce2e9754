package unnamed;

/** The name SettingsContentLambda uses for SelectorFunction (4: the page transition spec). */
public final class PageTransitionLambda implements m80 {
    public final SelectorFunction function;

    public PageTransitionLambda(int selector) {
        this.function = new SelectorFunction(selector);
    }

    @Override
    public final Object i(Object value) {
        return function.invoke(value);
    }
}
