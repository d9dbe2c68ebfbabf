/*
 * Gson exclusion rule: any field whose name ends in "_Android" is skipped, and no class is ever
 * skipped as a whole.
 */
package app.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AndroidExclusionStrategy implements ExclusionStrategy {

	@Override public boolean shouldSkipField(FieldAttributes f) {
		return f.getName().endsWith("_Android");
	}

	@Override public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
}
