/*
 * An empty final class; it holds no state and does nothing.
 */
package app.di4;

public final class ComponentRegistry {}
