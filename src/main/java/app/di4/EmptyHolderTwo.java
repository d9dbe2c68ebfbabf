/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package app.di4;

public final class EmptyHolderTwo {
}
