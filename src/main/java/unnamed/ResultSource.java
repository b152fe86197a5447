/*
 * Abstract description of where a result comes from, exposing backend information and a provider
 * kind that is either UNKNOWN or ANDROID_FIREBASE.
 */
package unnamed;

public abstract class ResultSource {
   public static enum ProviderType {
       UNKNOWN,
       ANDROID_FIREBASE
   }

   public abstract BackendInfo getBackend();

   public abstract ResultSource.ProviderType getKind();
}
