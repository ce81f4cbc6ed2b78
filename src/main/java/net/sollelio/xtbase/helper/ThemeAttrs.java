/*
 * Resolves a theme attribute to a colour int, following references: a literal colour comes from
 * data, a colour resource goes through ContextCompat, and an attribute missing from the theme
 * gives 0.
 */
package net.sollelio.xtbase.helper;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class ThemeAttrs {
    public static int getColor(int attr, Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(attr, typedValue, true)) {
            if (typedValue.resourceId == 0){
                return typedValue.data;

            }else {
                return ContextCompat.getColor(context, typedValue.resourceId);
            }
        }
        else{
            return 0;
        }
    }
}
