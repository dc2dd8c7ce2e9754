package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * Composable bodies of the activity's frame, by id: 0 the whole screen (composer, changed),
 * 1 the AnimatedContent body that maps the screen value to its section (target, composer,
 * changed), 2 the register page, 3 the update dialog's body; 10 to 14 are the fixed button labels
 * (link and logout texts), which need no activity.
 */
public final class ActivityContentLambda implements Function3, TwoArgCallback {
    static final String[] LABELS = {"没有账号？注册账号", "忘记密码？", "返回登录", "注册账号", "退出登录"};
    public final int id;
    public ComposeMainActivity activity;
    public boolean allowBack;
    public Object onDismiss;

    public ActivityContentLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        NodeComposer composer = (NodeComposer) composerArg;
        switch (id) {
            case 0:
                activity.MainScreen(composer);
                break;
            case 1:
                activity.ScreenSection((AppScreen) scope, composer);
                break;
            case 2:
                activity.RegisterPage(composer);
                break;
            case 3:
                activity.UpdateDialogBody(allowBack, onDismiss, composer);
                break;
            default: {
                // The logout button is filled, so its label takes the on-primary colour.
                ThemeColors theme = ThemeColors.of(composer);
                Labels.plain(LABELS[id - 10], null, id == 14 ? theme.onPrimary : theme.primary, TypeScale.DEFAULT.labelStyle, composer);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
