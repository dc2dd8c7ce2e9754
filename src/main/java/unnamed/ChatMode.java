package unnamed;

/** Top-level sections of the main activity; the sub-screens of SETTINGS go back to it. */
public enum ChatMode implements AppScreen {
    HOME("首页", 0),
    USER_CENTER("用户中心", 1),
    BUSINESS("店铺信息", 4),
    ACCOUNT("账号状态", 2),
    PERMISSIONS("权限与后台", 3),
    SETTINGS("设置", -5),
    THEME("主题色调", -6),
    DELAY("回复延迟", -7),
    ALERTS("触发提醒", 5),
    CONTACTS("联系管理员", 6),
    FEEDBACK("建议反馈", 7);

    public final String label;
    // What draws the section: a ScreenContentLambda id, or minus a SettingsContentLambda id.
    public final int content;

    ChatMode(String label, int content) {
        this.label = label;
        this.content = content;
    }

    @Override
    public String title() {
        return label;
    }

    /** Where back leads from this section; null for HOME. */
    public ChatMode parent() {
        switch (this) {
            case HOME:
                return null;
            case THEME:
            case DELAY:
            case ALERTS:
                return SETTINGS;
            case BUSINESS:
                return USER_CENTER;
            default:
                return HOME;
        }
    }
}
