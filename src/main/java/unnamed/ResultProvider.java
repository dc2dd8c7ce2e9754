/*
 * Reads the holder's current state and returns it cast to an entry or record type. The NoValue
 * sentinel becomes null. A value of any other type throws ClassCastException.
 */
package unnamed;

public final class ResultProvider implements SupplierFn {

   public ResultHolder source;
   public final int caseId;

   public ResultProvider(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0:
         Object record = this.source.getState();
         record = (SettingsEntry)(record instanceof NoValue? null : record);
         return record;
      default:
         Object entry = this.source.getState();
         entry = (SettingsRecord)(entry instanceof NoValue? null : entry);
         return entry;
      }
   }
}
