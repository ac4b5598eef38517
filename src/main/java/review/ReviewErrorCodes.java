/*
 * Holds two static lookup tables keyed by Integer error code, filled once when the class loads:
 * messages maps -1 and -2 to explanation text and codeNames maps them to constant names. The maps
 * are raw, so lookups must use Integer keys; an int argument autoboxes, and an unknown code
 * returns null.
 */
package review;

import java.util.HashMap;

public abstract class ReviewErrorCodes {
    public static final HashMap messages = new HashMap();
    public static final HashMap codeNames = new HashMap();

    static {
        Integer playStoreNotFound = -1;
        messages.put(playStoreNotFound, "The Play Store app is either not installed or not the official version.");
        Integer invalidRequest = -2;
        messages.put(invalidRequest, "Call first requestReviewFlow to get the ReviewInfo.");
        codeNames.put(playStoreNotFound, "PLAY_STORE_NOT_FOUND");
        codeNames.put(invalidRequest, "INVALID_REQUEST");
    }
}
