/*
 * Contract for a token source that returns the current token directly, fetches one as a Task,
 * notifies registered listeners through onToken, and invalidates a given token.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Interface for those who provide access to internal token management.
 */
@KeepForSdk
public interface ListenableTokenProvider {

  @KeepForSdk
  interface TokenListener {
    @KeepForSdk
    void onToken(String token);
  }

  @KeepForSdk
  void addListener(TokenListener listener);

  /**
   * Asynchronous, unlike getToken, which returns the current token at once.
   */
  @KeepForSdk
  Task<String> fetchToken();

  @KeepForSdk
  String getToken();

  /**
   * May throw IOException.
   */
  @KeepForSdk
  void invalidateToken(String token)
      throws IOException;
}
