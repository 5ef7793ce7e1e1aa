/*
 * Holds the server's base address, read once when the class loads, and the host address derived
 * from it for images.
 */
package Utils;

import java.util.ArrayList;

/**
 * Where the school's server is. The address is a setting: the system property "school.api.url",
 * else this machine on port 8080.
 */
public class Urls {
    public static String BaseUrl = System.getProperty("school.api.url", "http://localhost:8080/");
    /**
     * The same host without the trailing slash, because photo paths start with "/".
     */
    public static String ImageUrl = BaseUrl.substring(0, BaseUrl.length() - 1);
    /**
     * The parent's children, set by the dashboard; the device registers for their notifications.
     */
    public static ArrayList<String> studentsIDs = new ArrayList<>();
}
