package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

/**
 * Business-profile panel texts by kind: 0 the loading notice (Icons.warningIcon), 1 the store page's
 * heading with the store name, 2 the read-only notice of a disabled account (Icons.alertIcon).
 */
public final class StoreNameContent implements Function3 {
    public final int kind;
    public ComposeMainActivity activity;
    public MutableState nameState;

    public StoreNameContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        NodeComposer composer = (NodeComposer) composerArg;
        ThemeColors theme = ThemeColors.of(composer);
        switch (kind) {
            case 0:
                Labels.plain("正在加载店铺资料…", null, theme.secondaryTextColor, null, composer);
                break;
            case 1: {
                String name = (String) nameState.getValue();
                Labels.plain(name.isEmpty() ? "店铺资料" : name, null, Colors.UNSET, TypeScale.DEFAULT.titleStyle, composer);
                break;
            }
            default:
                Labels.plain("账户已禁用，店铺资料只能查看，不能修改。", null, theme.error, null, composer);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
