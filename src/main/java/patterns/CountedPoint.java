/*
 * A ZXing ResultPoint that also carries an estimated module size and a count; DistanceComparator
 * sorts by these two values.
 */
package patterns;

import com.google.zxing.ResultPoint;

  public final class CountedPoint extends ResultPoint {

    public final float estimatedSize;
    public final int count;

    public CountedPoint(float x, float y, float estimatedSize, int count) {
      super(x, y);
      this.estimatedSize = estimatedSize;
      this.count = count;
    }
}
