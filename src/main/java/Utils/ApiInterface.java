/*
 * Receives each parsed answer with a call id naming which result it is, or the request's
 * VolleyError.
 */
package Utils;

import com.android.volley.VolleyError;

/**
 * How ServiceCalls.Global hands a parsed answer (or the failure) back to the screen that asked.
 */
public interface ApiInterface {
    void requestCompleted(Object response, String callId);

    void requestError(VolleyError error);
}
