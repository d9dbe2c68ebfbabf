/*
 * Formats an EditText's numeric text with commas as thousands separators while the user types.
 * afterTextChanged detaches the watcher, normalises a leading dot or zero, strips old commas and
 * regroups the integer digits with addThousandsSeparators. It then puts the cursor at the end and
 * re-attaches itself. removeThousandsSeparators turns the shown text back into a plain number
 * string.
 */
package app.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandsTextWatcher implements TextWatcher {

    public EditText editText;

    public ThousandsTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Without detaching, each setText below would call afterTextChanged again and recurse.
            editText.removeTextChangedListener(this); // Remove listener
            String value = editText.getText().toString();
            if (value != null && !value.equals("")) {
                if (value.startsWith(".")) {
                    editText.setText("0.");
                }
                // Checks the text read before the dot fix, so input such as "05" is cleared while
                // "0.5" is kept.
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    editText.setText("");
                }
                String str = editText.getText().toString().replaceAll(",", ""); // The comma in the format string is the separator symbol
                if (!value.equals("")) {
                    editText.setText(addThousandsSeparators(str));
                }
                // The reformatted text has a different length, so the cursor is moved to its end.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this); // Re-add listener
        } catch (Exception e) {
            e.printStackTrace();
            // Re-attaching here keeps the watcher active even when a step above throws.
            editText.addTextChangedListener(this); // Re-add listener
        }
    }

    public static String removeThousandsSeparators(String string) {
        // Example: "1,234.5" becomes "1234.5".
        if (string.contains(",")) {
            string = string.replace(",", "");
        }
        return string;
    }

    // A new string is constructed because the string is immutable in Java.
    // The comma is the thousands separator.
    public static String addThousandsSeparators(String value) {
        String integerStr = "";
        String decimalStr = "";
        // StringTokenizer skips empty pieces, so "1234." yields one token and is handled as a
        // whole value with its trailing dot. For "1.2.3", only the first two pieces are kept.
        StringTokenizer dotTokens = new StringTokenizer(value, ".");
        if (dotTokens.countTokens() > 1) {
            integerStr = dotTokens.nextToken();
            decimalStr = dotTokens.nextToken();
        } else {
            integerStr = value;
        }
        String orig = integerStr;
        integerStr = "";
        int counter = 0;
        int idxOrig = orig.length() - 1;
        if (orig.charAt(orig.length() - 1) == '.') {
            integerStr = ".";
            idxOrig--;
        }
        for (; idxOrig >= 0; idxOrig--) { // iterate the original string
            // Digits are prepended from the right, with a comma before every fourth: "1234567"
            // becomes "1,234,567", and "1234." becomes "1,234.".
            if (counter == 3) {
                integerStr = "," + integerStr; // once 3 digits add thousandssseparators
                counter = 0;
            }
            integerStr = orig.charAt(idxOrig) + integerStr;
            counter++;
        }

        if (decimalStr.length() > 0) {
            integerStr = integerStr + "." + decimalStr;
        }
        return integerStr;
    }
}
