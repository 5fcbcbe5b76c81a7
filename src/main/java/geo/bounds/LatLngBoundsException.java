/*
 * Unchecked error that reports how many items a bounds construction received.
 */
package geo.bounds;

public final class LatLngBoundsException extends RuntimeException {

  public LatLngBoundsException(int itemCount) {
    super("Cannot create a LatLngBounds from " + itemCount + " items");
  }
}
