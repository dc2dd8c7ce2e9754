/*
 * Draws the contact panel: a title, a placeholder line when the list is empty, then one text line
 * and one copy button per contact. Each button's action is a TextFormatterLambda holding that
 * contact's label and value.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.lang.invoke.VarHandle;
import java.util.List;

/** Panel of the support contacts (0): each contact's label and value with a button that copies the value. */
public final class ContactListContent implements Function3 {
    public final int id;
    public List contacts;
    public ComposeMainActivity activity;

    public ContactListContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposeMainActivity activity = this.activity;
        Composer composer = (Composer) composerArg;
        UiUtils.titleLine("联系管理员", null, composer);
        // The two group keys differ by branch, so the composer keeps the empty and non-empty
        // layouts apart.
        composer.startReplaceableGroup(contacts.isEmpty() ? 1171590436 : 1171590437);
        if (contacts.isEmpty()) {
            UiUtils.textLine("管理员暂未提供联系方式", true, composer);
        }
        composer.endReplaceableGroup(false);
        for (Object entry : contacts) {
            LanguageOption contact = (LanguageOption) entry;
            // Colons are removed, so "Phone:" becomes "Phone"; this label names the button and
            // keys the contact's group.
            String label = ((String) contact.first).replace(":", "");
            // Two contacts with the same label get the same group key.
            composer.startReplaceableGroup(label.hashCode());
            UiUtils.textLine(contact.first + " " + contact.second, false, composer);
            TextFormatterLambda copy = new TextFormatterLambda(1);
            copy.activity = activity;
            copy.label = label;
            copy.value = (String) contact.second;
            // Publishes the lambda's fields before it is handed to the button.
            VarHandle.storeStoreFence();
            activity.showActionButton("复制 " + label, true, copy, composer, 0, 0);
            composer.endReplaceableGroup(false);
        }
        return KotlinUnit.INSTANCE;
    }
}
