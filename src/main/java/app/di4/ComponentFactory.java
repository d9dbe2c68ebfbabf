/*
 * Declares an empty final class; it has no fields, methods or behavior.
 */
package app.di4;

public final class ComponentFactory {
}
