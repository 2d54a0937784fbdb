package unnamed;

public final class ThresholdLevelMapper {
    public static final ThresholdLevelMapper INSTANCE = new ThresholdLevelMapper();

    public final float levelForCount(int i) {
        if (i <= 1000) {
            return 0.0f;
        }
        if (i < 2000) {
            return 0.5f;
        }
        if (i < 3000) {
            return 1.0f;
        }
        if (i < 5000) {
            return 2.0f;
        }
        if (i < 7000) {
            return 3.0f;
        }
        if (i < 9000) {
            return 5.0f;
        }
        if (i < 12000) {
            return 7.0f;
        }
        if (i < 18000) {
            return 8.0f;
        }
        if (i < 20000) {
            return 10.0f;
        }
        if (i < 25000) {
            return 11.0f;
        }
        if (i < 26000) {
            return 14.0f;
        }
        if (i < 30000) {
            return 15.0f;
        }
        if (i < 35000) {
            return 16.0f;
        }
        if (i < 40000) {
            return 17.0f;
        }
        if (i < 42000) {
            return 18.0f;
        }
        if (i < 50000) {
            return 19.0f;
        }
        if (i < 60000) {
            return 20.0f;
        }
        if (i < 65000) {
            return 21.0f;
        }
        if (i < 80000) {
            return 22.0f;
        }
        if (i < 81000) {
            return 23.0f;
        }
        if (i < 100000) {
            return 25.0f;
        }
        if (i < 200000) {
            return 35.0f;
        }
        if (i < 250000) {
            return 40.0f;
        }
        if (i < 300000) {
            return 45.0f;
        }
        if (i < 328000) {
            return 46.0f;
        }
        if (i < 350000) {
            return 48.0f;
        }
        if (i < 375000) {
            return 51.0f;
        }
        if (i < 450000) {
            return 54.0f;
        }
        if (i < 500000) {
            return 58.0f;
        }
        if (i < 550000) {
            return 61.0f;
        }
        if (i < 565000) {
            return 65.0f;
        }
        if (i < 600000) {
            return 67.0f;
        }
        if (i < 650000) {
            return 69.0f;
        }
        if (i < 700000) {
            return 73.0f;
        }
        if (i < 716000) {
            return 76.0f;
        }
        if (i < 751000) {
            return 78.0f;
        }
        if (i < 802000) {
            return 81.0f;
        }
        if (i < 830000) {
            return 83.0f;
        }
        if (i < 839000) {
            return 86.0f;
        }
        if (i < 897000) {
            return 88.0f;
        }
        if (i < 948000) {
            return 90.0f;
        }
        if (i < 1007000) {
            return 94.0f;
        }
        if (i < 1020000) {
            return 97.0f;
        }
        if (i < 1100000) {
            return 101.0f;
        }
        if (i < 1180000) {
            return 107.0f;
        }
        if (i < 1200000) {
            return 109.0f;
        }
        if (i < 1300000) {
            return 114.0f;
        }
        if (i < 1344000) {
            return 117.0f;
        }
        return i < 1350000 ? 119.0f : 120.0f;
    }
}
