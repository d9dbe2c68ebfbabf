/*
 * An empty final class with no members or state; being final, it cannot be extended.
 */
package app.di4;

public final class FactoryHolder {}
