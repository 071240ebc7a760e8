/*
 * Callback contract that receives a Typeface once one is handed over.
 */
package fonts;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void onTypefaceReady(Typeface typeface);
}
