/*
 * The two arrays line up by index: position i in primaryIds and in secondaryIds names the same
 * tier, so callers map one to the other by position.
 */
package catalog;

/**
 * Play product ids of the five lifetime tiers (primary) and their 50%-off twins (secondary), in
 * tier order.
 */
public final class ProductIds {
    public final String[] primaryIds = {
            "full_version_1", "full_version_2", "full_version_3", "full_version_4", "full_version_5"
    };
    public final String[] secondaryIds = {
            "full_version_1_off", "full_version_2_off", "full_version_3_off", "full_version_4_off",
            "full_version_5_off"
    };
}
