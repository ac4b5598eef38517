package quavotro.flashalerts.services;

import android.telecom.Call;

import state.ServiceStateHolder;

public class CallScreeningService extends android.telecom.CallScreeningService {
    @Override
    public final void onScreenCall(Call.Details call_details) {
        // Records the number, the scheme-specific part of the handle, for incoming calls only, and
        // lets the call ring.
        if (call_details.getCallDirection() == Call.Details.DIRECTION_INCOMING) {
            if (call_details.getHandle() != null)
                ServiceStateHolder.lastCaller = call_details.getHandle().getSchemeSpecificPart();
            respondToCall(call_details, new CallResponse.Builder().build());
        }
    }
}
