// Stand-in for an outside SDK's callback taking one object; only the members this project calls.
package core;

public interface ObjectCallback {

    void accept(Object o);
}
