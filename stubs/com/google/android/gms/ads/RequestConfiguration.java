// Stand-in for com.google.android.gms.ads.RequestConfiguration (Play services ads): child-directed and under-age tags, rating, test devices.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List testDeviceIds;

    public RequestConfiguration(int childDirected, int underAge, String rating, List testDevices) {
        tagForChildDirectedTreatment = childDirected;
        tagForUnderAgeOfConsent = underAge;
        maxAdContentRating = rating;
        testDeviceIds = testDevices;
    }
}
