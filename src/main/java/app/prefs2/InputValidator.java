package app.prefs2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.sr.raadan.alsofi.R;

public class InputValidator {

    /**
     * Fails when the field is empty. With checkValue it also fails at 10 or less and replaces
     * errorMessage: "10" fails, "10.5" passes, and text that is no number, such as ".", fails.
     */
    public static boolean validateInput(EditText et, String errorMessage, boolean checkValue, Context context) {
        boolean valid = true;
        if (TextUtils.isEmpty(et.getText())) {
            valid = false;
        }

        if (checkValue && !TextUtils.isEmpty(et.getText())) {
            double value;
            try {
                value = Double.parseDouble(et.getText().toString());
            } catch (NumberFormatException e) {
                value = 0; // "." alone is no amount
            }
            if (value <= 10) {
                valid = false;
                errorMessage = "يرجى ادخال مبلغ صحيح";
            }
        }

        // On failure the field gets the error text, takes focus and shakes.
        if (!valid) {
            et.setError(errorMessage);
            shakeView(et, context);
            return false;
        }
        return true;
    }

    /**
     * Same check as validateInput, with arguments in a different order.
     */
    public static boolean validateField(EditText et, boolean checkValue, String errorMessage, Context context) {
        return validateInput(et, errorMessage, checkValue, context);
    }

    public static void shakeView(View v, Context context) {
        v.requestFocus();
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        v.startAnimation(shake);
    }
}
