/*
 * Gives a throwable's message, or the fixed fallback text when the throwable is null or its
 * message is empty.
 */
package app.common;

import android.text.TextUtils;

public class ErrorMessages {

	public static String getErrorMessage(Throwable throwable) {
		String errorMessage = throwable == null ? null : throwable.getMessage();
		if (TextUtils.isEmpty(errorMessage)) {
			errorMessage = "未知错误";
		}

		return errorMessage;
	}

}
