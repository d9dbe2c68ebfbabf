package app.constant;

/**
 * Marker shared by the multi-type list adapters. Row types are the literal values each adapter
 * registers with addItemType, so no codes are declared here.
 */
public interface StatusCodes {
}
