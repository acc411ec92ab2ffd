// Stand-in for an outside SDK's JSON field descriptor; only the members this project calls.
package q6;

public final class c_2 {

    /** The field's name. */
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
