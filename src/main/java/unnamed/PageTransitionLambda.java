package unnamed;

/** The name SettingsContentLambda uses for SelectorFunction (4: the page transition spec). */
public final class PageTransitionLambda implements Function1 {
    public final SelectorFunction function;

    public PageTransitionLambda(int selector) {
        this.function = new SelectorFunction(selector);
    }

    @Override
    public final Object invoke(Object value) {
        return function.invoke(value);
    }
}
