package patterns;

import geometry.BasePoint;

// Point carrying an estimated module size
public final class SizedPoint extends BasePoint {
  public final float estimatedSize;

  /**
   * Keeps the module size given at construction alongside the point.
   */
  public SizedPoint(float x, float y, float floatEstimatedSize) {
    super(x, y);
    this.estimatedSize = floatEstimatedSize;
  }
}
