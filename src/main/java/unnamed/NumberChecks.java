package unnamed;

public class NumberChecks {
    /** check if a number is negative*/
    public static boolean isNegative(int number) {
        return number < 0;
    }
}
