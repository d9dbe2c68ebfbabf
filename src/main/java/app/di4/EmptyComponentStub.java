/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.di4;

public final class EmptyComponentStub {}
