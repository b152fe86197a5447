/*
 * Holds an Executor and four HashMaps that start empty, plus empty TypedKey subclasses.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ExecutorMapRegistry {
   public HashMap firstMap = new HashMap();
   public HashMap secondMap = new HashMap();
   public HashMap thirdMap = new HashMap();
   public HashMap fourthMap = new HashMap();
   public final Executor executor;

   public ExecutorMapRegistry(@NonNullParam Executor executor) {
      this.executor = executor;
   }

   /**
    * TypedKey has a type parameter but no state, so its subclasses differ only by class identity.
    */
   public abstract static class TypedKey<T> {
   }

   public static final class FailureKey extends TypedKey<Object> {
   }

   public static final class ReadyKey extends TypedKey<Object> {
   }

   public static final class ValueKey extends TypedKey<Object> {
   }

   public static final class SuccessKey extends TypedKey<Object> {
   }
}
