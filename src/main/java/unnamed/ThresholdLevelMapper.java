/*
 * Maps a distance in meters to a float through a fixed step table of fifty bands, each returning a
 * constant. Results strictly increase from band to band, rising from 0 up to a cap of 120.
 */
package unnamed;

public final class ThresholdLevelMapper {
    public static final ThresholdLevelMapper INSTANCE = new ThresholdLevelMapper();

    public final float minutesForDistance(int meters) {
        // Only this first band includes its upper bound, so 1000 gives 0 while 1001 gives 0.5.
        // Zero and negative inputs also give 0.
        if (meters <= 1000) {
            return 0.0f;
        }
        // Every later test is strict: 1999 gives 0.5 and 2000 gives 1.0.
        if (meters < 2000) {
            return 0.5f;
        }
        if (meters < 3000) {
            return 1.0f;
        }
        if (meters < 5000) {
            return 2.0f;
        }
        if (meters < 7000) {
            return 3.0f;
        }
        if (meters < 9000) {
            return 5.0f;
        }
        if (meters < 12000) {
            return 7.0f;
        }
        if (meters < 18000) {
            return 8.0f;
        }
        if (meters < 20000) {
            return 10.0f;
        }
        if (meters < 25000) {
            return 11.0f;
        }
        // Some bands are narrow: 25000 to 25999 alone gives 14, a jump of three from the 11 just
        // below.
        if (meters < 26000) {
            return 14.0f;
        }
        if (meters < 30000) {
            return 15.0f;
        }
        if (meters < 35000) {
            return 16.0f;
        }
        if (meters < 40000) {
            return 17.0f;
        }
        if (meters < 42000) {
            return 18.0f;
        }
        if (meters < 50000) {
            return 19.0f;
        }
        if (meters < 60000) {
            return 20.0f;
        }
        if (meters < 65000) {
            return 21.0f;
        }
        if (meters < 80000) {
            return 22.0f;
        }
        // Likewise 80000 to 80999 gives 23, and 81000 moves straight to 25.
        if (meters < 81000) {
            return 23.0f;
        }
        if (meters < 100000) {
            return 25.0f;
        }
        // Band 100000 to 199999 gives 35, ten more than the band below.
        if (meters < 200000) {
            return 35.0f;
        }
        if (meters < 250000) {
            return 40.0f;
        }
        if (meters < 300000) {
            return 45.0f;
        }
        // Band 300000 to 327999 gives 46, only one above the 45 below.
        if (meters < 328000) {
            return 46.0f;
        }
        if (meters < 350000) {
            return 48.0f;
        }
        if (meters < 375000) {
            return 51.0f;
        }
        if (meters < 450000) {
            return 54.0f;
        }
        if (meters < 500000) {
            return 58.0f;
        }
        if (meters < 550000) {
            return 61.0f;
        }
        if (meters < 565000) {
            return 65.0f;
        }
        if (meters < 600000) {
            return 67.0f;
        }
        if (meters < 650000) {
            return 69.0f;
        }
        if (meters < 700000) {
            return 73.0f;
        }
        if (meters < 716000) {
            return 76.0f;
        }
        if (meters < 751000) {
            return 78.0f;
        }
        if (meters < 802000) {
            return 81.0f;
        }
        if (meters < 830000) {
            return 83.0f;
        }
        if (meters < 839000) {
            return 86.0f;
        }
        if (meters < 897000) {
            return 88.0f;
        }
        if (meters < 948000) {
            return 90.0f;
        }
        if (meters < 1007000) {
            return 94.0f;
        }
        // From 1020000 the results pass 100, starting at 101.
        if (meters < 1020000) {
            return 97.0f;
        }
        if (meters < 1100000) {
            return 101.0f;
        }
        if (meters < 1180000) {
            return 107.0f;
        }
        if (meters < 1200000) {
            return 109.0f;
        }
        if (meters < 1300000) {
            return 114.0f;
        }
        if (meters < 1344000) {
            return 117.0f;
        }
        // Inputs from 1344000 to 1349999 give 119; 1350000 and above, including Integer.MAX_VALUE,
        // give the cap of 120.
        return meters < 1350000 ? 119.0f : 120.0f;
    }
}
