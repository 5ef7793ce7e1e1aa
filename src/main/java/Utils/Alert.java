/*
 * Shows the given text as a toast, for the platform's short duration or its long one.
 */
package Utils;

import android.content.Context;
import android.widget.Toast;

public class Alert {

    public static void shortMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void longMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
