// Stand-in for an outside SDK's encoder builder interface; the project calls none of its members.
package r6;

public interface a_2<T extends a_2<T>> {
}
