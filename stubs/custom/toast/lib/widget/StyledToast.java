// Stand-in for a styled toast library that is not served: the type (1 success, 2 warning, 3 error)
// is not drawn; the message goes to a plain android.widget.Toast.
package custom.toast.lib.widget;

import android.content.Context;
import android.widget.Toast;

public class StyledToast {
    public static final int DURATION = Toast.LENGTH_SHORT;
    public static final int TYPE_WARNING = 2;

    public static Toast makeText(Context context, String message, int duration, int type) {
        return Toast.makeText(context, message, duration);
    }
}
