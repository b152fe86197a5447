/*
 * A value source with an update() hook and a float getValue() reading.
 */
package unnamed;

public interface FloatValueProvider extends ValueSource {
   void update();

   float getValue();
}
