// Stands in for the popup body lambda of AppUtils.drawPopupContent: draws the given content inside the provided locals.
package unnamed;

public final class ContentLambda implements TwoArgCallback {
    public final int id;
    public UiModifier modifier;
    public MutableStateLike state;
    public ContentBlock content;
    public PopupState popupState;

    public ContentLambda(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        return ComposableLambda.call(content, composer, 0);
    }
}
