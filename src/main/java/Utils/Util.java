/*
 * Computes the English ordinal suffix of an integer.
 */
package Utils;

public class Util {

    /**
     * The English ordinal suffix of n: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 22nd...
     */
    public static String peroidName(int n) {
        // Checked before the last digit so that 11, 12 and 13 get "th". For example, 112 gives 12,
        // so "th", while 23 gives 3, so "rd".
        if (n % 100 >= 11 && n % 100 <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
}
