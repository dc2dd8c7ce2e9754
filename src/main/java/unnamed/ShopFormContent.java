/*
 * Composable column content with two variants chosen by the action code; each builds a remembered
 * inner lambda and passes it to a renderer. Code 0 reads `source` as a list of items, `selection`
 * as the selected string and `holder` as a mutable state. It renders a padded, rounded panel at
 * most 330 units tall, listing those items through a `ListContentLambda`. Any other code reads
 * `source` as a close callback, `selection` as a host handle and `holder` as a value holder. It
 * builds a `MenuContentLambda` and passes it to the activity's main menu.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ShopFormContent implements Function3 {
    public final int action;
    public PreferenceCallback callback;
    public ComposeMainActivity activity;
    /**
     * These generic fields are cast to different types depending on `action`, so callers must fill
     * them to match the code they use.
     */
    public Object source;
    public Object selection;
    public Object holder;

    public ShopFormContent(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        List list = ComposeMainActivity.languageOptions;
        switch (this.action) {
            case 0: {
                List items = (List) this.source;
                String selected = (String) this.selection;
                PreferenceCallback callback = this.callback;
                ComposeMainActivity activity = this.activity;
                MutableValueState state = (MutableValueState) this.holder;
                ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The 0 and 330 arguments bound the panel's height; longer content has to fit
                    // within that maximum.
                    SizedModifier modifier = Modifiers.heightRange(Modifiers.NONE, 0.0f, 330.0f, 1);
                    EdgePadding padding = new EdgePadding(6.0f, 6.0f, 6.0f, 6.0f);
                    CornerShape shape = AppHelpers.roundedCorners(3.0f);
                    // The list lambda is rebuilt when the items instance, selection, callback or
                    // activity changes. The state holder is not part of this check, so a new
                    // holder alone does not replace the remembered lambda.
                    boolean changed = composer.changedInstance(items) | composer.changed(selected)
                            | composer.changed(callback) | composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSlots.EMPTY) {
                        ListContentLambda content = new ListContentLambda(2);
                        remembered = content;
                        content.items = items;
                        content.selected = selected;
                        content.callback = callback;
                        content.state = state;
                        content.activity = activity;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    PackingUtils.render(modifier, null, padding, shape, null, null, false, null,
                            (PreferenceCallback) remembered, composer, 24966);
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                ComposeMainActivity activity = this.activity;
                SupplierFn onClose = (SupplierFn) this.source;
                PreferenceCallback callback = this.callback;
                HostHandle host = (HostHandle) this.selection;
                ValueHolder valueHolder = (ValueHolder) this.holder;
                ColumnLayoutScope scope = (ColumnLayoutScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                scope.getClass();
                // When the caller gave no change information for the scope (bits 6 clear), it is
                // computed here: 4 if the scope changed, else 2. Those bits then feed the skip
                // check and the flags passed on.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The skip mask includes bit 2 of the scope's change state, so a changed scope
                // forces the body to run.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The menu content is rebuilt when the close callback, choose callback, host
                    // instance or value holder changes.
                    boolean changed = composer.changed(onClose) | composer.changed(callback) | composer.changedInstance(host)
                            | composer.changed(valueHolder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSlots.EMPTY) {
                        MenuContentLambda menuContent = new MenuContentLambda(0);
                        remembered = menuContent;
                        menuContent.onClose = onClose;
                        menuContent.onChoose = callback;
                        menuContent.host = host;
                        menuContent.holder = valueHolder;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    // Only the scope's change bits (`flags & 14`) are passed on to the menu.
                    activity.ShowMainMenu(scope, (PreferenceCallback) remembered, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
