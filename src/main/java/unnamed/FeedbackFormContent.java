package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * The feedback page's panel (1): the form ComposeLambda(4) draws over messageState (the text) and
 * sendingState (submitting), whose button sends it through ComposeCallback(2). nameState and
 * contactState are kept by the page but the form has no fields for them.
 */
public final class FeedbackFormContent implements Function3 {
    public final int id;
    public ComposeMainActivity activity;
    public MutableState nameState;
    public MutableState contactState;
    public MutableState messageState;
    public MutableState sendingState;

    public FeedbackFormContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeLambda form = new ComposeLambda(4);
        form.activity = activity;
        form.emailState = (ObservableState) messageState;
        form.passwordState = (ObservableState) sendingState;
        return form.invoke(scope, composer, changed);
    }
}
