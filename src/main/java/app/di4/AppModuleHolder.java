/*
 * Declares an empty, package-private final class with no members or behavior.
 */
package app.di4;

final class AppModuleHolder {
}
