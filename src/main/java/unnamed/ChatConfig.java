/*
 * Six business-profile form pages, each with its Chinese label; declaration order fixes ordinal()
 * and values().
 */
package unnamed;

/** Pages of the business-profile form (ComposeMainActivity.currentSectionState). */
public enum ChatConfig {
    STORE("店铺资料"),
    PRICES("服务价格"),
    PAYMENTS("付款方式"),
    HOURS("营业时间"),
    AI("Ai主动程度"),
    LANGUAGES("语言支持");

    public final String label;

    ChatConfig(String label) {
        this.label = label;
    }
}
