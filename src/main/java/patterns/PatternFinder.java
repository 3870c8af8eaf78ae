/*
 * Confirms candidate centers in a BitMatrix by walking one column: the dark run there must be
 * framed by light runs and sized like a horizontal run already found. candidates and the scratch
 * stateCount array persist across calls. A first sighting is stored and yields null, and a later
 * sighting near it with a similar size returns their averaged SizedPoint. Results therefore depend
 * on earlier calls to the same instance.
 */
package patterns;

import java.util.ArrayList;

import com.google.zxing.common.BitMatrix;

public final class PatternFinder {

  public final BitMatrix image;
  public final ArrayList<SizedPoint> candidates;
  public final int width;
  public final int height;
  public final int minX;
  public final int minY;
  public final float moduleSize;
  public final int[] stateCount;

  public PatternFinder(
      BitMatrix image,
      int width,
      int height,
      int minX,
      int minY,
      float moduleSize) {
    this.image = image;
    this.candidates = new ArrayList<>(5);
    this.width = width;
    this.height = height;
    this.minX = minX;
    this.minY = minY;
    this.moduleSize = moduleSize;
    this.stateCount = new int[3];
  }

  /** @return true if each of the three counts is within half a module of the module size */
  public final boolean matchesModuleSize(int[] stateCount) {
    // The test is strict. With moduleSize 4 the limit is 2, so counts 3, 5 and 4 pass, while a
    // count of 6 fails.
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

  public final SizedPoint probeCandidate(int startY, int centerX, int[] stateCountX) {
    // Confirm if this is really a good X between X start, middle and end
    // Start in the middle and count out
    int stateCountXStart = stateCountX[0];
    int stateCountXMiddle = stateCountX[1];
    int stateCountXEnd = stateCountX[2];
    int stateCountTotal = stateCountXStart + stateCountXMiddle + stateCountXEnd;
    // Steps back from centerX over the end run and half the middle run; for example, centerX 20
    // with counts [3, 4, 3] gives 20 - 3 - 2 = 15.
    float estimatedStartX = centerX - stateCountXEnd - stateCountXMiddle / 2.0f;
    int startX = (int) estimatedStartX;
    // Any vertical run longer than twice the horizontal middle run rejects the candidate.
    int stateCountMiddleX2 = 2 * stateCountXMiddle;

    final int maxY = image.getHeight();

    float estimatedMiddleY = Float.NaN;
    final int[] stateCount = this.stateCount;
    // The shared array is zeroed first because it still holds the counts from the previous call.
    stateCount[0] = stateCount[1] = stateCount[2] = 0;

    // Count upwards from the start row first
    int middleY = startY;
    while (middleY >= 0 && image.get(startX, middleY)) {
      if (stateCount[1] > stateCountMiddleX2) {
        break;
      }
      stateCount[1]++;
      middleY--;
    }
    // A dark run that reaches row 0 has no light edge above it, so it fails.
    if (middleY < 0 || stateCount[1] > stateCountMiddleX2) {
      return null;
    }
    while (middleY >= 0 && !image.get(startX, middleY)) {
      if (stateCount[0] > stateCountMiddleX2) {
        break;
      }
      stateCount[0]++;
      middleY--;
    }
    if (stateCount[0] > stateCountMiddleX2) {
      return null;
    }

    // Now count downwards
    middleY = startY + 1;
    // The downward pass starts one row below startY, because the upward pass already counted
    // startY into stateCount[1].
    while (middleY < maxY && image.get(startX, middleY)) {
      if (stateCount[1] > stateCountMiddleX2) {
        break;
      }
      stateCount[1]++;
      middleY++;
    }
    if (middleY == maxY || stateCount[1] > stateCountMiddleX2) {
      return null;
    }
    while (middleY < maxY && !image.get(startX, middleY)) {
      if (stateCount[2] > stateCountMiddleX2) {
        break;
      }
      stateCount[2]++;
      middleY++;
    }
    if (stateCount[2] > stateCountMiddleX2) {
      return null;
    }

    int stateCountMiddleY = stateCount[0] + stateCount[1] + stateCount[2];
    // The vertical total must stay within 40% of the horizontal total. With a horizontal total of
    // 10, a difference of 3 passes (15 < 20) and a difference of 4 fails (20 >= 20).
    if (5 * Math.abs(stateCountMiddleY - stateCountTotal) >= 2 * stateCountTotal) {
      return null;
    }

    if (matchesModuleSize(stateCount)) {
      // Counts are consistent; estimate the vertical center
      estimatedMiddleY = middleY - stateCount[2] - stateCount[1] / 2.0f;
    }

    // estimatedMiddleY is still NaN here only when matchesModuleSize rejected the counts.
    if (Float.isNaN(estimatedMiddleY)) {
      return null;
    }

    // The size is taken from the horizontal counts alone, as their mean.
    float estimatedModuleSize = (stateCountX[0] + stateCountX[1] + stateCountX[2]) / 3.0f;
    ArrayList<SizedPoint> clientCandidates = candidates;
    for (SizedPoint center : clientCandidates) {
      if (Math.abs(estimatedMiddleY - center.getY()) <= estimatedModuleSize
          && Math.abs(estimatedStartX - center.getX()) <= estimatedModuleSize) {
        float candidateEstimatedModuleSize = center.estimatedSize;
        float moduleSizeDiff = Math.abs(estimatedModuleSize - candidateEstimatedModuleSize);
        // The sizes agree when they differ by at most one pixel, or by no more than the stored
        // size.
        if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= candidateEstimatedModuleSize) {
          // Found a match
          float estimatedX = (center.getX() + estimatedStartX) / 2.0f;
          float estimatedY = (center.getY() + estimatedMiddleY) / 2.0f;
          float estimatedSize = (candidateEstimatedModuleSize + estimatedModuleSize) / 2.0f;
          // Averages position and size; for example, stored (15, 30, 3) and new (16, 31, 3.5) give
          // (15.5, 30.5, 3.25).
          return new SizedPoint(estimatedX, estimatedY, estimatedSize);
        }
      }
    }

    // No close enough candidate yet, so remember this one
    clientCandidates.add(new SizedPoint(estimatedStartX, estimatedMiddleY, estimatedModuleSize));
    return null;
  }
}
