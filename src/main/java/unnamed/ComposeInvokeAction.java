/*
 * A callback that redraws the activity's status icon when the composer invokes it. The fields are
 * assigned after construction and must be set before invoke runs. Every case calls drawStatusIcon
 * with the casted composer and the stored changed flags with bit 1 set, and returns the Kotlin
 * unit value.
 */
package unnamed;

import cc.priteto.autoreply.ComposeMainActivity;

public final class ComposeInvokeAction implements TwoArgCallback {

    public final int caseId;

   public ComposeInvokeAction(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.caseId) {
      case 0:
         this.activity.drawStatusIcon(this.enabled, this.active, (Composer)composer, PackingUtils.updateChangedFlags(this.changedFlags | 1));
         return KotlinUnit.INSTANCE;
      default:
         this.activity.drawStatusIcon(this.enabled, this.active, (Composer)composer, PackingUtils.updateChangedFlags(this.changedFlags | 1));
         return KotlinUnit.INSTANCE;
      }
   }

   public Boolean enabled;
   public boolean active;
   public int changedFlags;
   public ComposeMainActivity activity;
}
