// Stand-in for the compiler's switch map over ha0 (Cursor 1, SelectionStart 2, SelectionEnd 3).
package unnamed;

public final class sl1 {
    public static final int[] $SwitchMap$unnamed$ha0 = {1, 2, 3};
}
