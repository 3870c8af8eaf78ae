/*
 * Orders CountedPoints in one of two modes. Mode 0 puts higher counts first and breaks ties by
 * closeness to averageModuleSize; mode 1 puts sizes farthest from the average first. For example,
 * with average 5 and equal counts, sizes 4 and 7 sort as 4 then 7 in mode 0, and as 7 then 4 in
 * mode 1.
 */
package patterns;

import java.io.Serializable;
import java.util.Comparator;

public final class DistanceComparator implements Serializable, Comparator {

  public int comparisonMode;
  public final float averageModuleSize;

  /**
   * Takes the size first and folds any mode other than 1 into 0; the int-first constructor stores
   * the mode exactly as given.
   */
  public DistanceComparator(float averageModuleSize, int comparisonMode) {
    this(comparisonMode == 1 ? 1 : 0, averageModuleSize);
  }

  public final int compare(CountedPoint center1, CountedPoint center2) {
    switch (this.comparisonMode) {
      case 0:
        // Higher count first, then closest to the average size
        int countComparison = Integer.compare(center2.count, center1.count);
        return countComparison == 0
            ? Float.compare(
                Math.abs(center1.estimatedSize - this.averageModuleSize),
                Math.abs(center2.estimatedSize - this.averageModuleSize))
            : countComparison;
      default:
        // Farthest from the average size first
        return Float.compare(
                Math.abs(center2.estimatedSize - this.averageModuleSize),
                Math.abs(center1.estimatedSize - this.averageModuleSize)
        );
    }
  }

  @Override
  public final int compare(Object o1, Object o2) {
    // Raw Comparator entry point; an argument that is not a CountedPoint throws
    // ClassCastException.
    return this.compare((CountedPoint) o1, (CountedPoint) o2);
  }

  public DistanceComparator(int comparisonMode, float averageModuleSize) {
    this.comparisonMode = comparisonMode;
    this.averageModuleSize = averageModuleSize;
  }
}
