package patterns;

import geometry.BasePoint;

  /**
   * Point with an estimated module size and a count used for ordering.
   */
  public final class CountedPoint extends BasePoint {

    public final float estimatedSize;
    public final int count;

    public CountedPoint(float x, float y, float estimatedSize, int count) {
      super(x, y);
      this.estimatedSize = estimatedSize;
      this.count = count;
    }
}
