/*
 * Static wrappers that pass each call straight to a framework method on notification builders,
 * Icon or View, adding no checks or logic of their own.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.View;

public final class CompatHelper {

  public static void addPersonToNotification(Notification.Builder builder, Person person) {
    builder.addPerson(person);
  }

  public static void setActionSemanticAction(Notification.Action.Builder builder, int semanticAction) {
    builder.setSemanticAction(semanticAction);
  }

  public static String getIconResPackage(Icon icon) {
    return icon.getResPackage();
  }

  /**
   * requireViewById throws instead of returning null when no view in the hierarchy has the id.
   */
  public static View findViewByIdRequired(int id, View root) {
    return root.requireViewById(id);
  }

  public static Uri getIconUri(Icon icon) {
    return icon.getUri();
  }
}
