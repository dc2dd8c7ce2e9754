package unnamed;

/** Sign-in pages shown over the user center. */
public enum AuthPage implements AppScreen {
    LOGIN("账号登录"),
    REGISTER("注册账号"),
    VERIFY("邮箱验证");

    public final String label;

    AuthPage(String label) {
        this.label = label;
    }

    @Override
    public String title() {
        return label;
    }
}
