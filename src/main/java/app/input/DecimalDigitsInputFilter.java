package app.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits text to digitsBeforeDot characters before a single '.' and digitsAfterDot after it. Any
 * character counts, not only digits. Example with (5,2): "12345.67" passes, "123456" and "1.234"
 * are refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    public static final char DECIMAL_POINT = '.';

    public int digitsBeforeDot;
    public int digitsAfterDot;

    public DecimalDigitsInputFilter(int digsBeforeDot, int digsAfterDot) {
        this.digitsBeforeDot = digsBeforeDot;
        this.digitsAfterDot = digsAfterDot;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean remove = true;

        // Đầu tiên replace cả new string với phần mà người dùng thao tác vào ô EditText
        StringBuilder newVal = new StringBuilder(dest)
            .replace(dstart, dend, source.toString());
        // The whole resulting text is checked, so pastes and deletions are judged as a whole.
        int length = newVal.length();

        // Tách riêng phần trước dấu "."
        // nếu ko có dấu "." thì = -1
        int dotPosition = -1;
        // Nếu có nhiều hơn một dấu "." thì chuỗi không hợp lệ
        boolean singleDot = true;
        // Stops at the second dot, since any second dot already makes the text invalid.
        for (int i = 0; i < length; ++i) {
            char c = newVal.charAt(i);
            if (c == DECIMAL_POINT) {
                if (dotPosition >= 0) {
                    singleDot = false;
                    break;
                }
                dotPosition = i;
            }
        }

        // Here "remove" is true when the edit is allowed.
        if (dotPosition < 0) {
            // Nếu không có dấu "." thì phần trước dấu "." chính là toàn bộ chuỗi
            // Kiểm tra lại length của toàn bộ chuỗi < số kí tự cho phép trước dấu "." ko
            remove = length <= digitsBeforeDot;
        } else {
            // Kiểm tra xem
            // - Chỉ có một dấu "."
            // - Vị trí của dấu "." <= digitsBeforeDot
            // - Phần sau dấu "." length - dotPosition - 1 <= digitsAfterDot ko
            remove = singleDot && dotPosition <= digitsBeforeDot &&
                length - dotPosition - 1 <= digitsAfterDot;
        }

        // Nếu remove -> return null -> filter sẽ trả về kí tự người dùng nhập vào
        if (remove) {
            // Null tells Android to keep the edit unchanged.
            return null;
        }

        // ko remove thì
        // A refused edit returns the range it would replace, so the field stays unchanged. Example
        // with (3,2): deleting the dot in "123.45" would give "12345" and is refused.
        return dest.subSequence(dstart, dend);
    }
}
