/*
 * Adapts the reply-delay page to ComposeLambda: every invoke builds a fresh ComposeLambda with the
 * same caseId and passes the minimum and maximum delay states in as its email and password states.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/** The name SettingsContentLambda uses for ComposeLambda (3: the reply-delay page). */
public final class DelayPanelLambda implements Function3 {
    public final int caseId;
    public ComposeMainActivity activity;
    public MutableValueState minDelayState;
    public MutableValueState maxDelayState;

    public DelayPanelLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeLambda content = new ComposeLambda(caseId);
        content.activity = activity;
        content.emailState = (ObservableState) minDelayState;
        content.passwordState = (ObservableState) maxDelayState;
        // Whatever ComposeLambda returns is returned unchanged.
        return content.invoke(scope, composer, changed);
    }
}
