package StringTable.core.lib.shared.app.util;

import java.util.Random;

public class RandomUtils {

    public static int randomInRange(int start, int end) {
        if (start == end)
            return start;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }
}
