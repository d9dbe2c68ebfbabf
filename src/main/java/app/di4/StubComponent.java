/*
 * Empty class with no members; OtherStoreListFragmentComponent.Builder accepts it as an ignored
 * constructor argument.
 */
package app.di4;

public final class StubComponent {

}
