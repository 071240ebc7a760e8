/*
 * Subtype of DialogInterface.OnClickListener that adds no methods of its own.
 */
package support;

import android.content.DialogInterface;

public interface NegativeButtonListener extends DialogInterface.OnClickListener {
}
