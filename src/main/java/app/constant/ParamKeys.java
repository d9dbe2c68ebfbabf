package app.constant;

/**
 * Marker of the pages that take their arguments in a Bundle; the base fragments implement it so
 * every page shares the same argument keys.
 */
public interface ParamKeys {
}
