/*
 * A Number that keeps its text as given and parses it again on every conversion call. Equality and
 * hashing use the raw string, so "1.0" and "1" are not equal. Serialization writes a BigDecimal in
 * place of this object, and reading a StringNumber directly is refused.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String value;

   public StringNumber(String value) {
      this.value = value;
   }

   /**
    * Any direct deserialization throws, since writeReplace makes streams hold a BigDecimal
    * instead.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      throw new InvalidObjectException("Deserialization is unsupported");
   }

   private Object writeReplace() throws ObjectStreamException {
      return new BigDecimal(this.value);
   }

   public final double doubleValue() {
      return Double.parseDouble(this.value);
   }

   /**
    * Two instances are equal only when their strings are the same reference or equal character for
    * character.
    */
   public final boolean equals(Object other) {
      boolean matched = true;
      if (this == other) {
         return true;
      } else if (other instanceof StringNumber) {
         StringNumber that = (StringNumber)other;
         boolean result;
         compare: {
            String ownValue = this.value;
            String otherValue = that.value;
            if (ownValue != otherValue) {
               result = false;
               if (!ownValue.equals(otherValue)) {
                  break compare;
               }
            }

            result = matched;
         }

         return result;
      } else {
         return false;
      }
   }

   public final float floatValue() {
      return Float.parseFloat(this.value);
   }

   public final int hashCode() {
      return this.value.hashCode();
   }

   /**
    * Tries wider parses in turn: int, then long cast to int, then BigDecimal. "3000000000" fails
    * as an int, parses as a long, and the cast narrows it to -1294967296. "12.7" falls through to
    * BigDecimal and gives 12.
    */
   public final int intValue() {
      int result;
      try {
         result = Integer.parseInt(this.value);
         return result;
      } catch (NumberFormatException intError) {
         try {
            result = (int)Long.parseLong(this.value);
            return result;
         } catch (NumberFormatException longError) {
            result = (new BigDecimal(this.value)).intValue();
            return result;
         }
      }
   }

   /**
    * Text that is not an integer, such as "12.7", becomes 12 through BigDecimal. Text that is not
    * a number at all throws NumberFormatException from the BigDecimal constructor.
    */
   public final long longValue() {
      long result;
      try {
         result = Long.parseLong(this.value);
      } catch (NumberFormatException e) {
         result = (new BigDecimal(this.value)).longValue();
      }

      return result;
   }

   public final String toString() {
      return this.value;
   }
}
