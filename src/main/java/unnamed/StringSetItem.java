/*
 * Abstract BaseItem whose position starts at -1 and whose addStrings leaves the set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class StringSetItem extends BaseItem {
   public int position = -1;

   public final void addStrings(HashSet<String> strings) {
   }
}
