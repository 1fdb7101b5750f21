package app.core.util;

/**
 * Sample input for the identify screen's debug filler.
 */
public class DataUtils {

    /**
     * A made-up 18-character ID number with a correct check character.
     */
    public static String sampleIdNumber() {
        String first17 = "11010119900307001";
        return first17 + IdCardUtils.checkChar(first17);
    }

    public static String sampleName() {
        return "张三";
    }
}
