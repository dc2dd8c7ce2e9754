/*
 * Handles settings actions from the main activity, choosing the action by caseId. Cases 0, 1, 3
 * and 4 store an alert language or repeat count in the "auto_reply_robot" preferences. They then
 * show a message and raise the activity's active state by one. Cases 2 and 5 play a sound resource
 * picked by language. Case 6 stores the theme mode. Any other caseId selects a chat section and
 * switches to business mode.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

import java.util.List;

public final class PreferenceSaveAction implements PreferenceCallback, TwoArgCallback {

   public ComposeMainActivity activity;
   public final int caseId;

   public PreferenceSaveAction(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.caseId) {
      case 0:
         String selected3 = (String)arg;
         List opts3 = ComposeMainActivity.languageOptions;
         // getClass throws NullPointerException on a null argument, so a null language fails here
         // before anything is saved.
         selected3.getClass();
         // Keeps only "zh", "en" or "es" and saves anything else as "auto"; for example "fr" is
         // saved as "auto".
         String savedLang2 = ("zh".equals(selected3) || "en".equals(selected3) || "es".equals(selected3))? selected3 : "auto";
         // Mode 0 opens the preferences privately, and apply writes in the background without
         // blocking the UI.
         this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit().putString("photo_alert_language", savedLang2).apply();
         this.activity.showMessage("保存成功");
         // Raises the active-state counter by one after each saved preference.
         this.activity.updateActiveState(this.activity.activeState.getIntValue() + 1);
         return KotlinUnit.INSTANCE;
      case 1:
         int n2 = (Integer)arg;
         List opts2 = ComposeMainActivity.languageOptions;
         // Accepts only a repeat of 3 or 5; any other count, such as 4, is saved as 1.
         int repeat2 = (n2 == 3 || n2 == 5)? n2 : 1;
         this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit().putInt("photo_alert_repeat", repeat2).apply();
         this.activity.showMessage("保存成功");
         this.activity.updateActiveState(this.activity.activeState.getIntValue() + 1);
         return KotlinUnit.INSTANCE;
      case 2:
         String selected2 = (String)arg;
         List opts = ComposeMainActivity.languageOptions;
         selected2.getClass();
         int textResId2;
         // Picks one of three resources: "zh" and "es" get their own, and every other value, "en"
         // included, gets the last one.
         if ("zh".equals(selected2)) {
            textResId2 = 2131296261;
         } else if ("es".equals(selected2)) {
            textResId2 = 2131296260;
         } else {
            textResId2 = 2131296259;
         }

         UiUtils.playResource(this.activity, textResId2);
         return KotlinUnit.INSTANCE;
      case 3:
         String selected = (String)arg;
         List LANGUAGE_OPTIONS = ComposeMainActivity.languageOptions;
         selected.getClass();
         String savedLang = ("zh".equals(selected) || "en".equals(selected) || "es".equals(selected))? selected : "auto";
         this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit().putString("door_alert_language", savedLang).apply();
         this.activity.showMessage("保存成功");
         this.activity.updateActiveState(this.activity.activeState.getIntValue() + 1);
         return KotlinUnit.INSTANCE;
      case 4:
         int n = (Integer)arg;
         List repeatOpts = ComposeMainActivity.languageOptions;
         // The same 3, 5 or 1 rule, stored under the door alert key.
         int repeat = (n == 3 || n == 5)? n : 1;
         this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit().putInt("door_alert_repeat", repeat).apply();
         this.activity.showMessage("保存成功");
         this.activity.updateActiveState(this.activity.activeState.getIntValue() + 1);
         return KotlinUnit.INSTANCE;
      case 5:
         String selectedLanguage = (String)arg;
         List languageOptions2 = ComposeMainActivity.languageOptions;
         selectedLanguage.getClass();
         int textResId;
         // The same three-way choice as case 2, using a second set of resources.
         if ("zh".equals(selectedLanguage)) {
            textResId = 2131296258;
         } else if ("es".equals(selectedLanguage)) {
            textResId = 2131296257;
         } else {
            textResId = 2131296256;
         }

         UiUtils.playResource(this.activity, textResId);
         return KotlinUnit.INSTANCE;
      case 6:
         String selected1 = (String)arg;
         List list = ComposeMainActivity.languageOptions;
         selected1.getClass();
         // The raw selection goes into the in-memory state before it is normalized, so "sepia" is
         // held as "sepia" but saved as "system".
         this.activity.InfoList.setValue(selected1);
         String savedMode = ("light".equals(selected1) || "dark".equals(selected1))? selected1 : "system";
         this.activity.getApplicationContext().getSharedPreferences("auto_reply_robot", 0).edit().putString("theme_mode", savedMode).apply();
         this.activity.showMessage("主题色调已保存");
         return KotlinUnit.INSTANCE;
      default:
         ChatConfig chatConfig = (ChatConfig)arg;
         List languageOptions = ComposeMainActivity.languageOptions;
         chatConfig.getClass();
         // The section is set before the mode switch, so business mode opens on the chosen
         // section.
         this.activity.currentSectionState.setValue(chatConfig);
         this.activity.switchMode(ChatMode.BUSINESS);
         return KotlinUnit.INSTANCE;
      }
   }
}
