/*
 * Marker subtype that adds no methods beyond those of BaseFrameWriter.
 */
package unnamed;

public interface TransportFrameWriter extends BaseFrameWriter {
}
