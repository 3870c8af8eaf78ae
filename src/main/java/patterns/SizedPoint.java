package patterns;

import com.google.zxing.ResultPoint;

// Point carrying an estimated module size
public final class SizedPoint extends ResultPoint {
  public final float estimatedSize;

  /**
   * Keeps the module size given at construction alongside the point.
   */
  public SizedPoint(float x, float y, float estimatedSize) {
    super(x, y);
    this.estimatedSize = estimatedSize;
  }
}
